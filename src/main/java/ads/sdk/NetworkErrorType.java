/*
 * Network error kinds as ValueProvider constants; getValue returns each one's snake_case label,
 * which matches its lowercased name except DISPATCHER_EXCEPTION, whose label adds a
 * network_failure prefix.
 */
package ads.sdk;

public enum NetworkErrorType implements ValueProvider {
   REQUEST_JSON_SERIALIZATION_ERROR("request_json_serialization_error"),
   RESPONSE_JSON_SERIALIZATION_ERROR("response_json_serialization_error"),
   RESPONSE_DATA_WRITE_ERROR("response_data_write_error"),
   DISPATCHER_EXCEPTION("network_failure_dispatcher_exception");

   public final String value;

   private NetworkErrorType(final String value) {
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.value;
   }
}
