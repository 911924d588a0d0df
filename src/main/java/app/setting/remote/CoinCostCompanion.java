/*
 * Returns the AppVersionModelSerializer singleton.
 */
package app.setting.remote;

public final class CoinCostCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppVersionModelSerializer.INSTANCE;
    }
}
