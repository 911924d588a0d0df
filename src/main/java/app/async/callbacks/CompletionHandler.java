/*
 * Reacts to a completion value passed as a Throwable, with one of two behaviours picked by
 * $r8$classId, which each constructor fixes. With id 0, a non-null Throwable cancels the client's
 * launcher. With id 1, a non-null Throwable closes the client's channel, passing
 * CopyHelpers.pagePool. A null argument does nothing, and both paths return Unit.INSTANCE.
 */
package app.async.callbacks;

import io.ktor.client.HttpClient;
import app.functions.Emitter;
import app.coroutines.CoroutineLauncher;
import app.lazy.Unit;
import io.ktor.client.statement.HttpResponse;
import app.stream.CopyHelpers;

public final class CompletionHandler implements Emitter {
    public final int $r8$classId;
    public final HttpClient this$0;

    public CompletionHandler(HttpClient httpClient, HttpResponse httpResponse) {
        this.$r8$classId = 1;
        this.this$0 = httpClient;
    }

    public CompletionHandler(HttpClient httpClient) {
        this.$r8$classId = 0;
        this.this$0 = httpClient;
    }

    @Override
    public final Object invoke(Object th) {
        // Any id other than 0 takes the default branch, and the constructor taking an HttpResponse
        // is the one that sets id 1.
        switch (this.$r8$classId) {
            case 0:
                if (((Throwable) th) != null) {
                    CoroutineLauncher.cancel(this.this$0.launcher, null);
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) th;
                if (th2 != null) {
                    this.this$0.channel.close(CopyHelpers.pagePool);
                }
                return Unit.INSTANCE;
        }
    }
}
