package app.haptics

import android.os.VibrationEffect

/** The tick a scroll picker plays on each new index: the vibrator's default strength. */
class HapticSettings(@Suppress("UNUSED_PARAMETER") flags: Int) {
    val amplitude: Float = VibrationEffect.DEFAULT_AMPLITUDE.toFloat()
}

/** A one-shot vibration of [durationMillis] at [amplitude]. */
fun oneShotEffect(amplitude: Int, durationMillis: Long): VibrationEffect =
    VibrationEffect.createOneShot(durationMillis, amplitude)
