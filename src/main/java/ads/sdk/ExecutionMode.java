/*
 * Three execution modes, each carrying a lowercase string that toString returns, so printing
 * NATIVE yields native.
 */
package ads.sdk;

public enum ExecutionMode {
   NATIVE("native"),
   JAVASCRIPT("javascript"),
   NONE("none");

   public final String value;

   private ExecutionMode(final String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
