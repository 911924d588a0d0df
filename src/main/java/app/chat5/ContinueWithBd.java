/*
 * Frame for a suspended SettingsSyncer.emit call; when resumed, it stores the result, sets the
 * sign bit of label and calls emit again with a null argument and this frame.
 */
package app.chat5;

import app.profile.SettingsSyncer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinueWithBd extends ContinuationImpl {

    public Object value;

    public int label;
    public final SettingsSyncer owner;


    public ContinueWithBd(SettingsSyncer syncer, Continuation continuation) {
        super(continuation);
        this.owner = syncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
