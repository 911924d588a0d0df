/*
 * Language singleton PERSIAN with tag "fa". equals matches any PersianLanguage regardless of tag,
 * and hashCode is a constant to agree with that, so a new PersianLanguage("en") still equals
 * PERSIAN.
 */
package app.appearance;

public final class PersianLanguage extends Language {
    public static final PersianLanguage PERSIAN = new PersianLanguage("fa");

    public PersianLanguage(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersianLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 985735885;
    }

    @Override
    public final String toString() {
        return "Persian";
    }
}
