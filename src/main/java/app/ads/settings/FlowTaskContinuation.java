/*
 * Resume frame for SettingsSyncer.emit: it stores the resumed result and calls emit again with
 * itself.
 */
package app.ads.settings;

import kotlin.coroutines.Continuation;
import app.profile.SettingsSyncer;

public final class FlowTaskContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSyncer this$0;

    public FlowTaskContinuation(SettingsSyncer settingsSyncer, Continuation continuation2) {
        super(continuation2);
        this.this$0 = settingsSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the top bit, so the lower bits of label stay as they were, and setting it
        // twice has no further effect.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
