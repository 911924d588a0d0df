/*
 * Suspension state for SettingsSyncer.emit: resuming stores the outcome in result, sets the sign
 * bit of label to mark a resume, and calls emit again with a null first argument and this object.
 */
package app.control;

import app.profile.SettingsSyncer;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSyncer syncer;

    public OwnerContinuation(SettingsSyncer settingsSyncer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncer = settingsSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.emit(null, this);
    }
}
