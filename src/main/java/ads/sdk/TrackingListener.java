/*
 * Callbacks tied to a TrackingRequest: onPrepare receives its JSON body, and onFailed receives a
 * RequestError.
 */
package ads.sdk;

import org.json.JSONObject;

import ads.model.RequestError;

public interface TrackingListener {

   public void onFailed(final TrackingRequest request, final RequestError error);

   public void onPrepare(final TrackingRequest request, final JSONObject body);
}
