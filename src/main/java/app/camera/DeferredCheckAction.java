package app.camera;

import app.ads.settings.AdSettingsLoader;
import app.analytics.AnalyticsConnector;
import app.api.ApiService;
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
public final class DeferredCheckAction implements yb.a_2 {
   public final int kind;
   public final androidx.compose.runtime.MutableState stateHolder;
   public final Object source;
   public final Object arg;
   public final Object payload;
   public final yb.f_2 onResult;

   public DeferredCheckAction(androidx.compose.runtime.MutableState stateHolder, RequestQueue source, Kb.F_2 arg, ApiService payload, yb.f_2 onResult) {
      this.kind = 0;
      this.stateHolder = stateHolder;
      this.source = source;
      this.arg = arg;
      this.payload = payload;
      this.onResult = onResult;
   }

   public DeferredCheckAction(ChatFeatureState source, androidx.compose.runtime.MutableState stateHolder, AdSettingsLoader arg, yb.f_2 onResult, PublicProfileModel payload) {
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
            yb.f_2 callback = this.onResult;
            Kb.F_2 scope = (Kb.F_2)this.arg;
            AnalyticsConnector connector = new AnalyticsConnector(scope, api, this.stateHolder, callback, 1);
            ExecutorService executor = CameraPreview.executor;
            ((RequestQueue)this.source).enqueue(executor, connector);
            return app.lazy.A_2.a;
         }
         default: {
            ((ChatFeatureState)this.source).dismiss();
            double limit = ((HomeState)this.stateHolder.getValue()).profile.limit;
            double minimum = ((AdSettingsLoader)this.arg).getSettings().config.minimum;
            yb.f_2 callback = this.onResult;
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
            return app.lazy.A_2.a;
         }
      }
   }
}
