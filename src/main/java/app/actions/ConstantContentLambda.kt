/*
 * Adapts a fixed composable lambda to a three-argument scoped content slot. The receiver is cast
 * to the scope type for `kind`, and then `content` is called with the composer and zero change
 * flags.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Forwards the scoped content slot to a fixed composable lambda; `kind` selects the scope type.
class ConstantContentLambda(private val content: ComposableLambda, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as AnimatedVisibilityScope
                content.invoke(composer as Composer, 0)
            }
            1 -> {
                receiver as AnimatedVisibilityScope
                content.invoke(composer as Composer, 0)
            }
            else -> {
                receiver as RowScope
                composer as Composer
                // The masked check keeps bits 0 and 4 of the change flags. For example, changed 16
                // gives 16 and 0x11 = 16, so the group is skipped while the composer is skipping.
                // Changed 17 gives 17, so content always re-runs.
                if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
            }
        }
        return Unit
    }
}
