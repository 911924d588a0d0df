/*
 * Single-constant ValueProvider whose getValue always returns the fixed tracker-failure string.
 */
package ads.sdk;

public enum ImpressionFailureEvent implements ValueProvider {
   IMPRESSION_TRACKER_FAILURE;

   @Override
   public String getValue() {
      return "imptracker_failure";
   }
}
