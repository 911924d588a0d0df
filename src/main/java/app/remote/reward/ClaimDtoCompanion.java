package app.remote.reward;

public final class ClaimDtoCompanion {
   /**
    * Every call returns the same shared serializer instance.
    */
   public final gc.b_2 serializer() {
      return ClaimDtoSerializer.INSTANCE;
   }
}
