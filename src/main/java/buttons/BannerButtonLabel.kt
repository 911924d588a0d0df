package buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.generated.resources.Res
import app.generated.resources.primaryActionLabel
import app.generated.resources.secondaryActionLabel
import org.jetbrains.compose.resources.stringResource

/** The label of a house-ad dialog button: [kind] 3 the ad's own action (its link), 4 the other one. */
@Composable
fun BannerButtonLabel(modifier: Modifier, kind: Int) {
    Text(
        text = stringResource(if (kind == 3) Res.string.primaryActionLabel else Res.string.secondaryActionLabel),
        modifier = modifier
    )
}
