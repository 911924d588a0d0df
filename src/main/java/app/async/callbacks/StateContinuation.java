/*
 * Holds the resume state of a suspended execute$ktor_client_core call on an HttpClient.
 */
package app.async.callbacks;

import io.ktor.client.HttpClient;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public final HttpClient this$0;
    public int labelBits;

    public StateContinuation(HttpClient httpClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = httpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= 0x80000000;
        // On resume this re-enters execute$ktor_client_core with null as its first argument and
        // passes itself, so the call can read value and labelBits.
        return this.this$0.execute$ktor_client_core(null, this);
    }
}
