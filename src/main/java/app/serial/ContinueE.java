/*
 * Frame for a suspended PageSource.load call that saves one int; when resumed, it records the
 * result and re-enters load with a null argument and this frame.
 */
package app.serial;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueE extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final PageSource this$0;

    public ContinueE(PageSource pageSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
