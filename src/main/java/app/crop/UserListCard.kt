package app.crop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile3.PublicProfileModel

/**
 * The home card pager (AppHelpers.UserListScreen, CropPanel's restart lambda) in its plainest
 * form: the card's profile name and bio, then its [items] as rows; a row's click marks it in
 * [selected] and hands it to [onAction]. Rows don't answer while not [enabled].
 */
internal fun userListScreen(
    modifier: Modifier, profile: PublicProfileModel, pageIndex: Int, enabled: Boolean, items: List<*>,
    selected: MutableState<Any?>, actionModifier: Modifier, onAction: (Any?) -> Any?, composer: Composer,
) = B0.composeWith(composer) {
    Column(modifier) {
        Text(profile.viewName)
        profile.bio?.let { Text(it) }
        items.forEach { item ->
            Text(item.toString(), actionModifier.fillMaxWidth().clickable(enabled) { selected.value = item; onAction(item) }.padding(12.dp))
        }
    }
}
