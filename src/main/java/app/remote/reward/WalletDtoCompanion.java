package app.remote.reward;

public final class WalletDtoCompanion {
   /**
    * Every call returns the same shared serializer instance.
    */
   public final gc.b_2 serializer() {
      return WalletDtoSerializer.INSTANCE;
   }
}
