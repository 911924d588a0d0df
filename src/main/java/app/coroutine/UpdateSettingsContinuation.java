package app.coroutine;

/**
 * Resumption state for one updateSettings call. invokeSuspend stores the incoming result and
 * re-enters that method with this object.
 */
public final class UpdateSettingsContinuation extends pb.c_2 {

    public Object result;
    public int label;
    public final ApiService owner;

    public UpdateSettingsContinuation(ApiService owner, pb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSettings(null, this);
    }
}
