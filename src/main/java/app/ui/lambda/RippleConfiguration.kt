/*
 * Holds a ripple color, r_2.l by default, and an optional rippleAlpha.
 */
package app.ui.lambda

import U0.r_2
import w0.f_2

data class RippleConfiguration(
    val color: Long = r_2.l,
    val rippleAlpha: f_2? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder("RippleConfiguration(color=")
        // Y.a_2.t appends the color and the separator. rippleAlpha follows and prints as null when
        // unset.
        Y.a_2.t(this.color, ", rippleAlpha=", builder)
        return builder.append(this.rippleAlpha).append(')').toString()
    }
}
