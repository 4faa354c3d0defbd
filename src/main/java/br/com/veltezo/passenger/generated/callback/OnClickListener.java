/*
 * Adapts Android click events to one shared Listener by tagging each click with the fixed source
 * id given at construction. One listener can then serve many views and tell them apart by that id.
 */
package br.com.veltezo.passenger.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callerView);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callerView);
    }
}
