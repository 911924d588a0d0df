/*
 * ThemeMode value SYSTEM, mode 2, under which AppTheme follows SystemAppearance.isDark. Equality
 * is by class alone, with a constant hashCode, so any SystemTheme equals SYSTEM.
 */
package app.appearance;

public final class SystemTheme extends ThemeMode {
    public static final SystemTheme SYSTEM = new SystemTheme(2);

    public SystemTheme(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1981922345;
    }

    @Override
    public final String toString() {
        return "System";
    }
}
