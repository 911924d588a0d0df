package Yf

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.generated.resources.Res
import app.generated.resources.signIn
import org.jetbrains.compose.resources.stringResource

/** The sign-in button under the accepted terms (AppUtils.termsAndLoginFooter); [kind] 0 is its only body. */
class b_2(val kind: Int, val onClick: yb.a_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        B0.composeWith(composer as Composer) {
            Button({ onClick() }) { Text(stringResource(Res.string.signIn)) }
        }
        return Unit
    }
}
