package app.camera;

import app.analytics.AnalyticsConnector;
import app.core.ApiService;
import app.core.RequestQueue;
import java.util.concurrent.ExecutorService;

/**
 * DeferredCheckAction's kind 0 (held, moved unchanged): it names app.analytics.AnalyticsConnector,
 * app.core.RequestQueue and CameraPreview.executor, which no file declares; nothing builds it.
 */
final class DeferredCheckActionHeld {
   public DeferredCheckActionHeld(androidx.compose.runtime.MutableState stateHolder, RequestQueue source, kotlinx.coroutines.CoroutineScope arg, ApiService payload, kotlin.jvm.functions.Function1 onResult) {
      this.kind = 0;
      this.stateHolder = stateHolder;
      this.source = source;
      this.arg = arg;
      this.payload = payload;
      this.onResult = onResult;
   }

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
      }
   }
}
