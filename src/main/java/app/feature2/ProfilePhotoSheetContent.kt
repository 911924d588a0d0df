/*
 * Emits Compose layout nodes straight through the composer: an outer node holding two option
 * nodes, each an icon plus a text label, with a thin divider between them, then one more element
 * from K5.a_2.c after the outer node closes. Each option carries a remembered action, a
 * SheetClickAction for the first and a FeatureDispatcher for the second, and both are fed
 * callbacks. The two variant branches build the same tree and differ only in spacing values and in
 * the int tag each action gets. Node, group and remembered-value calls must keep the same order on
 * every pass, because the composer matches them against the previous pass by order.
 */
package app.feature2

import A1.m
import app.appearance.AppDefaults
import app.appearance.Icon2
import app.camera.OneShotAction
import app.resources.AppIcons
import app.resources.IconRegistry
import app.sheet.SheetClickAction

// Bottom sheet content with two side-by-side photo options; variant selects the padding layout.
class ProfilePhotoSheetContent(
    val onPhotoAdd: B0.g0_2<Any?>,
    val viewModel: Kb.F_2,
    val callbacks: yb.f_2,
    val onDelete: B0.g0_2<Any?>,
    val validation: OneShotAction,
    val variant: Int,
) : (g0.z_2, B0.r_2, Int) -> Unit {
    /**
     * Runs as the content lambda, since the class is itself a (g0.z_2, B0.r_2, Int) -> Unit.
     * changed carries the caller's change bits and decides whether the whole body can be skipped.
     * All remaining work is emitting nodes and remembering the two click actions through composer.
     */
    override fun invoke(scope: g0.z_2, composer: B0.r_2, changed: Int) {
        val icon2 = Icon2.INSTANCE
        // Compared by identity with each remembered slot; a slot holding this value makes the code
        // build and store a fresh action even when no key changed.
        val sentinel = B0.k.a
        // Alias of callbacks, used both as a remember key and as a constructor argument for both
        // actions, so replacing callbacks rebuilds both.
        val emitter = callbacks
        // Only 0 selects the first layout; every other value, such as 1, 2 or -1, falls to else.
        when (variant) {
            0 -> {
                // Masks bits 0x01 and 0x10, and skipping is allowed only when 0x10 is set and 0x01
                // is clear. Example: changed 0x10 gives 16 and skips if the composer is skipping;
                // 0x11 gives 17 and 0 gives 0, so both of those compose fully.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Leaves the nodes emitted on the previous pass in place instead of rebuilding
                    // them.
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = N0.c_2.k
                    val modifier = N0.o_2.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // 16f goes into the first, third and fourth value slots of a_2.o on fillWidth,
                    // with 0 in the second.
                    val sheetPadding = 16f
                    val basePadding = androidx.compose.foundation.layout.a_2.o(fillWidth, sheetPadding, 0.0f, sheetPadding, sheetPadding)
                    // Measure policy for the outer node, built from g0.l_2.d and
                    // horizontalAlignment; the option nodes use a different one, from g0.x_2.a.
                    val measurePolicy = g0.q0_2.a(g0.l_2.d, horizontalAlignment, composer, 54)
                    // Key hash and local map are read before the node starts, then attached to
                    // whichever node the next steps create or reuse.
                    val compositeKeyHash = composer.compoundKeyHash
                    val compositionContext = composer.currentCompositionLocalMap
                    val rootModifier = N0.a_2.d(composer, basePadding)
                    val nodeFactory = l1.j_2.b
                    // Opens the outer node, which stays open across both option nodes and the
                    // divider and is closed by the second of the two endNode calls at the end of
                    // this branch.
                    composer.startReusableNode()
                    // A fresh node is made from nodeFactory only while inserting; on later passes
                    // useNode moves onto the node already in place, so the setters below update it
                    // rather than recreate it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    // Measure policy, local map, key hash and modifier are attached in this order
                    // to every node in the file, each through a setter from l1.j_2.
                    B0.b_2.A(composer, measurePolicy, setMeasurePolicy)
                    val setCompositionContext = l1.j_2.e
                    B0.b_2.A(composer, compositionContext, setCompositionContext)
                    val setCompositeKeyHash = l1.j_2.g
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one; a reused node whose hash is unchanged skips Y.a_2.s.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, rootModifier, setModifier)
                    val alignment = N0.c_2.n
                    val spacing4 = 4f
                    // The first option's chain starts from the bare modifier with spacing4, 0 and
                    // 2.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing4, 0.0f, 2)
                    val topShape = AppDefaults.topShape
                    // In variant 0 the shape-applied modifier is wrapped once more with spacing4;
                    // the else branch uses the shape result directly.
                    val clippedModifier = androidx.compose.foundation.layout.a_2.n(V9.Q_2.y(columnModifier, topShape), spacing4, 0.0f, 2)
                    // Both remembered actions, in both branches, sit in replace groups with this
                    // same key, and each group closes right after its action is cast.
                    composer.startReplaceGroup(-1746271574)
                    // Uses or rather than || so that every pass makes the same three changed calls
                    // in the same order; short-circuiting would drop the later calls whenever an
                    // earlier key changed.
                    val changedCallbacks = composer.changed(onPhotoAdd) or composer.changedInstance(viewModel) or composer.changed(emitter)
                    var onClick = composer.rememberedValue()
                    // A new SheetClickAction with tag 1 is built when any key changed or the slot
                    // holds sentinel. Otherwise the stored instance is reused, so the action keeps
                    // its identity across passes.
                    if (changedCallbacks || onClick === sentinel) {
                        onClick = SheetClickAction(onPhotoAdd, viewModel, emitter, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The slot is read as Any?, so the value is cast back; the cast throws a
                    // ClassCastException if the stored value is not a () -> Unit.
                    val clickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The remembered action reaches the node only through this call, together with
                    // false, null and 7.
                    val clickableModifier = androidx.compose.foundation.a_2.g(clippedModifier, false, null, clickAction, 7)
                    val spacing4_2 = spacing4
                    // Inner value 4 here, against 8 in the else branch.
                    val columnModifier_2 = androidx.compose.foundation.layout.a_2.n(clickableModifier, spacing4_2, 0.0f, 2)
                    val columnArrangement = g0.l_2.b
                    // Both option nodes share this arrangement and alignment pair; the second
                    // option rebuilds the policy from the same inputs.
                    val columnMeasure = g0.x_2.a(columnArrangement, alignment, composer, 48)
                    val compositeKeyHash_2 = composer.compoundKeyHash
                    val compositionContext_2 = composer.currentCompositionLocalMap
                    val columnRoot = N0.a_2.d(composer, columnModifier_2)
                    // Opens the first option node inside the outer node; it closes at the first
                    // endNode after the label.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnMeasure, setMeasurePolicy)
                    B0.b_2.A(composer, compositionContext_2, setCompositionContext)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash_2) {
                        Y.a_2.s(compositeKeyHash_2, composer, compositeKeyHash_2, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, columnRoot, setModifier)
                    // Both icons take their size from Icon2.INSTANCE.iconBadgeSize, so in either
                    // branch they always match.
                    val iconSize = androidx.compose.foundation.layout.c_2.j(modifier, icon2.iconBadgeSize(composer))
                    val photoIcon = Oc.n_2.b(AppIcons.getPhotoIcon(), composer, 0)
                    // Tint is read from the composition local at app.ui.lambda.K_2.a, and the cast
                    // throws if the provided value is not an app.ui.lambda.I_2. Labels and icons
                    // use onBackground; the divider uses onSurfaceVariant.
                    val tintColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val imageVector = photoIcon
                    // The icon is emitted into the open option node with its size modifier and
                    // with the tint wrapped by U0.l_2 with 5.
                    Nc.b_2.e(
                        imageVector,
                        null,
                        iconSize,
                        null,
                        null,
                        0.0f,
                        U0.l_2(tintColor, 5),
                        composer,
                        48,
                        56,
                    )
                    // 8f goes in the second and fourth slots of a_2.p, with 0 elsewhere; the else
                    // branch passes the same 8 through spacing8.
                    val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 8f, 0.0f, 8f, 5)
                    d1.c_2.V(composer)
                    // Each label text comes from the Q8.l_2 entry read with the composer: A4 for
                    // the first option, B4 for the second.
                    val addText = Q8.l_2.A4.d(composer)
                    val textColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    // Both labels share a style derived from the theme's titleSmall through
                    // app.text2.P_2.a, with A1.y_2.m as the only other non-default argument.
                    val textStyleHolder =
                        app.text2.P_2.a(
                            w1.v_2.d(composer).titleSmall,
                            0L,
                            0L,
                            A1.y_2.m,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                    // Emits the label into the open option node with its text, modifier, colour,
                    // H1.k(3) and the derived style.
                    x0.i3_2.b(
                        addText,
                        textModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        H1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyleHolder,
                        composer,
                        0,
                        0,
                        65016,
                    )
                    // Closes the first option node, so the divider that follows is a sibling
                    // inside the outer node.
                    composer.endNode()
                    // Built inside out: a_2.l with 8f on the bare modifier, then c_2.f with 92f,
                    // then c_2.m with 1f, and finally a_2.c with onSurfaceVariant passed through
                    // U0.r_2.b at 0.4f, plus U0.M_2.a.
                    val dividerModifier =
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.a_2.l(modifier, 8f),
                                    92f,
                                ),
                                1f,
                            ),
                            U0.r_2.b(
                                (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onSurfaceVariant,
                                0.4f,
                            ),
                            U0.M_2.a,
                        )
                    // The same g0.f_2.d call later emits the K5.a_2.c result at the end of the
                    // branch.
                    g0.f_2.d(composer, dividerModifier)
                    val photoInputModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing4, 0.0f, 2)
                    val topShape_2 = AppDefaults.topShape
                    val clipModifier = androidx.compose.foundation.layout.a_2.n(V9.Q_2.y(photoInputModifier, topShape_2), spacing4, 0.0f, 2)
                    composer.startReplaceGroup(-1746271574)
                    // Keys for the second action: a change to onDelete, validation or callbacks
                    // rebuilds it, while changes to onPhotoAdd or viewModel leave it untouched.
                    val changedPhotoInput = composer.changed(onDelete) or composer.changedInstance(validation) or composer.changed(emitter)
                    var clickAction_2 = composer.rememberedValue()
                    if (changedPhotoInput || clickAction_2 === sentinel) {
                        // FeatureDispatcher gets tag 0 here and 1 in the else branch, while
                        // SheetClickAction gets 1 and 2, so the tag values differ both by class
                        // and by variant.
                        clickAction_2 = FeatureDispatcher(onDelete, validation, emitter, 0)
                        composer.updateRememberedValue(clickAction_2)
                    }
                    val onClick_2 = clickAction_2 as () -> Unit
                    composer.endReplaceGroup()
                    val clipModifier_2 = androidx.compose.foundation.a_2.g(clipModifier, false, null, onClick_2, 7)
                    val columnModifier_3 = androidx.compose.foundation.layout.a_2.n(clipModifier_2, spacing4, 0.0f, 2)
                    val columnMeasure_2 = g0.x_2.a(columnArrangement, alignment, composer, 48)
                    val compositeKeyHash_3 = composer.compoundKeyHash
                    val compositionContext_3 = composer.currentCompositionLocalMap
                    val columnRoot_2 = N0.a_2.d(composer, columnModifier_3)
                    // Opens the second option node inside the still-open outer node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnMeasure_2, setMeasurePolicy)
                    B0.b_2.A(composer, compositionContext_3, setCompositionContext)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash_3) {
                        Y.a_2.s(compositeKeyHash_3, composer, compositeKeyHash_3, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, columnRoot_2, setModifier)
                    val pictureSize = androidx.compose.foundation.layout.c_2.j(modifier, icon2.iconBadgeSize(composer))
                    // The second icon comes from IconRegistry rather than AppIcons, but it shares
                    // size and tint with the first.
                    val pictureIcon = Oc.n_2.b(IconRegistry.getPictureIcon(), composer, 0)
                    val tintColor_2 = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val imageVector_2 = pictureIcon
                    Nc.b_2.e(
                        imageVector_2,
                        null,
                        pictureSize,
                        null,
                        null,
                        0.0f,
                        U0.l_2(tintColor_2, 5),
                        composer,
                        48,
                        56,
                    )
                    val cameraTextModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 8f, 0.0f, 8f, 5)
                    d1.c_2.V(composer)
                    val cameraText = Q8.l_2.B4.d(composer)
                    val textColor_2 = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val textStyleHolder_2 =
                        app.text2.P_2.a(
                            w1.v_2.d(composer).titleSmall,
                            0L,
                            0L,
                            A1.y_2.m,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                    x0.i3_2.b(
                        cameraText,
                        cameraTextModifier,
                        textColor_2,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        H1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyleHolder_2,
                        composer,
                        0,
                        0,
                        65016,
                    )
                    // Closes the second option node.
                    composer.endNode()
                    // Closes the outer node opened at the start of the branch; everything after
                    // this is emitted beside it, not inside it.
                    composer.endNode()
                    // Opens a replace group with key 2078916307 around the final element.
                    composer.startReplaceGroup(2078916307)
                    val cache = g0.A0_2.v
                    val cacheHolder = g0.e_2.e(composer)
                    // Density comes from the composition local m1.k0_2.h and must be a J1.c_2, or
                    // the cast throws.
                    val density = composer.consume(m1.k0_2.h) as J1.c_2
                    // Combines cacheHolder.k from g0.e_2.e with density, false and the bare
                    // modifier into the value that g0.f_2.d emits next.
                    val coordinate = K5.a_2.c(
                        cacheHolder.k,
                        density,
                        composer,
                        false,
                        modifier,
                    )
                    // Emitted after the outer node closed, so this element is a sibling of the
                    // outer node rather than part of it.
                    g0.f_2.d(composer, coordinate)
                }
            }
            else -> {
                // Same tree as variant 0, with three differences: the shape-applied modifiers are
                // not wrapped again, the option node modifiers use spacing8 instead of spacing4,
                // and the actions get tags 2 and 1 instead of 1 and 0.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = N0.c_2.k
                    val modifier = N0.o_2.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val sheetPadding = 16f
                    val basePadding = androidx.compose.foundation.layout.a_2.o(fillWidth, sheetPadding, 0.0f, sheetPadding, sheetPadding)
                    val measurePolicy = g0.q0_2.a(g0.l_2.d, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val compositionContext = composer.currentCompositionLocalMap
                    val rootModifier = N0.a_2.d(composer, basePadding)
                    val nodeFactory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    B0.b_2.A(composer, measurePolicy, setMeasurePolicy)
                    val setCompositionContext = l1.j_2.e
                    B0.b_2.A(composer, compositionContext, setCompositionContext)
                    val setCompositeKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, rootModifier, setModifier)
                    val alignment = N0.c_2.n
                    val spacing4 = 4f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing4, 0.0f, 2)
                    val topShape = AppDefaults.topShape
                    // The shape result goes straight to a_2.g here.
                    val clippedModifier = V9.Q_2.y(columnModifier, topShape)
                    composer.startReplaceGroup(-1746271574)
                    val changedCallbacks = composer.changed(onPhotoAdd) or composer.changedInstance(viewModel) or composer.changed(emitter)
                    var onClick = composer.rememberedValue()
                    if (changedCallbacks || onClick === sentinel) {
                        // Tag 2 here, where variant 0 passes 1.
                        onClick = SheetClickAction(onPhotoAdd, viewModel, emitter, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.a_2.g(clippedModifier, false, null, clickAction, 7)
                    val spacing8 = 8f
                    // spacing8 replaces the 4 used for the first option node in variant 0.
                    val columnModifier_2 = androidx.compose.foundation.layout.a_2.n(clickableModifier, spacing8, 0.0f, 2)
                    val columnArrangement = g0.l_2.b
                    val columnMeasure = g0.x_2.a(columnArrangement, alignment, composer, 48)
                    val compositeKeyHash_2 = composer.compoundKeyHash
                    val compositionContext_2 = composer.currentCompositionLocalMap
                    val columnRoot = N0.a_2.d(composer, columnModifier_2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnMeasure, setMeasurePolicy)
                    B0.b_2.A(composer, compositionContext_2, setCompositionContext)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash_2) {
                        Y.a_2.s(compositeKeyHash_2, composer, compositeKeyHash_2, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, columnRoot, setModifier)
                    val iconSize = androidx.compose.foundation.layout.c_2.j(modifier, icon2.iconBadgeSize(composer))
                    val photoIcon = Oc.n_2.b(AppIcons.getPhotoIcon(), composer, 0)
                    val tintColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val imageVector = photoIcon
                    Nc.b_2.e(
                        imageVector,
                        null,
                        iconSize,
                        null,
                        null,
                        0.0f,
                        U0.l_2(tintColor, 5),
                        composer,
                        48,
                        56,
                    )
                    // spacing8 is 8, so the label paddings equal those of variant 0.
                    val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing8, 0.0f, spacing8, 5)
                    d1.c_2.V(composer)
                    val addText = Q8.l_2.A4.d(composer)
                    val textColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val textStyleHolder =
                        app.text2.P_2.a(
                            w1.v_2.d(composer).titleSmall,
                            0L,
                            0L,
                            A1.y_2.m,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                    x0.i3_2.b(
                        addText,
                        textModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        H1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyleHolder,
                        composer,
                        0,
                        0,
                        65016,
                    )
                    composer.endNode()
                    val dividerModifier =
                        androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.a_2.l(modifier, spacing8),
                                    92f,
                                ),
                                1f,
                            ),
                            U0.r_2.b(
                                (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onSurfaceVariant,
                                0.4f,
                            ),
                            U0.M_2.a,
                        )
                    g0.f_2.d(composer, dividerModifier)
                    val photoInputModifier = androidx.compose.foundation.layout.a_2.n(modifier, spacing4, 0.0f, 2)
                    val topShape_2 = AppDefaults.topShape
                    // Again no second wrap, matching the first option in this branch.
                    val clipModifier = V9.Q_2.y(photoInputModifier, topShape_2)
                    composer.startReplaceGroup(-1746271574)
                    val changedPhotoInput = composer.changed(onDelete) or composer.changedInstance(validation) or composer.changed(emitter)
                    var clickAction_2 = composer.rememberedValue()
                    if (changedPhotoInput || clickAction_2 === sentinel) {
                        // Tag 1 here, against 0 in variant 0.
                        clickAction_2 = FeatureDispatcher(onDelete, validation, emitter, 1)
                        composer.updateRememberedValue(clickAction_2)
                    }
                    val onClick_2 = clickAction_2 as () -> Unit
                    composer.endReplaceGroup()
                    val clipModifier_2 = androidx.compose.foundation.a_2.g(clipModifier, false, null, onClick_2, 7)
                    // spacing8 again, so both option nodes in this branch use the same value.
                    val columnModifier_3 = androidx.compose.foundation.layout.a_2.n(clipModifier_2, spacing8, 0.0f, 2)
                    val columnMeasure_2 = g0.x_2.a(columnArrangement, alignment, composer, 48)
                    val compositeKeyHash_3 = composer.compoundKeyHash
                    val compositionContext_3 = composer.currentCompositionLocalMap
                    val columnRoot_2 = N0.a_2.d(composer, columnModifier_3)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnMeasure_2, setMeasurePolicy)
                    B0.b_2.A(composer, compositionContext_3, setCompositionContext)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash_3) {
                        Y.a_2.s(compositeKeyHash_3, composer, compositeKeyHash_3, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, columnRoot_2, setModifier)
                    val pictureSize = androidx.compose.foundation.layout.c_2.j(modifier, icon2.iconBadgeSize(composer))
                    val pictureIcon = Oc.n_2.b(IconRegistry.getPictureIcon(), composer, 0)
                    val tintColor_2 = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val imageVector_2 = pictureIcon
                    Nc.b_2.e(
                        imageVector_2,
                        null,
                        pictureSize,
                        null,
                        null,
                        0.0f,
                        U0.l_2(tintColor_2, 5),
                        composer,
                        48,
                        56,
                    )
                    val cameraTextModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing8, 0.0f, spacing8, 5)
                    d1.c_2.V(composer)
                    val cameraText = Q8.l_2.B4.d(composer)
                    val textColor_2 = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onBackground
                    val textStyleHolder_2 =
                        app.text2.P_2.a(
                            w1.v_2.d(composer).titleSmall,
                            0L,
                            0L,
                            A1.y_2.m,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                    x0.i3_2.b(
                        cameraText,
                        cameraTextModifier,
                        textColor_2,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        H1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyleHolder_2,
                        composer,
                        0,
                        0,
                        65016,
                    )
                    composer.endNode()
                    composer.endNode()
                    composer.startReplaceGroup(2078916307)
                    val cache = g0.A0_2.v
                    val cacheHolder = g0.e_2.e(composer)
                    val density = composer.consume(m1.k0_2.h) as J1.c_2
                    val coordinate = K5.a_2.c(
                        cacheHolder.k,
                        density,
                        composer,
                        false,
                        modifier,
                    )
                    // Emitted after both endNode calls, so it sits beside the outer node rather
                    // than in it, as in variant 0.
                    g0.f_2.d(composer, coordinate)
                }
            }
        }
    }
}
