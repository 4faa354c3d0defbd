package br.com.veltezo.passenger.presentation.util.arch;

/**
 * Envolve um valor publicado em LiveData para que ele seja tratado uma única vez.
 */
public class SingleLiveEvent<T> {

    private final T mContent;
    private boolean mHandled;

    public SingleLiveEvent(T content) {
        mContent = content;
    }

    public boolean isHandled() {
        return mHandled;
    }

    /**
     * Devolve o valor e o marca como tratado; se já foi tratado, devolve null.
     */
    public T getContentIfNotHandled() {
        if (mHandled) {
            return null;
        }
        mHandled = true;
        return mContent;
    }
}
