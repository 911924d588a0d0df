package app.profile.photo;

public abstract class ComposeLambdas {
   /**
    * Wraps CLOSE_BUTTON once, when the class is loaded.
    */
   public static final J0.g_2 COMPOSABLE;

   static {
      ComposeLambda closeButton = ComposeLambda.CLOSE_BUTTON;
      COMPOSABLE = new J0.g_2(1409049059, closeButton, false);
   }
}
