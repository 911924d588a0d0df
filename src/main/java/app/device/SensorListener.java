package app.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Collects one sample (the event's values) per sensor event into the list until the latch has
 * been counted down once for each sample wanted; later events are dropped.
 */
public final class SensorListener implements SensorEventListener {
   public final CountDownLatch latch;
   public final List samples;

   public SensorListener(CountDownLatch latch, List samples) {
      this.latch = latch;
      this.samples = samples;
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      synchronized (this.samples) {
         if (this.latch.getCount() == 0L) {
            return;
         }

         ArrayList values = new ArrayList(event.values.length);
         for (float value : event.values) {
            values.add(value);
         }

         this.samples.add(values);
         this.latch.countDown();
      }
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
}
