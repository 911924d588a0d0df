/*
 * Returns the RemoteAppSettingModelSerializer singleton.
 */
package app.setting.remote;

public final class CoinCostSerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RemoteAppSettingModelSerializer.INSTANCE;
    }
}
