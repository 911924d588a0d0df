/*
 * A base for OkHttp server-sent-event listeners that is also a coroutine scope. Subclasses get
 * parsed Ktor ServerSentEvent objects, and each failure arrives with its source, error and
 * response.
 */
package app.stream2;

import io.ktor.sse.ServerSentEvent;
import okhttp3.Response;
import okhttp3.sse.internal.RealEventSource;
import okhttp3.sse.EventSourceListener;

/** Слушатель SSE, который также является kotlinx.coroutines.CoroutineScope. */
public abstract class SseListener extends EventSourceListener implements kotlinx.coroutines.CoroutineScope {
    public abstract void onEvent(ServerSentEvent event);
    public abstract void onFailure(RealEventSource source, Exception error, Response response);
}
