/*
 * Builds, on class load, an int table indexed by FocusState ordinal, so a switch can branch on
 * fixed case numbers. Each store is guarded by catching NoSuchFieldError.
 */
package app.textfield;

// Ordinal lookup tables for switches over enum values
public abstract class FieldStateMappings {
   public static final int[] $SwitchMap$y0$W_2;

   static {
      int[] kindMap = new int[androidx.compose.material3.internal.TextFieldType.values().length];
      try {
         kindMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         kindMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] stateMap = new int[FocusState.values().length];
      try {
         stateMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      // Ordinals 0, 1 and 2 (Focused, UnfocusedEmpty, UnfocusedNotEmpty) map to 1, 2 and 3. Any
      // other slot keeps Java's default 0.
      $SwitchMap$y0$W_2 = stateMap;
   }
}
