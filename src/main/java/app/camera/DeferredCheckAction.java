package app.camera;

import app.ads.settings.AdSettingsLoader;
import app.balance.ChatFeatureState;
import app.chat.actions.HomeState;
import app.chat.actions.InstantChatDismissed;
import app.chat.actions.InstantChatRequest;
import app.profile3.PublicProfileModel;

/**
 * kind is fixed by the constructor used. 0 queues a request through source, and 1 chooses between
 * an instant chat request and a dismissal. The casts in invoke depend on that pairing.
 * Kind 0 is held in DeferredCheckActionHeld (nothing builds it).
 */
public final class DeferredCheckAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.compose.runtime.MutableState stateHolder;
   public final Object source;
   public final Object arg;
   public final Object payload;
   public final kotlin.jvm.functions.Function1 onResult;

   public DeferredCheckAction(ChatFeatureState source, androidx.compose.runtime.MutableState stateHolder, AdSettingsLoader arg, kotlin.jvm.functions.Function1 onResult, PublicProfileModel payload) {
      this.kind = 1;
      this.source = source;
      this.stateHolder = stateHolder;
      this.arg = arg;
      this.onResult = onResult;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         default: {
            ((ChatFeatureState)this.source).dismiss();
            double limit = ((HomeState)this.stateHolder.getValue()).profile.balance;
            double minimum = ((AdSettingsLoader)this.arg).getSettings().getCoinCost().instantMessageCost;
            kotlin.jvm.functions.Function1 callback = this.onResult;
            // Equal values count as enough. For example, limit 5.0 with minimum 5.0 sends an
            // InstantChatRequest, while 4.9 sends InstantChatDismissed.
            if (limit >= minimum) {
               PublicProfileModel profile = (PublicProfileModel)this.payload;
               String id = profile.id;
               String viewName = profile.viewName;
               Object request = new InstantChatRequest(id, viewName);
               callback.invoke(request);
            } else {
               Object dismissed = InstantChatDismissed.INSTANCE;
               callback.invoke(dismissed);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
