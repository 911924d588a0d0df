/*
 * Builds two lookup tables at class load that turn enum ordinals into dense numbers for switching.
 * eventTypeIndices gives sixteen chosen EventType ordinals (1, 6 to 10, 12 to 14, 17, 18, 20, 26,
 * 29 to 31) the values 1 to 16 in that order, so eventTypeIndices[12] is 7 and eventTypeIndices[2]
 * stays 0.
 */
package ads.sdk;

import ads.model.EventType;
import app.camera.ui.LogFormatter;

public abstract class EventTypeMap {

   public static final int[] eventTypeIndices;
   public static final int[] typeIndices;

   static {
      // EventType needs at least 32 constants, because slot 31 is written and each catch handles
      // only NoSuchFieldError, not an out-of-range index.
      int[] eventMap = new int[EventType.values().length];

      try {
         eventMap[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[6] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[7] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[8] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[9] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[10] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[12] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[13] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[14] = 9;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[17] = 10;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[18] = 11;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[20] = 12;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[26] = 13;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[29] = 14;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[30] = 15;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         eventMap[31] = 16;
      } catch (NoSuchFieldError ignored) {
      }

      eventTypeIndices = eventMap;

      // Sized by LogFormatter.values(4).length; ordinal 0 maps to 1, ordinal 1 to 2, and every
      // other slot stays 0.
      int[] map = new int[LogFormatter.values(4).length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      typeIndices = map;
   }
}
