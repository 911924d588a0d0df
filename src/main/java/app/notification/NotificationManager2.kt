package app.notification

/**
 * The notification single (DefinitionFactory 26) that the catalogue SettingsController is handed;
 * no file calls a member of it.
 */
class NotificationManager2
