/*
 * Immutable value holding a name, a URL and a type string, each set once by the constructor.
 */
package ads.sdk;

import java.net.URL;

public final class AdRequestInfo {

   public final String name;
   public final URL url;
   public final String type;

   public AdRequestInfo(final String name, final URL url, final String type) {
      this.name = name;
      this.url = url;
      this.type = type;
   }
}
