/*
 * Calls ComposableKeys.rationaleKey with the composer, unless the p4 bits masked by 0x81 equal 128
 * while the composer is skipping, in which case it skips the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import app.dispatch.Composer
import app.gps.state.ComposableKeys

/**
 * Content of a lazy items block; skips when nothing changed.
 */
class ItemsLambda : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, composer: Composer, p4: Int) {
        if ((p4 and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposableKeys.rationaleKey(
                composer, 0
            )
        }
    }
}
