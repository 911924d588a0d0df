package app.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.FeatureItem
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** The content of one feature ([kind] 1): its icon over its title. */
class FeatureRow(val index: Int, val item: FeatureItem, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            B0.composeWith(composer) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(item.icon), null, Modifier.size(32.dp))
                    Text(stringResource(item.title), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        return Unit
    }
}
