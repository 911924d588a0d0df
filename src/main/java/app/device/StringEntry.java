package app.device;

/**
 * Base of the field-less singleton entries of the device checks (LocaleProbe, StorageProbe, ...);
 * each entry is told apart by its class, and its value is that class's name.
 */
public abstract class StringEntry {
   public String value() {
      return this.getClass().getSimpleName();
   }
}
