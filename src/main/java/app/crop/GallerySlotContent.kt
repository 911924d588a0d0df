/*
 * Builds a box node aligned top-start and passes the slot's painter, a "gallery" string and a
 * full-size modifier to Nc.b_2.e. When onRetry is non-null, it also adds an icon button aligned
 * inside that box. The two kinds differ only in the button's size getter, the click object stored
 * in the slot, and the group and lambda keys. Node start and end calls and replace-group start and
 * end calls must stay paired, in this order, for the composer's slot table to line up.
 */
package app.crop

import B0.g0_2
import B0.t0_2
import callbacks.StateCallback
import controls.ButtonIconContent
import galleryactions.GalleryAction
import j1.P_2
import theme.Dimens
import theme.Shapes
import app.ui.lambda.B1_2
import app.ui.lambda.K_2
import app.ui.lambda.e0_2

/** Success content of a gallery image: the image fills a box, with an icon button on top when [onRetry] is set. */
internal class GallerySlotContent(
    private val onRetry: (() -> Unit)?,
    private val modifier: N0.r_2,
    private val state: g0_2<Any?>,
    private val kind: Int,
) : (I4.v_2, I4.g_2, B0.r_2, Int) -> Unit {

    override fun invoke(
        scope: I4.v_2,
        subState: I4.g_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        // Kind 0 uses getControlSize and StateCallback(state, 22). Any other value takes the else
        // branch, with getIconSize and GalleryAction(state, 1).
        when (kind) {
            0 -> {
                // Only bits 1 and 2 of changed (mask 6) describe scope. If the caller set neither,
                // composer.changed(scope) decides, so dirty gains 4 for a changed scope and 2
                // otherwise.
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skip when nothing changed
                if (dirty and 0x83 == 130 && composer.skipping) {
                    // Reached only when the low bits are 2 (scope unchanged), bit 128 is set and
                    // the composer reports skipping. For example, dirty 130 skips, while 132 (128
                    // plus a changed scope) masks to 128 and runs the body.
                    composer.skipToGroupEnd()
                } else {
                    // Box aligned to the top start
                    val empty = N0.o_2.b
                    val topStart = N0.c_2.a
                    // topStart feeds both this measure policy and, later, boxScope.align for the
                    // button, so the button uses the same corner as the box's own alignment.
                    val measurePolicy = g0.q_2.d(topStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, empty)
                    val factory = l1.j_2.b
                    // createNode runs only while inserting; on later passes useNode reuses the
                    // existing node. Either way, endNode at the end of this branch must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setCompositeKeyHash = l1.j_2.g
                    // The hash call runs on first insertion, or when the remembered slot no longer
                    // equals the current compoundKeyHash; otherwise it is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
                    val contentScale: P_2 = j1.i_2.a
                    // The flag words 25008 and 104 go with the "gallery" string and the c_2.b
                    // modifier, and they are identical in both kinds.
                    Nc.b_2.e(scope.painter, "gallery", fillMaxSize, null, contentScale, 0.0f, null, composer, 25008, 104)
                    // The optional button sits in its own replace group with a fixed key, so
                    // adding or removing it on a later pass keeps the surrounding slots aligned.
                    // endReplaceGroup below closes the group whether or not onRetry is set.
                    composer.startReplaceGroup(-427090902)
                    if (onRetry != null) {
                        // The button modifier starts from the class's modifier aligned to topStart
                        // within the box, then goes through a_2.l with 8f and through c_2.j with
                        // the control size.
                        val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.l(boxScope.align(modifier, topStart), 8f),
                            Dimens.INSTANCE.getControlSize(composer),
                        )
                        val shape = Shapes.rounded
                        // The colors argument is derived from the surfaceVariant of the object
                        // read through K_2.a at this point in composition.
                        val colors: e0_2 = B1_2.m((composer.consume(K_2.a) as app.ui.lambda.I_2).surfaceVariant, composer, 0)
                        composer.startReplaceGroup(5004770)
                        // Remembered click handler
                        var remembered = composer.rememberedValue()
                        // A click object is built only when the slot holds B0.k.a. After
                        // updateRememberedValue, later passes read back that same instance, so
                        // state is captured once per slot.
                        if (remembered === B0.k.a) {
                            remembered = StateCallback(state, 22)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // The icon content is wrapped by J0.m_2.d with key 1196416984 and
                        // ButtonIconContent(modifier, 1); the else branch uses key 9409237 and
                        // variant 2.
                        B1_2.f(
                            onClick,
                            buttonModifier,
                            false,
                            shape,
                            colors,
                            null,
                            J0.m_2.d(1196416984, ButtonIconContent(modifier, 1), composer),
                            composer,
                            1575942,
                            36,
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode. It runs after the replace group
                    // has ended, so that group nests inside the node.
                    composer.endNode()
                }
            }

            else -> {
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skip when nothing changed
                if (dirty and 0x83 == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box aligned to the top start
                    val empty = N0.o_2.b
                    val topStart = N0.c_2.a
                    val measurePolicy = g0.q_2.d(topStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, empty)
                    val factory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setCompositeKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
                    val contentScale: P_2 = j1.i_2.a
                    Nc.b_2.e(scope.painter, "gallery", fillMaxSize, null, contentScale, 0.0f, null, composer, 25008, 104)
                    // This branch uses its own replace-group key, so the two kinds keep separate
                    // slot identities for the optional button.
                    composer.startReplaceGroup(-1375766811)
                    if (onRetry != null) {
                        // This is the same chain as in kind 0, except that the size comes from
                        // getIconSize instead of getControlSize.
                        val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.l(boxScope.align(modifier, topStart), 8f),
                            Dimens.INSTANCE.getIconSize(composer),
                        )
                        val shape = Shapes.rounded
                        val colors: e0_2 = B1_2.m((composer.consume(K_2.a) as app.ui.lambda.I_2).surfaceVariant, composer, 0)
                        composer.startReplaceGroup(5004770)
                        // Remembered click handler
                        var remembered = composer.rememberedValue()
                        if (remembered === B0.k.a) {
                            // Here the stored click object is GalleryAction(state, 1), built once
                            // under the same guard as in kind 0.
                            remembered = GalleryAction(state, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        B1_2.f(
                            onClick,
                            buttonModifier,
                            false,
                            shape,
                            colors,
                            null,
                            J0.m_2.d(9409237, ButtonIconContent(modifier, 2), composer),
                            composer,
                            1575942,
                            36,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
        }
    }
}
