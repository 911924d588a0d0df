/*
 * Flow that, on each collect, wraps the downstream collector in a CharsetReadCollector together
 * with the call, charset, type info and body, then collects the upstream flow into that wrapper.
 */
package app.io.reader;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import io.ktor.client.call.HttpClientCall;
import io.ktor.util.reflect.TypeInfo;

public final class CharsetReadSession implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final HttpClientCall call;
    public final Charset charset;
    public final TypeInfo typeInfo;
    public final Object body;

    public CharsetReadSession(kotlinx.coroutines.flow.Flow flow, HttpClientCall httpClientCall, Charset charset, TypeInfo type, Object body) {
        this.upstream = flow;
        this.call = httpClientCall;
        this.charset = charset;
        this.typeInfo = type;
        this.body = body;
    }

    @Override
    public final Object collect(final FlowCollector $this$collect, final Continuation $completion) {
        // A new collector is built on every collect call, so separate collections share no
        // collector state.
        final CharsetReadCollector userCollector = new CharsetReadCollector($this$collect, this.call, this.charset, this.typeInfo, this.body);
        final Object result = this.upstream.collect((FlowCollector)userCollector, $completion);
        // The suspended marker is passed through unchanged. Any finished result becomes kotlin.Unit.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
