/*
 * Frame for a suspended PermissionManager.handle call that saves one String; when resumed, it
 * stores the result and re-enters handle with a null argument and this frame.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueD extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final PermissionManager this$0;

    public ContinueD(PermissionManager permissionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = permissionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
