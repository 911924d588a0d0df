/*
 * Contract for a clickable control with an enabled state, a progress value and visibility.
 */
package app.control;

public interface Toggleable {
    void click();

    boolean isEnabled();

    void setProgress(float f);

    void show();

    void hide();
}
