/*
 * Gathers static helpers shared by screens: small Compose wrappers (a placeholder row, a
 * terms-and-login footer, a draggable animated bubble and a dialog box), text helpers that cut a
 * parameter name out of a string and append it with its value to a list, and array, integer and
 * context utilities. The object holds no state, so each function depends only on its arguments
 * and, for the composables, on the composer they run in. termsAndLoginFooter drives the composer
 * by hand, so its groups, node and change bits must stay in the order written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import B0.b0_2
import B0.g0_2
import B0.t0_2
import B0.z0_2
import V9.P_2
import ads.updateScope
import V9.Q_2
import V9.a_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.animation2.X_2
import g0.A0_2
import g0.l0_2
import g0.m0_2
import g0.q0_2
import g0.r0_2
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.experimental.and
import kotlin.experimental.or
import m1.k0_2
import r7.v0_2
import app.ui.lambda.V1_2
import app.ui.lambda.i3_2
import app.ui.lambda.j3

object AppUtils {
    /** A list row's loading placeholder ([app.ui.components.PlaceholderItem]) inside [modifier]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun placeholderContent(modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { app.ui.components.PlaceholderItem() }
    }

    /**
     * Wraps o in an immutable one-element list; null is accepted as the element, and any attempt
     * to add, remove or set throws UnsupportedOperationException.
     */
    @JvmStatic
    fun singletonListOf(o: Any?): List<Any?> {
        return java.util.Collections.singletonList(o)
    }

    /**
     * Cuts value[startIndex, endIndex) through substringTrimmed and, only when the result is
     * non-empty, appends Ca.m_2(result, parameterValue) to list.value, so empty names never reach
     * the list; bad indices throw from substring before anything is added.
     */
    @JvmStatic
    fun addParameter(
        list: jb.h_2<ArrayList<Ca.m_2>>,
        value: String,
        startIndex: Int,
        endIndex: Int,
        parameterValue: String
    ) {
        val trimmedName = substringTrimmed(startIndex, endIndex, value)
        if (trimmedName.isEmpty()) {
            return
        }
        list.value.add(Ca.m_2(trimmedName, parameterValue))
    }

    /**
     * For value "a=b" with startIndex 0 and endIndex 1, the substring "a" is passed to Hb.o_2.g1
     * and its toString() is returned.
     */
    @JvmStatic
    fun substringTrimmed(
        startIndex: Int,
        endIndex: Int,
        value: String
    ): String {
        val substring = value.substring(startIndex, endIndex)
        return Hb.o_2.g1(substring).toString()
    }

    @JvmStatic
    fun clearElementAt(index: Int, array: Array<Any?>) {
        // An index at or past the end is ignored, but a negative index still throws
        // ArrayIndexOutOfBoundsException.
        if (index < array.size) {
            array[index] = null
        }
    }

    @JvmStatic
    fun isSameOverflow(first: Int, second: Int): Boolean {
        return first == second
    }

    @JvmStatic
    fun isSameValue(first: Int, second: Int): Boolean {
        return first == second
    }

    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current = context
        // Walks down the baseContext chain and returns the first Activity found; Activity is
        // itself a ContextWrapper, so it is caught inside the loop, and reaching a context that is
        // not a wrapper ends the walk with the exception.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }


    /**
     * Runs inside its own restart group so the composer can skip it or re-run it on its own,
     * emitting one layout node that holds the terms content followed by the login content.
     */
    @JvmStatic
    fun termsAndLoginFooter(
        modifier: N0.r_2,
        termsAccepted: Boolean,
        onClickTerms: yb.a_2,
        onClickLogin: yb.a_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        composer.startRestartGroup(-1029357138)
        var dirty: Int
        // Each parameter has its own bit slot in changed; when the caller left that slot zero, the
        // composer is asked, which stores 4 (changed) or 2 (unchanged) shifted into the slot: bits
        // 1-2 modifier, 4-5 termsAccepted, 7-8 onClickTerms, 10-11 onClickLogin.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(termsAccepted)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClickTerms)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClickLogin)) 2048 else 1024)
        }
        // Skips only if all four slots say unchanged and bit 0 is clear: 2|16|128|1024 = 1170; a
        // changed modifier gives 4 instead of 2, the masked value becomes 1168, and the body runs.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps only modifier's slot (bits 1-3), which is passed again as the first argument
            // of c5.a_2.s together with termsAccepted's slot (dirty and 0x70).
            val modifierDirty = dirty and 0xe
            val columnPolicy: g0.y_2 = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: t0_2 = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, modifier)
            val constructor = l1.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, columnPolicy, l1.j_2.f)
            B0.b_2.A(composer, localMap, l1.j_2.e)
            val setCompositeKeyHash = l1.j_2.g
            // The compound key hash is written when the node is new or when the remembered value
            // no longer matches it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B0.b_2.A(composer, materialized, l1.j_2.d)
            // Shifting right by 3 moves termsAccepted's and onClickTerms's slots down to slots 0
            // and 1, and 0x7e keeps just those two for the P_2.A call.
            P_2.A(termsAccepted, onClickTerms, composer, (dirty shr 3) and 0x7e)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(N0.o_2.b, yh.b_2.a.f(composer)))
            c5.a_2.s(
                modifier, termsAccepted, 600, 0, 0, Bh.K_2.Bottom,
                J0.m_2.d(273632032, Yf.b_2(0, onClickLogin), composer), composer,
                modifierDirty or 0x1b0d80 or (dirty and 0x70), 16
            )
            composer.endNode()
        }
        // When a scope is returned, it is given Xf.e_2 built from the same four arguments and the
        // original changed.
        val scope: z0_2? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Xf.e_2(modifier, termsAccepted, onClickTerms, onClickLogin, changed, 1))
        }
    }

    /**
     * A bubble of [layout], padded by [horizontalPadding] and [verticalPadding] dp, shown while
     * [visible] holds true: a tap calls [onTap], a drag towards a side calls that side's action.
     */
    @JvmStatic
    @Composable
    fun animatedBubble(
        onStart: () -> Unit, onEnd: () -> Unit, onTop: () -> Unit, onBottom: () -> Unit, onTap: () -> Unit,
        horizontalPadding: Float, verticalPadding: Float, visible: MutableState<*>, layout: ComposableLambda,
    ) {
        // Shows the content only when visible.value is exactly true; a false, null or non-Boolean
        // value hides it.
        AnimatedVisibility(visible.value == true) {
            var dragX = 0f
            var dragY = 0f
            Box(
                Modifier.padding(horizontalPadding.dp, verticalPadding.dp)
                    .pointerInput(Unit) { detectTapGestures { onTap() } }
                    .pointerInput(Unit) {
                        detectDragGestures(
                            onDragStart = { dragX = 0f; dragY = 0f },
                            onDragEnd = {
                                when {
                                    // Horizontal movement wins ties: dragX -30, dragY 20 calls
                                    // onStart; dragX 5, dragY -40 calls onTop; dragX 0, dragY 0
                                    // calls onEnd.
                                    kotlin.math.abs(dragX) >= kotlin.math.abs(dragY) -> if (dragX < 0f) onStart() else onEnd()
                                    dragY < 0f -> onTop()
                                    else -> onBottom()
                                }
                            },
                        ) { _, amount -> dragX += amount.x; dragY += amount.y }
                    },
            ) { (layout as @Composable () -> Unit)() }
        }
    }

    /** The dialog of app.compose.ScreenLambda 1: [app.dialog.DialogHost.showContent] in a box taking [modifier]. */
    @JvmStatic
    @Composable
    fun dialogContainer(modifier: Modifier, content: MutableState<Any?>, onAction: app.functions.Emitter) {
        // The outer Box takes modifier while the dialog content itself is given an empty Modifier.
        Box(modifier) { app.dialog.DialogHost.showContent(Modifier, content, onAction) }
    }
}
