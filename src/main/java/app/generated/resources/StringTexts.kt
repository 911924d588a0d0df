package app.generated.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * stringResource(resource) in the compiled form the callers use: read through the caller's
 * [composer], in the group it stands in.
 */
fun composedString(resource: StringResource, composer: Composer): String {
    var text = ""
    val content: @Composable () -> Unit = { text = stringResource(resource) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
    return text
}
