package app.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bodies DialogStyles and IconStyles wrap: [itemContent] a gap between items, [buttonContent] a button's check icon. */
class ComposableContent private constructor(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.composeWith(composer) {
        if (kind == 0) Spacer(Modifier.height(8.dp)) else Icon(Icons.Filled.Check, contentDescription = null)
    }

    companion object {
        @JvmField
        val itemContent = ComposableContent(0)

        @JvmField
        val buttonContent = ComposableContent(1)
    }
}
