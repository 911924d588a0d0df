/*
 * Forwards layout changes of a view to its ModuleLambda owner, but only when the view's width or
 * height changes.
 */
package app.camera.stream;

import app.ui.screen.ChatScreens;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ModuleLambda owner;

    public LayoutChangeListener(ModuleLambda owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(
        View view,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom
    ) {
        ModuleLambda target = owner;
        // Throws NullPointerException here if owner is null.
        target.getClass();
        // Sizes are compared, not positions: moving from left 0, right 100 to left 50, right 150
        // keeps width 100 and triggers nothing.
        if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
            target.onSizeChanged();
            // The main-thread check runs before the viewport is fetched.
            ChatScreens.assertMainThread();
            target.getViewPort();
        }
    }
}
