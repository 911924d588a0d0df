package app.setting.remote;

/**
 * Every serializer() call returns the one shared AppSettingModelSerializer.INSTANCE.
 */
public final class AppSettingModelCompanion {
    public final gc.b_2 serializer() {
        return AppSettingModelSerializer.INSTANCE;
    }
}
