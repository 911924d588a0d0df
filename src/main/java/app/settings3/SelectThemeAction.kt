package app.settings3

/**
 * The theme chosen on the settings screen: 0 Dark, 1 Light, 2 System (ApplyThemeActionUseCase maps
 * it to a ThemeMode and saves it).
 */
class SelectThemeAction(themeState: Int) : SettingsAction() {
    val themeState: Int

    init {
        this.themeState = themeState
    }

    /**
     * Equality and hashCode depend only on themeState, so two actions for the same theme are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectThemeAction) {
            return false
        }
        if (themeState != other.themeState) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return themeState
    }

    override fun toString(): String {
        return "SelectTheme(themeState=$themeState)"
    }
}
