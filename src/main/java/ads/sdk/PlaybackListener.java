/*
 * Callback contract for ad playback: start, end and error per PlaybackItem, skip and stop, plus
 * visibility, volume and tracker events tagged with a reason string and int mask.
 */
package ads.sdk;

public interface PlaybackListener {

   public void onAdEnded(final PlaybackItem item);

   public void onAdError(final PlaybackItem item);

   public void onAdStarted(final PlaybackItem item);

   public void onSkip();

   boolean onVisibilityChanged(final String reason, final int mask, Boolean flag);

   public void onStop();
   void onTrackerEvent(final String reason, final int mask);
   void onVolumeChanged(final String reason, final Float oldValue, final Float newValue);

}
