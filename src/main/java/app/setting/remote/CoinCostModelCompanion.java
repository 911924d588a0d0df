package app.setting.remote;

/**
 * Every serializer() call returns the one shared CoinCostModelSerializer.INSTANCE.
 */
public final class CoinCostModelCompanion {
    public final gc.b_2 serializer() {
        return CoinCostModelSerializer.INSTANCE;
    }
}
