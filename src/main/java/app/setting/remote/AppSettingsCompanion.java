package app.setting.remote;

/**
 * Every serializer() call returns the one shared AdSettingModelSerializer.instance.
 */
public final class AppSettingsCompanion {
    public final gc.b_2 serializer() {
        return AdSettingModelSerializer.instance;
    }
}
