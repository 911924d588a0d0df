package app.setting.remote;

/**
 * Every serializer() call returns the one shared RewardSettingsModelSerializer.INSTANCE.
 */
public final class AppSettingsSerializerCompanion {
    public final gc.b_2 serializer() {
        return RewardSettingsModelSerializer.INSTANCE;
    }
}
