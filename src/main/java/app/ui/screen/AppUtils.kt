@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui.screen

import B0.b0_2
import B0.g0_2
import B0.t0_2
import B0.z0_2
import V9.P_2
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

/**
 * Only cachedMdcAdapter holds state. The composables take a composer plus changed and defaults bit
 * flags.
 */
object AppUtils {
    /** A list row's loading placeholder ([app.ui.components.PlaceholderItem]) inside [modifier]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun placeholderContent(modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { app.ui.components.PlaceholderItem() }
    }

    @JvmStatic
    fun singletonListOf(o: Any?): List<Any?> {
        // The returned list is fixed at one element, so add, remove and set throw.
        return java.util.Collections.singletonList(o)
    }

    @JvmStatic
    fun addParameter(
        list: jb.h_2<ArrayList<Ca.m_2>>,
        value: String,
        startIndex: Int,
        endIndex: Int,
        parameterValue: String
    ) {
        val trimmedName = substringTrimmed(startIndex, endIndex, value)
        // Input such as "; ;" or "; =x" adds no parameter.
        if (trimmedName.isEmpty()) {
            return
        }
        list.value.add(Ca.m_2(trimmedName, parameterValue))
    }

    @JvmStatic
    fun substringTrimmed(
        startIndex: Int,
        endIndex: Int,
        value: String
    ): String {
        // Throws if an index is out of range or startIndex exceeds endIndex. Trimming happens
        // after the cut.
        val substring = value.substring(startIndex, endIndex)
        return Hb.o_2.g1(substring).toString()
    }

    @JvmStatic
    fun clearElementAt(index: Int, array: Array<Any?>) {
        // An index at or beyond the end is ignored, but a negative index still throws.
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
        // Activity is itself a ContextWrapper, so it is found before unwrapping further. A context
        // that is neither a wrapper nor an activity throws.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

}
