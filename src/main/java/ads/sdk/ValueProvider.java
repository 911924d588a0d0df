/*
 * Anything that yields a string value; defaultService is the shared ServiceHolder instance.
 */
package ads.sdk;

public interface ValueProvider {

   ServiceHolder defaultService = ServiceHolder.instance;

   public String getValue();
}
