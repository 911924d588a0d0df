package app.settings3

/**
 * What the settings screen asks of SettingsViewModel (SelectLanguageAction, the theme selection…);
 * ActionHandler kind 23 dispatches on the concrete action.
 */
abstract class SettingsAction
