/*
 * Two navigation outcomes, each exposing its fixed snake_case string through getValue as a
 * ValueProvider.
 */
package ads.sdk;

public enum NavigationResult implements ValueProvider {
   SUCCESS("navigation_success"),
   FAILURE("navigation_failure");

   public final String value;

   private NavigationResult(final String value) {
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.value;
   }
}
