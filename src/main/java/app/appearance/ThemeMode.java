/*
 * Base of the theme choices; mode is 0 for DARK, 1 for LIGHT, 2 for SYSTEM.
 */
package app.appearance;

public abstract class ThemeMode {
    public final int mode;

    public ThemeMode(int i) {
        this.mode = i;
    }
}
