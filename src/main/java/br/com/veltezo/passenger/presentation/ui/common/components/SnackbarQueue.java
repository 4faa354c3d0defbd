/*
 * Shows snackbars one at a time in the order they were added, tied to a lifecycle. The queue head
 * is the snackbar on screen, and its dismissal callback removes it and shows the next. showNext
 * only shows the head when it is not already visible and the owner is at least STARTED. Items
 * added while stopped therefore wait until ON_START, and ON_DESTROY drops them all.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedList;
import java.util.Queue;

public class SnackbarQueue implements LifecycleObserver {
    private Queue<Snackbar> mQueue = new LinkedList<>();
    private Lifecycle mLifecycle;

    public SnackbarQueue(LifecycleOwner lifecycleOwner) {
        mLifecycle = lifecycleOwner.getLifecycle();
        mLifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        mQueue.clear();
    }

    public void add(Snackbar snackbar) {
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // Removes the head, which is the dismissed snackbar because only the head is ever
                // shown.
                mQueue.poll();
                showNext();
            }
        });
        mQueue.add(snackbar);
        showNext();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void showNext() {
        Snackbar snackbar = mQueue.peek();
        boolean isTopSnackbarNotShown = snackbar != null && snackbar.isShown() == false;
        boolean isAtLeastStarted = mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);

        if (isTopSnackbarNotShown && isAtLeastStarted) {
            snackbar.show();
        }
    }
}
