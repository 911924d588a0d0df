/*
 * One static ThreadLocal shared process-wide, so each thread sees its own value.
 */
package app.device;

public abstract class ThreadLocalHolder {
   public static final ThreadLocal holder = new ThreadLocal();
}
