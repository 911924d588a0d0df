/*
 * A continuation with an empty context that, on resume, records the result and drops its reference
 * to completion.
 */
package app.lazy;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineContextElement;
import app.json.tree.ElementReadSuspend;

public final class ResultHolder implements Continuation {
    public Continuation completion;
    /**
     * Set from outside; resumeWith clears completion but never reads this$0.
     */
    public ElementReadSuspend this$0;
    public Object result;

    @Override
    public final CoroutineContextElement getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.completion = null;
        this.result = obj;
    }
}
