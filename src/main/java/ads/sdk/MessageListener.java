/*
 * Callback pair that receives either an error message or a normal message string.
 */
package ads.sdk;

public interface MessageListener {
	void onError(final String message);
	void onMessage(final String message);
}
