/*
 * Draws one branch of a composable content lambda. For kind 4 it builds a centred column: a title,
 * a rating control, then a row with a bordered dismiss box and a brush-filled confirm box, and
 * finally bottom spacing. The four untyped fields come from one of three constructors that differ
 * only in parameter order. invoke casts them back to a state holder, an event callback, a
 * ScreenHost and a ConfigurationStore. The rating, dismiss and confirm callbacks are cached in the
 * composer's remembered slots and rebuilt only when their inputs change, and every layout node is
 * opened and closed in strict nesting order.
 */
package app.accounts.ui

import B0.g0_2
import V9.Q_2
import app.ads.settings.ConfigurationStore
import app.camera.ValueChangeLambda
import app.chat.actions.SheetUiState
import app.chat.actions.rating
import app.events.EventLambda
import app.host.ScreenHost
import app.sheets.ConfirmClickLambda
import app.theme.Brushes
import app.theme.Shapes
import app.theme.Spacing
import g0.q0_2
import g0.z_2
import m1.k0_2
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2

/**
 * A three-argument function object: the first argument is the layout scope, the second the
 * composer and the third the change bits.
 */
class ContentLambda2 : yb.i_2 {
    /**
     * Chooses the branch in invoke. Only 4 draws anything; any other value throws.
     */
    val kind: Int
    /**
     * The four slots are typed only by the casts in invoke, so for kind 4 a value of the wrong
     * type fails with ClassCastException on first composition.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(primary: g0_2<Any?>?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Always returns Unit unless kind is not 4. p1 is cast to z_2 only as a type check and is not
     * used afterwards.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Unmodified starting modifier that every spacer and button chain below builds on.
        val baseModifier = N0.o_2.b
        // Compared by identity with rememberedValue to tell a slot that was never filled from one
        // holding a stored callback.
        val emptyMarker = B0.k.a
        val unit = Unit
        val composer = p2 as B0.r_2
        when (kind) {
            4 -> {
                p1 as z_2
                val changed = (p3 as Number).toInt()
                // Masks bits 0 and 4. For example, changed = 16 gives 16, so drawing is skipped if
                // the composer allows it; changed = 17 gives 17, so the column is drawn again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val centerHorizontally = N0.c_2.n
                    // Column measure policy with children centred horizontally; it is applied to
                    // the node opened below.
                    val columnPolicy = g0.x_2.a(g0.l_2.b, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, fillMaxWidth)
                    val nodeFactory = l1.j_2.b
                    // Each node follows the same order: open, create when inserting or else reuse,
                    // then set measure policy, local map, key hash and modifier. The setters must
                    // run after the node is open.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = l1.j_2.e
                    B0.b_2.A(composer, localMap, setLocalMap)
                    val setKeyHash = l1.j_2.g
                    // The key hash is written only on insert or when the stored hash differs, so
                    // unchanged nodes skip the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, materialized, setModifier)
                    d1.c_2.V(composer)
                    val title = Q8.l_2.M5.d(composer)
                    val typography = w1.v_2.d(composer)
                    val colorsLocal = K_2.a
                    val titleColor = (composer.consume(colorsLocal) as I_2).onSurfaceVariant
                    // Title style is titleMedium recoloured with onSurfaceVariant; the remaining
                    // arguments are left at their defaults.
                    val titleStyle = P_2.a(typography.titleMedium, titleColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214)
                    i3_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65022,
                    )
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 24f))
                    // primary must be the state holder. Its value is cast to SheetUiState and
                    // re-read on every run.
                    val state = primary as g0_2<Any?>
                    val rating = (state.value as SheetUiState).rating
                    composer.startReplaceGroup(5004770)
                    val onEvent = secondary as yb.f_2
                    val eventChanged = composer.changed(onEvent)
                    var rememberedRatingChange = composer.rememberedValue()
                    // The rating callback is rebuilt only when onEvent changes or the slot is
                    // empty, so the same instance is passed across runs.
                    if (eventChanged || rememberedRatingChange === emptyMarker) {
                        rememberedRatingChange = ValueChangeLambda(13, onEvent)
                        composer.updateRememberedValue(rememberedRatingChange)
                    }
                    val onRatingChange = rememberedRatingChange as yb.f_2
                    composer.endReplaceGroup()
                    // Passes 5, the current rating and the cached callback.
                    a.a_2.n(5, rating, onRatingChange, composer, 6)
                    val gap = 32f
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, gap))
                    val centerVertically = N0.c_2.k
                    val rowPolicy = q0_2.a(g0.l_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = N0.a_2.d(composer, baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        Y.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, rowMaterialized, setModifier)
                    // Both buttons share this 112 by 48 size and the rounded shape.
                    val buttonWidth = 112f
                    val widthModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, buttonWidth)
                    val buttonHeight = 48f
                    val sizedModifier = androidx.compose.foundation.layout.c_2.f(widthModifier, buttonHeight)
                    val shape = Shapes.rounded
                    // The dismiss box is clipped to the shape and given a 2-wide border in the
                    // theme's primary colour.
                    val borderedModifier = r7.v0_2.k(Q_2.y(sizedModifier, shape), 2f, (composer.consume(colorsLocal) as I_2).primary, shape)
                    composer.startReplaceGroup(5004770)
                    val dismissEventChanged = composer.changed(onEvent)
                    var rememberedDismiss = composer.rememberedValue()
                    // Same caching rule as the rating callback, with EventLambda(8, onEvent) as
                    // the dismiss action.
                    if (dismissEventChanged || rememberedDismiss === emptyMarker) {
                        rememberedDismiss = EventLambda(8, onEvent)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as yb.a_2
                    composer.endReplaceGroup()
                    // The dismiss action is attached to the bordered modifier, so the whole 112 by
                    // 48 box reacts to it.
                    val dismissModifier = androidx.compose.foundation.a_2.g(borderedModifier, false, null, onDismiss, 7)
                    val center = N0.c_2.e
                    val dismissBoxPolicy = g0.q_2.d(center, false)
                    val dismissKeyHash = composer.compoundKeyHash
                    val dismissLocalMap = composer.currentCompositionLocalMap
                    val dismissMaterialized = N0.a_2.d(composer, dismissModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, dismissBoxPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, dismissLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != dismissKeyHash) {
                        Y.a_2.s(dismissKeyHash, composer, dismissKeyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, dismissMaterialized, setModifier)
                    val dismissLabel = Q8.l_2.N5.d(composer)
                    val dismissTypography = w1.v_2.d(composer)
                    i3_2.b(
                        dismissLabel, null, (composer.consume(colorsLocal) as I_2).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, dismissTypography.titleSmall, composer, 0, 0, 65530,
                    )
                    // Closes the dismiss box before the gap, so the 32-wide spacer becomes a
                    // sibling in the row.
                    composer.endNode()
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(baseModifier, gap))
                    // The confirm box uses the same size and shape as the dismiss box but fills it
                    // with Brushes.primary instead of a border.
                    val confirmBackground = androidx.compose.foundation.a_2.b(
                        Q_2.y(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.m(baseModifier, buttonWidth),
                                buttonHeight,
                            ),
                            shape,
                        ),
                        Brushes.primary(composer),
                        shape,
                        4,
                    )
                    composer.startReplaceGroup(-1224400529)
                    val host = tertiary as ScreenHost
                    val hostChanged = composer.changedInstance(host)
                    val configurationStore = quaternary as ConfigurationStore
                    // Uses non-short-circuit or, so all four changed checks run on every pass and
                    // each records its current input, even when an earlier one already returned
                    // true.
                    val invalid = hostChanged or composer.changedInstance(configurationStore) or composer.changed(state) or composer.changed(onEvent)
                    var rememberedConfirm = composer.rememberedValue()
                    if (invalid || rememberedConfirm === emptyMarker) {
                        // Captures host, store, state and onEvent together; a change to any of
                        // them replaces the cached confirm action.
                        rememberedConfirm = ConfirmClickLambda(host, configurationStore, state, onEvent)
                        composer.updateRememberedValue(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as yb.a_2
                    composer.endReplaceGroup()
                    val confirmModifier = androidx.compose.foundation.a_2.g(confirmBackground, false, null, onConfirm, 7)
                    val confirmBoxPolicy = g0.q_2.d(center, false)
                    val confirmKeyHash = composer.compoundKeyHash
                    val confirmLocalMap = composer.currentCompositionLocalMap
                    val confirmMaterialized = N0.a_2.d(composer, confirmModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, confirmBoxPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, confirmLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != confirmKeyHash) {
                        Y.a_2.s(confirmKeyHash, composer, confirmKeyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, confirmMaterialized, setModifier)
                    val confirmLabel = Q8.l_2.O5.d(composer)
                    val confirmTypography = w1.v_2.d(composer)
                    // The confirm label uses the fixed colour U0.r_2.f rather than a theme colour,
                    // and passes 384 where the dismiss label passes 0.
                    i3_2.b(
                        confirmLabel, null, U0.r_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        confirmTypography.titleSmall, composer, 384, 0, 65530,
                    )
                    // The first call closes the confirm box and the second closes the row;
                    // swapping or dropping one would attach later children to the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    // Bottom spacing comes from Spacing.bottom, read from the composer on each
                    // run.
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, Spacing.bottom(composer)))
                    composer.startReplaceGroup(2078916307)
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    // Adds a spacer whose modifier K5.a_2.c builds from the insets' k field and
                    // the current density.
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, baseModifier))
                    // Closes the column opened at the start of the branch.
                    composer.endNode()
                }
                // Also reached on the skip path, so both paths return Unit.
                return unit
            }
            // Held in ContentLambda2Held (moved unchanged): they name classes no file declares.
            else -> throw IllegalStateException("ContentLambda2 kind $kind is held")
        }
    }


    /**
     * Stores the same fields as the first constructor with the parameters in another order; kind 4
     * still needs primary to hold the state holder at runtime.
     */
    constructor(primary: Any?, tertiary: Any?, quaternary: Any?, secondary: yb.f_2?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.secondary = secondary
    }

    /**
     * A third ordering, with secondary first. The field assignments match the other constructors,
     * so the chosen overload does not change behaviour.
     */
    constructor(secondary: yb.f_2?, primary: g0_2<Any?>?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }
}
