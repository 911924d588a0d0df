/*
 * Frame for a suspended PermissionManager.processAll call that keeps the iterable and the
 * iterator's position across suspensions; when resumed, it stores the result and re-enters
 * processAll with nulls and itself.
 */
package app.coroutine2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueA extends ContinuationImpl {
    public Iterable L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final PermissionManager this$0;

    public ContinueA(PermissionManager permissionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = permissionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAll(null, null, this);
    }
}
