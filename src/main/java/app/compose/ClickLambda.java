/*
 * Emits one range-change action through an Emitter when invoked, built from the captured from and
 * to bounds; classId picks age, distance or weight.
 */
package app.compose;

import app.chat.actions.AgeRangeChanged;
import app.chat.actions.DistanceChanged;
import app.chat.actions.WeightChanged;

import app.lazy.Unit;

import app.functions.Emitter;

public final class ClickLambda implements kotlin.jvm.functions.Function0 {
    // selects which range action invoke() emits
    public final int classId;
    public final Emitter controls;
    public final int from;
    public final int to;

    /**
     * Values are stored as given; from is not checked against to, so the action carries whatever
     * pair the caller passed.
     */
    public ClickLambda(int i, Emitter emitter, int i2, int i3) {
        this.classId = i;
        this.controls = emitter;
        this.from = i2;
        this.to = i3;
    }

    @Override
    public final Object invoke() {
        Object object;
        int classId = this.classId;
        Emitter controlsEmitter = this.controls;
        int from = this.from;
        int to = this.to;
        switch (classId) {
            case 0:
                object = new AgeRangeChanged(from, to);
                controlsEmitter.invoke(object);
                break;
            case 1:
                object = new DistanceChanged(from, to);
                controlsEmitter.invoke(object);
                break;
            case 2:
                object = new WeightChanged(from, to);
                controlsEmitter.invoke(object);
                break;
            // Any classId outside 0 to 2 emits nothing, yet invoke still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
