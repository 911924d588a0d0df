package coroutine;

import pb.c_2;

public final class ResumeContinuation extends c_2 {
    public Object result;
    public int stateBits;
    public final RemoteSettingsSource owner;

    public ResumeContinuation(RemoteSettingsSource owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, keeping the other state bits, before fetchSettings is re-entered
        // with this same object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(this);
    }
}
