package app.settings4;

/** Абстрактный источник настроек. */
public abstract class SettingsBase extends SettingsSource {
}
