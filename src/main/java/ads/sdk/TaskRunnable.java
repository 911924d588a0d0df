/*
 * Runnable with two modes chosen by its constructor. A LayoutState gives type 0, which destroys
 * that layout's WebView when run. A TaskHolder gives type 1, which wraps the holder's handler in a
 * NavViewModel, appends it to the queue in the handler's ObjectHolder, and starts the queue only
 * when no task occupies the holder's tertiary slot.
 */
package ads.sdk;

import android.webkit.WebView;

import app.animation2.MultiPurposeHandler;
import app.holder.ObjectHolder;

import java.util.ArrayDeque;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public TaskRunnable(LayoutState layoutState) {
        type = 0;
        // The web view is captured now, so a later change to layoutState.webView does not change
        // which view is destroyed.
        this.target = layoutState.webView;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                ((WebView)target).destroy();
                return;
            default:
                MultiPurposeHandler handler = ((TaskHolder)target).handler;

                // getClass throws NullPointerException here if the holder has no handler, before
                // anything is queued.
                handler.getClass();
                ActionTask nativeViewProvider = new NavViewModel(handler);
                ObjectHolder objectHolder = (ObjectHolder) handler.secondary;
                nativeViewProvider.owner = objectHolder;
                ((ArrayDeque)objectHolder.secondary).add(nativeViewProvider);
                // The new task is always queued. runNextTask is called only when the tertiary slot
                // is empty; otherwise the task waits in the deque.
                if( (ActionTask)objectHolder.tertiary == null ) {
                    objectHolder.runNextTask();
                }
                return;
        }
    }

    public TaskRunnable(TaskHolder layoutState) {
        type = 1;
        target = layoutState;
    }
}
