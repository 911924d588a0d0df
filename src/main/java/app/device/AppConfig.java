package app.device;

/**
 * Settings of the device checks. The two sensor groups (the accelerometer's and the gyroscope's)
 * each say whether they are read, how long a reading may wait, how many samples it takes and the
 * sampling period handed to SensorManager; the other six settings are kept as given.
 */
public final class AppConfig {
   public final boolean primaryEnabled;
   public final long primaryTimeoutMs;
   public final int primarySampleCount;
   public final int primarySamplingPeriod;
   public final boolean secondaryEnabled;
   public final long secondaryTimeoutMs;
   public final int secondarySampleCount;
   public final int secondarySamplingPeriod;
   public final boolean ninthFlag;
   public final boolean tenthFlag;
   public final long eleventhValue;
   public final int twelfthValue;
   public final boolean thirteenthFlag;
   public final boolean fourteenthFlag;

   public AppConfig(boolean primaryEnabled, long primaryTimeoutMs, int primarySampleCount, int primarySamplingPeriod, boolean secondaryEnabled,
         long secondaryTimeoutMs, int secondarySampleCount, int secondarySamplingPeriod, boolean ninthFlag, boolean tenthFlag, long eleventhValue,
         int twelfthValue, boolean thirteenthFlag, boolean fourteenthFlag) {
      this.primaryEnabled = primaryEnabled;
      this.primaryTimeoutMs = primaryTimeoutMs;
      this.primarySampleCount = primarySampleCount;
      this.primarySamplingPeriod = primarySamplingPeriod;
      this.secondaryEnabled = secondaryEnabled;
      this.secondaryTimeoutMs = secondaryTimeoutMs;
      this.secondarySampleCount = secondarySampleCount;
      this.secondarySamplingPeriod = secondarySamplingPeriod;
      this.ninthFlag = ninthFlag;
      this.tenthFlag = tenthFlag;
      this.eleventhValue = eleventhValue;
      this.twelfthValue = twelfthValue;
      this.thirteenthFlag = thirteenthFlag;
      this.fourteenthFlag = fourteenthFlag;
   }
}
