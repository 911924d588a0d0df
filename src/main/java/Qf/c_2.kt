package Qf

import androidx.compose.foundation.layout.WindowInsets

/**
 * R8-merged composable lambdas, one [kind] a body; only the bodies the code constructs are here.
 * 11 is the store sheet's content insets (ContentState): none, as its content adds the
 * navigation-bar space at its foot itself.
 */
class c_2(private val captured: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        11 -> WindowInsets(0, 0, 0, 0)
        else -> throw IllegalArgumentException("No lambda body $kind")
    }
}
