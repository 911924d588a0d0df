/*
 * Draws the resolved Errors.buttonLabel text through i3_2.b. The color is primary from the value
 * consumed via K_2.a, and the style is titleSmall. The scope argument is never read.
 */
package store.ui

import B0.r_2
import g0.s0_2
import strings.Errors
import app.text2.v_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2

object OutlinedButtonContent : Function3<s0_2, r_2, Int, Unit> {
    override fun invoke(scope: s0_2, composer: r_2, changed: Int) {
        // The mask is applied before the equality test. Drawing is skipped only when (changed and
        // 0x11) equals 0x10 and the composer is skipping, as with changed 0x10.
        if (!(changed and 0x11 == 0x10 && composer.skipping)) {
            d1.c_2.V(composer)
            i3_2.b(
                Errors.buttonLabel.resolve(composer),
                null,
                (composer.consume(K_2.a) as I_2).primary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                v_2.d(composer).titleSmall,
                composer,
                0,
                0,
                65530,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
