/*
 * Suspension frame for DeviceDataSource.load, keeping one item across suspension; resuming stores
 * the result, flags the sign bit of label and calls load again with this frame.
 */
package app.data;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Ca.N_2 item;
    public Object result;
    public int label;

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceDataSource.load(null, null, null, null, null, null, null, this);
    }
}
