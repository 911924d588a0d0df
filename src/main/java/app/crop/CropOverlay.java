/*
 * Acts as a composable content lambda. It shows UiUtils.showEventContainer for cropSettings only
 * when index equals kb.m_2.V(pages), and emits nothing for other pages. The event callback is a
 * CallbackDispatcher built with 12, onEvent and cropSettings. It is stored in the composition
 * inside a replace group, so recompositions reuse one instance.
 */
package app.crop;

import app.chat.CallbackDispatcher;
import app.profile3.PublicProfileModel;
import app.ui.util.UiUtils;

import java.util.List;

public final class CropOverlay implements kotlin.jvm.functions.Function2 {
    public final int index;

    public final List pages;

    public final PublicProfileModel cropSettings;

    public final kotlin.jvm.functions.Function1 onEvent;

    public CropOverlay(int index, PublicProfileModel publicProfileModel, List list, kotlin.jvm.functions.Function1 emitter) {
        this.index = index;
        this.pages = list;
        this.cropSettings = publicProfileModel;
        this.onEvent = emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // A value of 2 in the low two bits plus a skipping composer skips the group; for example,
        // 2 & 3 = 2 allows a skip, while 3 & 3 = 3 always runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            int indexedLastIndex = kb.m_2.V(this.pages);
            if (this.index == indexedLastIndex) {
                // The group exists only on the matching page, so the stored callback is not
                // composed when index does not match.
                composer.startReplaceGroup(-1633490746);
                boolean changed = composer.changed(this.onEvent);
                // |= evaluates both checks, so the composer records both inputs even when the
                // first already reports a change.
                changed |= composer.changedInstance(this.cropSettings);
                // Reuses the remembered callback unless its inputs changed.
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == B0.k.a) {
                    rememberedValue = new CallbackDispatcher(12, this.onEvent, this.cropSettings);
                    composer.updateRememberedValue(rememberedValue);
                }
                Object callback = rememberedValue;
                composer.endReplaceGroup();

                // showEventContainer receives the stored instance, so its callback stays the same
                // object while onEvent and cropSettings are unchanged.
                UiUtils.showEventContainer(this.cropSettings, false, (kotlin.jvm.functions.Function1) callback, composer, 432);
            }

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
