/*
 * Toggleable that forwards click to a supplied ProfileLambdaSlot and reports an enabled flag given
 * at construction and writable afterwards; progress, show and hide calls are accepted and do
 * nothing.
 */
package app.control;

import app.animation.ProfileLambdaSlot;

public final class CallbackToggle implements Toggleable {

    public final ProfileLambdaSlot onClick;
    public boolean enabled;

    public CallbackToggle(boolean z, ProfileLambdaSlot profileLambdaSlot) {
        this.onClick = profileLambdaSlot;
        this.enabled = z;
    }

    @Override
    public final void click() {
        this.onClick.invoke();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setProgress(float f) {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }
}
