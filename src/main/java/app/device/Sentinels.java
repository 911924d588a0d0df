/*
 * Four distinct SentinelBase instances with no fields of their own, told apart by reference.
 */
package app.device;

public final class Sentinels extends SentinelBase {
   public static final Sentinels FIRST = new Sentinels();
   public static final Sentinels SECOND = new Sentinels();
   public static final Sentinels THIRD = new Sentinels();
   public static final Sentinels FOURTH = new Sentinels();
}
