package app.remote.reward;

public final class StreakDtoCompanion {
   /**
    * Every call returns the same shared serializer instance.
    */
   public final gc.b_2 serializer() {
      return StreakDtoSerializer.INSTANCE;
   }
}
