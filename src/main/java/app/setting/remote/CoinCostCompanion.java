package app.setting.remote;

/**
 * Every serializer() call returns the one shared AppVersionModelSerializer.INSTANCE.
 */
public final class CoinCostCompanion {
    public final gc.b_2 serializer() {
        return AppVersionModelSerializer.INSTANCE;
    }
}
