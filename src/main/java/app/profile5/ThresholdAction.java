/*
 * A no-argument callback. It first dismisses the ChatFeatureState, then compares the stored
 * threshold against the instant-message coin cost read from AdSettingsLoader. It passes exactly
 * one outcome to the supplied Function1.
 */
package app.profile5;

import app.ads.settings.AdSettingsLoader;
import app.balance.ChatFeatureState;
import app.lazy.Unit;
import kotlin.jvm.functions.Function1;

public final class ThresholdAction implements kotlin.jvm.functions.Function0 {
    public final ChatFeatureState sink;
    public final double threshold;
    public final AdSettingsLoader metrics;
    public final Function1 callback;

    public ThresholdAction(ChatFeatureState sink, double threshold, AdSettingsLoader metrics, Function1 callback) {
        this.sink = sink;
        this.threshold = threshold;
        this.metrics = metrics;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        sink.dismiss();
        double limit = metrics.getSettings().getCoinCost().instantMessageCost;
        double current = threshold;
        Function1 emitter = callback;
        // Equal counts as exceeded: a threshold of 10.0 with a cost of 10.0 emits
        // ThresholdExceeded, and 9.5 against 10.0 emits ThresholdNotExceeded.
        if (current >= limit) {
            emitter.invoke(ThresholdExceeded.instance);
            return Unit.INSTANCE;
        }
        emitter.invoke(ThresholdNotExceeded.instance);
        return Unit.INSTANCE;
    }
}
