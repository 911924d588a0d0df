/*
 * Holds two composable bodies, chosen by kind. Each constructor fixes kind from its parameter
 * order: stateHolder followed by modifier gives kind 1, and stateHolder followed by onDismiss
 * gives kind 0. Kind 1 reads the HomeState in stateHolder. When its status is a Failure, it passes
 * a new kind-0 instance of this class, wrapped by J0.m_2.d, to d1.c_2.f. When dialogVisible is
 * set, it hands a remembered close callback to R4.g_2.e. Kind 0 emits a node and passes the
 * connecting flag to T0.b_2.d. While the list is non-empty, it shows a kind-0 SheetContentLambda
 * through androidx.compose.animation.b_2.d. Both bodies forward the same eight captured values
 * unchanged.
 */
package app.chat.actions

import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.nav.Navigator
import app.ui.lambda.CallbackLambda

/**
 * Composable lambda bodies merged into one class; [kind] selects the body.
 */
class SheetBodyLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val stateHolder: B0.g0_2<Any?>,
    @JvmField val modifier: N0.r_2,
    @JvmField val sheetState: Navigator,
    @JvmField val onDismiss: yb.f_2,
    @JvmField val sheetContent: Kb.F_2,
    @JvmField val colors: L0.v_2,
    @JvmField val menuItems: AdSettingsRepository,
    @JvmField val onSelect: AdSettingsLoader
) : (Any?, Any?) -> Any? {

    /**
     * Builds kind 1. Its parameter order differs from the kind-0 overload, so the two constructors
     * have distinct signatures despite taking the same types.
     */
    constructor(
        stateHolder: B0.g0_2<Any?>,
        modifier: N0.r_2,
        sheetState: Navigator,
        onDismiss: yb.f_2,
        sheetContent: Kb.F_2,
        colors: L0.v_2,
        menuItems: AdSettingsRepository,
        onSelect: AdSettingsLoader
    ) : this(1, stateHolder, modifier, sheetState, onDismiss, sheetContent, colors, menuItems, onSelect)

    /**
     * Builds kind 0, the body that kind 1 creates when the status is a Failure.
     */
    constructor(
        stateHolder: B0.g0_2<Any?>,
        onDismiss: yb.f_2,
        sheetContent: Kb.F_2,
        colors: L0.v_2,
        menuItems: AdSettingsRepository,
        onSelect: AdSettingsLoader,
        modifier: N0.r_2,
        sheetState: Navigator
    ) : this(0, stateHolder, modifier, sheetState, onDismiss, sheetContent, colors, menuItems, onSelect)

    /**
     * Both branches cast composerArg to B0.r_2 and changedArg to Number, so arguments of any other
     * type throw ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as B0.r_2
                // The skip test keeps the two lowest bits of changedArg: 2 or 6 can skip, while 3
                // or 0 cannot. Skipping also requires the composer to report skipping.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMax: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
                    val boxPolicy = g0.q_2.d(N0.c_2.a, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = N0.a_2.d(composer, fillMax)
                    val constructor = l1.j_2.b
                    // The node is started, then either created when inserting or reused otherwise.
                    // Its policy, locals, key hash and modifier are set in that order. The
                    // matching endNode closes it at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, boxPolicy, l1.j_2.f)
                    B0.b_2.A(composer, boxLocals, l1.j_2.e)
                    val setHash = l1.j_2.g
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from it, so an unchanged hash skips the setter.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Y.a_2.s(boxHash, composer, boxHash, setHash)
                    }
                    B0.b_2.A(composer, boxMaterialized, l1.j_2.d)
                    val state = stateHolder
                    // state.value must be a HomeState, or the cast throws.
                    val connecting = (state.value as HomeState).connecting
                    T0.b_2.d(state, connecting, onDismiss, composer, 518)
                    // hasItems is the visibility flag for the animated SheetContentLambda, so an
                    // empty list passes false.
                    val hasItems = (state.value as HomeState).list.isNotEmpty()
                    val enter = Y.M_2.c(null, 0.0f, 3)
                    val exit = Y.M_2.d(null, 3)
                    androidx.compose.animation.b_2.d(
                        hasItems, null, enter, exit, null,
                        J0.m_2.d(
                            1589673576,
                            SheetContentLambda(
                                state, modifier, sheetState, onDismiss, sheetContent, colors, menuItems, onSelect
                            ),
                            composer
                        ),
                        composer, 200064, 18
                    )
                    composer.endNode()
                }
                return Unit
            }

            else -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group is opened and closed whether or not the Failure content is
                    // emitted, so the group structure does not depend on the status.
                    composer.startReplaceGroup(1582763643)
                    val state: B0.f1_2<Any?> = stateHolder
                    if ((state.value as HomeState).status is Failure) {
                        d1.c_2.f(
                            J0.m_2.d(
                                -1380164470,
                                SheetBodyLambda(
                                    stateHolder, onDismiss, sheetContent, colors, menuItems, onSelect, modifier,
                                    sheetState
                                ),
                                composer
                            ),
                            composer,
                            6
                        )
                    }
                    composer.endReplaceGroup()
                    if ((state.value as HomeState).dialogVisible) {
                        composer.startReplaceGroup(5004770)
                        val callback = onDismiss
                        // The callback is rebuilt only when onDismiss changed or nothing has been
                        // remembered yet. Otherwise the remembered CallbackLambda is reused,
                        // keeping the same instance across recompositions.
                        val invalid = composer.changed(callback)
                        var onClose = composer.rememberedValue()
                        if (invalid || onClose === B0.k.a) {
                            onClose = CallbackLambda(11, callback)
                            composer.updateRememberedValue(onClose)
                        }
                        composer.endReplaceGroup()
                        // R4.g_2.e receives the remembered callback rather than onDismiss itself.
                        R4.g_2.e(modifier, stateHolder, sheetState, onClose as yb.f_2, composer, 0)
                    }
                }
                return Unit
            }
        }
    }
}
