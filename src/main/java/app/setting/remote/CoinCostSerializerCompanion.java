package app.setting.remote;

/**
 * Every serializer() call returns the one shared RemoteAppSettingModelSerializer.INSTANCE.
 */
public final class CoinCostSerializerCompanion {
    public final gc.b_2 serializer() {
        return RemoteAppSettingModelSerializer.INSTANCE;
    }
}
