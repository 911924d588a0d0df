/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class FontProbe extends StringEntry {
   public static final FontProbe INSTANCE = new FontProbe();
}
