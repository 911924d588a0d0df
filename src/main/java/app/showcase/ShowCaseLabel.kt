@file:JvmName("ShowCaseScreenKt")
@file:JvmMultifileClass

package app.showcase

import A1.n
import B0.g0_2
import B0.r_2
import J1.h0
import N0.o_2
import app.compose.ComposeCalls
import app.dispatch.rememberFloat
import app.text2.P_2
import app.text2.v_2
import app.ui.label.LabelRestarter
import app.ui.lambda.i3_2
import g0.x_2
import m1.k0_2

fun ShowCaseLabel(
    currentTarget: ShowCaseProperty,
    boundsInParent: T0.d_2,
    offset: Float,
    onGloballyPositioned: (j1.t_2) -> Unit,
    composer: r_2,
    changed: Int,
) {
    composer.startRestartGroup(-664145679)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(currentTarget)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(boundsInParent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(offset)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onGloballyPositioned)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024. The label skips only when all four arguments are coded
    // unchanged.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        val cachedOffset = composer.rememberedValue()
        val empty = B0.k.a
        // This starts at 0 and is then written by BoundsOffsetUpdater after layout. As a result,
        // the first frame draws without the offset.
        val offsetState = (if (cachedOffset === empty) rememberFloat(0f, composer) else cachedOffset) as g0_2<Float>
        composer.endReplaceGroup()
        val ownerOffset = androidx.compose.foundation.layout.a_2.j(
            o_2.b, 0f, (composer.consume(k0_2.h) as J1.c_2).h0(offsetState.value), 1
        )
        composer.startReplaceGroup(-1224400529)
        // currentTarget is not part of the key because the updater never reads it.
        val inputsChanged = (dirty and 0x380) == 256 ||
            (dirty and 0x70) == 32 ||
            (dirty and 0x1c00) == 2048
        var cachedUpdater = composer.rememberedValue()
        if (inputsChanged || cachedUpdater === empty) {
            cachedUpdater = BoundsOffsetUpdater(onGloballyPositioned, boundsInParent, offset, offsetState)
            composer.updateRememberedValue(cachedUpdater)
        }
        val updater = cachedUpdater as (j1.t_2) -> Unit
        composer.endReplaceGroup()
        val labelModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.ui.layout.a_2.d(ownerOffset, updater), 16f
        )
        val columnPolicy = x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = N0.a_2.d(composer, labelModifier)
        val nodeFactory = l1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, columnPolicy, l1.j_2.f)
        B0.b_2.A(composer, columnLocals, l1.j_2.e)
        val setKeyHash = l1.j_2.g
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeCalls.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        B0.b_2.A(composer, columnMaterialized, l1.j_2.d)
        val typography = v_2.d(composer)
        val titleStyle = P_2.a(
            typography.headlineLarge, 0L, 0L, A1.y_2.n, null, null, 0L, null, 0, 0, 0L, null, null, 16777211
        )
        i3_2.b(
            currentTarget.title, null, currentTarget.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 0, 0, 65530
        )
        val subTitleStyle = v_2.d(composer).titleSmall
        i3_2.b(
            currentTarget.subTitle, null, currentTarget.subTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, subTitleStyle, composer, 0, 0, 65530
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The original changed is stored, not dirty, matching the other restart lambdas.
        scope.updateScope(LabelRestarter(currentTarget, boundsInParent, offset, onGloballyPositioned, changed, 6))
    }
}
