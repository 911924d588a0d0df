/*
 * Returns the CoinCostModelSerializer singleton.
 */
package app.setting.remote;

public final class CoinCostModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CoinCostModelSerializer.INSTANCE;
    }
}
