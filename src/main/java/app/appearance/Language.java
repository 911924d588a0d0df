/*
 * Sealed base for the three app languages; tag holds the string each subclass supplies.
 */
package app.appearance;

public abstract sealed class Language permits EnglishLanguage, CustomLanguage, PersianLanguage {
    public final String tag;

    public Language(String str) {
        this.tag = str;
    }
}
