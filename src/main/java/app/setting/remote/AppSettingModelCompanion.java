/*
 * Returns the AppSettingModelSerializer singleton.
 */
package app.setting.remote;

public final class AppSettingModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppSettingModelSerializer.INSTANCE;
    }
}
