/*
 * ThemeMode value for a forced dark theme, exposed as DARK with mode 0. Equality is by class
 * alone, with a matching constant hashCode, so any DarkTheme equals DARK whatever its mode number.
 */
package app.appearance;

public final class DarkTheme extends ThemeMode {
    public static final DarkTheme DARK = new DarkTheme(0);

    public DarkTheme(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1928787170;
    }

    @Override
    public final String toString() {
        return "Dark";
    }
}
