/*
 * Two kinds share one gate, and it is evaluated afresh on each invoke. When any check fails,
 * invoke only returns kotlin.Unit. When all checks pass, kind 0 builds SlideInAnimationCoroutine
 * and every other kind builds SlideInAnimationAltCoroutine. Each coroutine gets dragState, offset,
 * onEvent, cropSettings, scrollState and one of the two MutableState fields, and goes to Kb.I_2.B
 * on scope. Nothing is kept from that call, so nothing here tracks or cancels the launched work.
 */
package app.crop;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import app.chat.actions.StartCooldown;
import app.profile3.PublicProfileModel;

import java.util.List;

/**
 * Runs only on the page matching kb.m_2.V(pages). It also needs firstState and secondState both
 * false and locked false. It then emits StartCooldown and launches a slide-in coroutine.
 */
public final class CropAutoAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final int index;

    public final List pages;

    public final boolean locked;

    public final kotlin.jvm.functions.Function1 onEvent;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final MutableState firstState;

    public final MutableState secondState;

    public final androidx.compose.animation.core.Animatable dragState;

    public final float offset;

    public final PublicProfileModel cropSettings;

    public final MutableFloatState scrollState;

    public CropAutoAction(int index, List list, boolean locked, kotlin.jvm.functions.Function1 emitter, kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, MutableState mutableState2, androidx.compose.animation.core.Animatable buttonContent, float offset, PublicProfileModel publicProfileModel, MutableFloatState colorScheme, int kind) {
        this.kind = kind;
        this.index = index;
        this.pages = list;
        this.locked = locked;
        this.onEvent = emitter;
        this.scope = scope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.dragState = buttonContent;
        this.offset = offset;
        this.cropSettings = publicProfileModel;
        this.scrollState = colorScheme;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This check runs first. When it fails, neither state is read.
                int lastIndex = kb.m_2.V(pages);
                if (index == lastIndex) {

                    MutableState firstState = this.firstState;
                    // The cast unboxes the value, so firstState must hold a non-null Boolean or
                    // this line throws. The same holds for secondState below.
                    boolean firstStateVal = (Boolean) firstState.getValue();
                    if (!firstStateVal) {

                        MutableState secondState = this.secondState;
                        boolean secondStateVal = (Boolean) secondState.getValue();
                        if (!secondStateVal) {

                            // locked is fixed at construction, unlike the two states, which are
                            // read fresh on every invoke.
                            boolean lockedVal = this.locked;
                            if (!lockedVal) {
                                StartCooldown event = StartCooldown.INSTANCE;
                                kotlin.jvm.functions.Function1 emitter = this.onEvent;
                                // StartCooldown is emitted before the coroutine starts. The
                                // coroutine gets the same onEvent emitter.
                                emitter.invoke(event);

                                PublicProfileModel settings = this.cropSettings;
                                MutableFloatState scroll = this.scrollState;
                                androidx.compose.animation.core.Animatable drag = this.dragState;
                                float dragOffset = this.offset;
                                // The coroutine receives firstState, the same state this gate has
                                // just read as false.
                                SlideInAnimationCoroutine coroutine = new SlideInAnimationCoroutine(drag, dragOffset, emitter, settings, firstState, scroll, null);

                                // The result of Kb.I_2.B is dropped, so unlike CropActionRunner no
                                // completion callback is registered here.
                                Kb.I_2.B(scope, null, null, coroutine, 3);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }

        // Every kind other than 0 reaches this copy of the gate with the same checks in the same
        // order.
        int lastIndex = kb.m_2.V(pages);
        if (index == lastIndex) {
            MutableState state = this.firstState;
            if (!((Boolean) state.getValue())) {
                // After this reassignment, state refers to secondState. That is the state the alt
                // coroutine receives below, where kind 0 passes firstState.
                state = this.secondState;
                if (!((Boolean) state.getValue())) {
                    boolean lockedVal = this.locked;
                    if (!lockedVal) {
                        StartCooldown event = StartCooldown.INSTANCE;
                        kotlin.jvm.functions.Function1 emitter = this.onEvent;
                        // As in kind 0, StartCooldown goes out before the coroutine is built.
                        emitter.invoke(event);

                        PublicProfileModel settings = this.cropSettings;
                        MutableFloatState scroll = this.scrollState;
                        androidx.compose.animation.core.Animatable drag = this.dragState;
                        float dragOffset = this.offset;
                        SlideInAnimationAltCoroutine coroutine = new SlideInAnimationAltCoroutine(drag, dragOffset, emitter, settings, state, scroll, null);

                        Kb.I_2.B(scope, null, null, coroutine, 3);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
