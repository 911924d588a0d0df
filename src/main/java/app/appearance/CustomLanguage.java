/*
 * Language with a caller-given tag; equality stays identity-based, unlike English and Persian.
 */
package app.appearance;

public final class CustomLanguage extends Language {
    public CustomLanguage(String str) {
        super(str);
    }
}
