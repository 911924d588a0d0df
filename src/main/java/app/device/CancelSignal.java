package app.device;

/**
 * One shared instance that can be thrown repeatedly, since it holds no per-throw state.
 */
public final class CancelSignal extends Exception {
   public static final CancelSignal INSTANCE = new CancelSignal();

   // Shared instance; no stack trace is recorded.
   @Override
   public final Throwable fillInStackTrace() {
      return this;
   }
}
