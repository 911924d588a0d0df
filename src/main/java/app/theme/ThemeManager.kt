package app.theme

/**
 * The theme single (DefinitionFactory 22) that the catalogue SettingsController is handed; no
 * file calls a member of it.
 */
class ThemeManager
