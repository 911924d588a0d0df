/*
 * Returns the RewardSettingsModelSerializer singleton.
 */
package app.setting.remote;

public final class AppSettingsSerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RewardSettingsModelSerializer.INSTANCE;
    }
}
