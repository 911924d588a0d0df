package app.camera;

import app.ads.settings.AdSettingsLoader;
import app.analytics.AnalyticsConnector;
import app.core.ApiService;
import app.balance.ChatFeatureState;
import app.chat.actions.HomeState;
import app.chat.actions.InstantChatDismissed;
import app.chat.actions.InstantChatRequest;
import app.core.RequestQueue;
import app.profile3.PublicProfileModel;
import java.util.concurrent.ExecutorService;

/**
 * kind is fixed by the constructor used. 0 queues a request through source, and 1 chooses between
 * an instant chat request and a dismissal. The casts in invoke depend on that pairing.
 */
public final class DeferredCheckAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.compose.runtime.MutableState stateHolder;
   public final Object source;
   public final Object arg;
   public final Object payload;
   public final kotlin.jvm.functions.Function1 onResult;

   public DeferredCheckAction(androidx.compose.runtime.MutableState stateHolder, RequestQueue source, kotlinx.coroutines.CoroutineScope arg, ApiService payload, kotlin.jvm.functions.Function1 onResult) {
      this.kind = 0;
      this.stateHolder = stateHolder;
      this.source = source;
      this.arg = arg;
      this.payload = payload;
      this.onResult = onResult;
   }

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
         case 0: {
            Boolean visible = Boolean.TRUE;
            // The holder is set to TRUE before the connector is queued, so the state is already
            // set when the connector can first run.
            this.stateHolder.setValue(visible);
            ApiService api = (ApiService)this.payload;
            kotlin.jvm.functions.Function1 callback = this.onResult;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.arg;
            AnalyticsConnector connector = new AnalyticsConnector(scope, api, this.stateHolder, callback, 1);
            ExecutorService executor = CameraPreview.executor;
            ((RequestQueue)this.source).enqueue(executor, connector);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ((ChatFeatureState)this.source).dismiss();
            double limit = ((HomeState)this.stateHolder.getValue()).profile.limit;
            double minimum = ((AdSettingsLoader)this.arg).getSettings().config.minimum;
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
