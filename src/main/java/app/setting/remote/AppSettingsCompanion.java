/*
 * Returns the AdSettingModelSerializer singleton.
 */
package app.setting.remote;

public final class AppSettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AdSettingModelSerializer.INSTANCE;
    }
}
