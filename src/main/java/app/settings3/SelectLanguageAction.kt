/*
 * An action carrying the language the user picked.
 */
package app.settings3

import app.appearance.Language

class SelectLanguageAction(lang: Language) : SettingsAction() {
    val lang: Language

    init {
        this.lang = lang
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectLanguageAction) {
            return false
        }
        // Two actions are equal exactly when their languages are equal, and hashCode uses the same
        // field, so both stay consistent.
        if (lang != other.lang) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return lang.hashCode()
    }

    override fun toString(): String {
        return "SelectLanguage(lang=$lang)"
    }
}
