/*
 * Saves the frame of SettingsSyncer.refreshAfterDelay across a suspension and re-enters that
 * method with this object on resume.
 */
package activity.state;

import app.profile.SettingsSyncer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SettingsSyncer#refreshAfterDelay}.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSyncer repository;

    public RepositoryContinuation(SettingsSyncer settingsSyncer, Continuation continuation) {
        super(continuation);
        this.repository = settingsSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the state number in the low bits, marking this frame as
        // resuming; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.refreshAfterDelay(null, this);
    }
}
