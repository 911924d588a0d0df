/*
 * Language singleton ENGLISH with tag "en". equals matches any EnglishLanguage regardless of tag,
 * and hashCode is a constant to agree with that, so a new EnglishLanguage("de") still equals
 * ENGLISH.
 */
package app.appearance;

public final class EnglishLanguage extends Language {
    public static final EnglishLanguage ENGLISH = new EnglishLanguage("en");

    public EnglishLanguage(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnglishLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 60425629;
    }

    @Override
    public final String toString() {
        return "English";
    }
}
