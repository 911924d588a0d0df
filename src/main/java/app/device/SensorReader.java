/*
 * Collects a bounded batch of sensor events. readSamples registers a SensorListener that fills a
 * LinkedList and counts down a latch, then waits until the latch reaches zero or the timeout
 * passes. It then unregisters the listener and returns the list. A null sensor or a null
 * SensorManager gives the empty list, with nothing registered.
 */
package app.device;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlin.collections.EmptyList;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SensorReader {
   public final SensorManager sensorManager;
   public final AppConfig config;

   public SensorReader(SensorManager sensorManager, AppConfig config) {
      this.sensorManager = sensorManager;
      this.config = config;
   }

   // Collects up to sampleCount events from the sensor, waiting at most timeoutMs.
   public static final List readSamples(SensorReader reader, Sensor sensor, int sampleCount, long timeoutMs, int samplingPeriod) {
      List result = EmptyList.INSTANCE;
      if (sensor != null) {
         SensorManager sensorManager = reader.sensorManager;
         if (sensorManager != null) {
            // A sampleCount of 0 makes the wait return at once, and a negative count throws
            // IllegalArgumentException from CountDownLatch.
            CountDownLatch latch = new CountDownLatch(sampleCount);
            LinkedList list = new LinkedList();
            SensorListener listener = new SensorListener(latch, list);
            sensorManager.registerListener(listener, sensor, samplingPeriod);

            try {
               latch.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
               // The interrupt flag is set again so callers can see it; the listener is still
               // unregistered and any samples gathered so far are returned.
               Thread.currentThread().interrupt();
            }

            sensorManager.unregisterListener(listener);
            result = list;
         }
      }

      return result;
   }
}
