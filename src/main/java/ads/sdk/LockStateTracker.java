/*
 * Singleton that remembers the last locked and interactive flags and tells every registered ad
 * session's web view about the device lock state when the combined state flips. updateLockState
 * counts the device as locked when either flag is true, compares that with the same OR of the
 * stored flags, notifies only on a change, then stores the new flags.
 */
package ads.sdk;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class LockStateTracker {

   public static final LockStateTracker instance;
   public WeakReference viewRef;

   public boolean locked;

   public boolean interactive;

   static {
      LockStateTracker tracker = new LockStateTracker();
      tracker.locked = false;
      tracker.interactive = false;
      instance = tracker;
   }

   public final void updateLockState(final boolean lockedNow, final boolean interactiveNow) {
      boolean newState;
      newStateBlock:
      {
         if (interactiveNow) {
            newState = true;
            break newStateBlock;
         }

         newState = lockedNow;
         if (lockedNow) {
            newState = true;
         } else {
            newState = false;
         }
      }

      boolean oldState;
      oldStateBlock:
      {
         if (this.interactive) {
            oldState = true;
            break oldStateBlock;
         }

         oldState = newState;
         if (this.locked) {
            oldState = true;
         } else {
            oldState = false;
         }
      }

      // Example: stored (false, false), then a call with (true, false) gives old false and new
      // true, so each live bridge gets locked; repeating that call sends nothing.
      if (newState != oldState) {
         Iterator iterator = Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions).iterator();

         while (iterator.hasNext()) {
            SessionBridge bridge = ((AdSession) iterator.next()).bridge;
            // Bridges whose web view has been collected are skipped.
            if (bridge.webViewRef.get() != null) {
               String lockState = newState ? "locked" : "unlocked";
               ScriptInvoker.instance.invoke(bridge.getWebView(), "setDeviceLockState", lockState);
            }
         }

      }

      // Stored after notifying, so the next call compares against this state.
      this.locked = lockedNow;
      this.interactive = interactiveNow;
   }
}
