/*
 * Mutable slot for a WeakReference, whose referent may be collected, so get can return null.
 */
package app.reference;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public WeakReference reference;
}
