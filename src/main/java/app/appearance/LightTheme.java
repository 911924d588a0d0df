/*
 * ThemeMode value for a forced light theme, exposed as LIGHT with mode 1. Equality is by class
 * alone, with a matching constant hashCode, so any LightTheme equals LIGHT whatever its mode
 * number.
 */
package app.appearance;

public final class LightTheme extends ThemeMode {
    public static final LightTheme LIGHT = new LightTheme(1);

    public LightTheme(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 344755822;
    }

    @Override
    public final String toString() {
        return "Light";
    }
}
