/*
 * Supplies three fixed variants of one four-argument content block; each passes scope.painter, a
 * string chosen by kind and the same j1.i_2.a scale value to Nc.b_2.e. The kind is set at
 * construction and only read in invoke, and the companion instances are the only ones built in
 * this file.
 */
package app.crop

import j1.P_2

internal class AvatarImageContent(private val kind: Int) : (I4.v_2, I4.g_2, B0.r_2, Int) -> Unit {

    override fun invoke(
        scope: I4.v_2,
        state: I4.g_2,
        composer: B0.r_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Bits 1 and 2 of changed (mask 6) hold the scope's change state. When both are 0,
                // composer.changed(scope) decides, adding 4 if scope changed or 2 if not. For
                // example, changed 128 with an unchanged scope gives dirty 130.
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skipping needs low bits equal to 2 and bit 128 set. For example, 130 and 0x83 is
                // 130 and may skip, while a dirty of 2 gives 2, so the call still runs.
                if (dirty and 0x83 == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentScale: P_2 = j1.i_2.a
                    Nc.b_2.e(scope.painter, "homeImg", null, null, contentScale, 0.0f, null, composer, 24624, 108)
                }
            }

            1 -> {
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if (dirty and 0x83 == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentScale: P_2 = j1.i_2.a
                    Nc.b_2.e(scope.painter, "profile", null, null, contentScale, 0.0f, null, composer, 24624, 108)
                }
            }

            else -> {
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if (dirty and 0x83 == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentScale: P_2 = j1.i_2.a
                    Nc.b_2.e(scope.painter, null, null, null, contentScale, 0.0f, null, composer, 24624, 108)
                }
            }
        }
    }

    companion object {
        // Loaded image described as "homeImg"
        @JvmField
        val HOME_IMAGE = AvatarImageContent(0)

        // Loaded image described as "profile"
        @JvmField
        val PROFILE_IMAGE = AvatarImageContent(1)

        // Loaded image without a content description
        @JvmField
        val DEFAULT_IMAGE = AvatarImageContent(2)
    }
}
