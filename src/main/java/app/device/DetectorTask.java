/*
 * Runs one of three jobs chosen by type: types 0 and 1 read sensor samples through
 * SensorReader.readSamples with the primary or secondary settings of the reader's AppConfig. Any
 * other type runs an ImageDetector processor on a VisionInput, between a zzb call and a close call
 * on a zzkl object. target and argument are untyped, so each type must be given matching objects
 * or the casts throw ClassCastException.
 */
package app.device;

import android.hardware.Sensor;

import app.common.VisionDetector;
import app.detector.ImageDetector;
import com.google.mlkit.common.MlKitException;
import kotlin.collections.EmptyList;
import app.vision.VisionInput;

import com.google.android.gms.internal.mlkit_vision_common.zzkl;

import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTask implements Callable {
   public final int type;
   public final Object target;
   public final Object argument;

   public DetectorTask(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object call() throws MlKitException {
      // Starts as the empty list, so a branch whose sampling is disabled returns it without
      // registering any sensor listener.
      List result = EmptyList.INSTANCE;
      Object target = this.target;
      Object argument = this.argument;
      switch (this.type) {
         case 0: {
            SensorReader reader = (SensorReader)target;
            AppConfig config = reader.config;
            if (config.primaryEnabled) {
               long timeoutMs = config.primaryTimeoutMs;
               int samplingPeriod = config.primarySamplingPeriod;
               result = SensorReader.readSamples(reader, (Sensor)argument, config.primarySampleCount, timeoutMs, samplingPeriod);
            }

            return result;
         }
         case 1: {
            SensorReader reader = (SensorReader)target;
            AppConfig config = reader.config;
            if (config.secondaryEnabled) {
               long timeoutMs = config.secondaryTimeoutMs;
               int samplingPeriod = config.secondarySamplingPeriod;
               result = SensorReader.readSamples(reader, (Sensor)argument, config.secondarySampleCount, timeoutMs, samplingPeriod);
            }

            return result;
         }
         default: {
            VisionInput input = (VisionInput)argument;
            VisionDetector detector = (ImageDetector)target;
            zzkl trace = zzkl.zze("detectorTaskWithResource#run");
            trace.zzb();

            List list;
            try {
               list = detector.processor.run(input);
            } catch (Throwable error) {
               try {
                  trace.close();
               } catch (Throwable closeError) {
                  // Attaches the close failure to the original error when supported.
                  try {
                     // The call goes through reflection, and any reflection failure is swallowed
                     // so that the original error still reaches the throw below.
                     Object[] arguments = {closeError};
                     Class[] parameterTypes = {Throwable.class};
                     Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(error, arguments);
                  } catch (Exception ignored) {
                  }
               }
               throw error;
            }

            // On success close runs only after the list is obtained, so a close failure here
            // propagates in place of the list.
            trace.close();
            return list;
         }
      }
   }
}
