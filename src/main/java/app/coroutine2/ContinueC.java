/*
 * Frame for a suspended PermissionManager.update call that keeps a MutableStateFlow across the
 * suspension; when resumed, it records the result and calls update again with itself.
 */
package app.coroutine2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueC extends ContinuationImpl {
    public MutableStateFlow L$0;
    public Object result;
    public int label;
    public final PermissionManager this$0;

    public ContinueC(PermissionManager permissionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = permissionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(this);
    }
}
