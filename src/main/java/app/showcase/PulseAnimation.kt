/*
 * Passes 0.6f, then 1f with a spec built from 500, to rippleProgress.
 */
package app.showcase

import Z.c
import Z.e

suspend fun PulseAnimation(rippleProgress: Z.d_2) {
    rippleProgress.e(0.6f)
    rippleProgress.c(1f, Z.e_2.s(500, 0, Z.A_2.a, 2))
}
