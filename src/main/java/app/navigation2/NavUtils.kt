/*
 * Stateless helpers for composer bookkeeping, hashing, sizing modifiers and logging; the object
 * has no fields, so nothing carries over between calls.
 */
package app.navigation2

import app.ui.common.AppUiHelpers
import android.util.Log

internal object NavUtils {
    @JvmStatic
    fun combineHashWithString(offset: Int, multiplier: Int, text: String): Int {
        return (text.hashCode() + offset) * multiplier
    }

    fun combineHashWithObject(offset: Int, multiplier: Int, style: androidx.compose.ui.text.TextStyle): Int {
        return (style.hashCode() + offset) * multiplier
    }

    /**
     * Stores a new state holding value as the remembered value without reading what was stored
     * before, so the caller decides when to replace it; rememberInt does the same for an Int.
     */
    fun rememberFloat(value: Float, composer: B0.r_2): B0.p0_2 {
        var state = B0.b_2.v<Any?>(value)
        composer.updateRememberedValue(state)
        return state
    }

    fun rememberInt(value: Int, composer: B0.r_2): B0.p0_2 {
        var state = B0.b_2.v<Any?>(value)
        composer.updateRememberedValue(state)
        return state
    }

    fun createHolder(result: Any?): Kb.y_2 {
        qd.j_2.H(result)
        return NoWhenBranchMatchedException()
    }

    /**
     * The sized modifier is built before endComposer's group is closed, and that modifier is what
     * gets returned.
     */
    fun wrapLayoutPadding(value: Int, composer: B0.r_2, modifier: N0.r_2, endComposer: B0.r_2): N0.r_2 {
        var wrapped = androidx.compose.foundation.layout.c_2.f(modifier, AppUiHelpers.resolveDimension(value, composer))
        AppUiHelpers.endGroup(endComposer)
        return wrapped
    }

    /**
     * Closes the current node when changed is true, otherwise the current replace group, then
     * opens a group under key and returns its stored value; the caller must end that group.
     */
    fun rememberKeyed(key: Int, composer: B0.r_2, changed: Boolean): Any? {
        if (changed) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    fun appendWithSeparator(builder: StringBuilder, value: Any?, separator: Char): String {
        builder.append(value)
        builder.append(separator)
        return builder.toString()
    }

    fun drawLayoutToState(value: Int, composer: B0.r_2, modifier: androidx.compose.ui.Modifier, target: B0.r_2, endComposer: B0.r_2) {
        g0.f_2.d(target, androidx.compose.foundation.layout.c_2.f(modifier, AppUiHelpers.resolveDimension(value, composer)))
        AppUiHelpers.endGroup(endComposer)
    }

    /**
     * Logs prefix followed by the number; e.g. prefix "count=" and 3 give "count=3".
     */
    fun logWarning(value: Int, prefix: String, tag: String?) {
        Log.w(tag, StringBuilder(prefix).append(value).toString())
    }

    fun validatePair(number: Number, scope: Y.m_2, scopeName: String, entry: SceneItem, entryName: String) {
        number.toInt()
    }

    fun validateAndCheck(encoder: jc.b_2, encoderName: String, descriptor: ic.g_2, descriptorName: String, other: ic.g_2): Boolean {
        return encoder.k(other)
    }
}
