/*
 * Success and failure outcomes of video finishing, each returning its fixed snake_case label from
 * getValue.
 */
package ads.sdk;

public enum VideoFinishEvent implements ValueProvider {
   FINISH_SUCCESS("video_finish_success"),
   FINISH_FAILURE("video_finish_failure");

   public final String value;

   private VideoFinishEvent(final String value) {
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.value;
   }
}
