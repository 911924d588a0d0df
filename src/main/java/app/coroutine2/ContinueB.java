/*
 * Frame for a suspended PermissionManager.refresh call; when resumed, it stores the result, sets
 * the sign bit of label and calls refresh again with this frame.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PermissionManager this$0;

    public ContinueB(PermissionManager permissionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = permissionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
