/*
 * Seven days in seconds, 604800, narrowed to int, where it fits easily.
 */
package ads.sdk;

import java.util.concurrent.TimeUnit;

public interface TimeConstants {
   int SEVEN_DAYS_SECONDS = (int) TimeUnit.DAYS.toSeconds(7L);
}
