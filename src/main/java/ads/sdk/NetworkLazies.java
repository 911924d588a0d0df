package ads.sdk;

import app.lazy.LazyHolder;
import app.ui.util.UiUtils;

public final class NetworkLazies {

   public final LazyHolder primaryLazy;
   public final LazyHolder secondaryLazy;

   /**
    * Each instance gets its own pair of lazy holders.
    */
   public NetworkLazies() {
      this.primaryLazy = UiUtils.createUnsafeLazy(LazyInitializers.primary);
      this.secondaryLazy = UiUtils.createUnsafeLazy(LazyInitializers.secondary);
   }
}
