/*
 * Holds two values built lazily from LazyInitializers through UiUtils.createUnsafeLazy; the
 * constructor itself computes neither.
 */
package ads.sdk;

import kotlin.Lazy;
import app.ui.util.UiUtils;

public final class NetworkLazies {

   public final Lazy primaryLazy;
   public final Lazy secondaryLazy;

   public NetworkLazies() {
      this.primaryLazy = UiUtils.createUnsafeLazy(LazyInitializers.primary);
      this.secondaryLazy = UiUtils.createUnsafeLazy(LazyInitializers.secondary);
   }
}
