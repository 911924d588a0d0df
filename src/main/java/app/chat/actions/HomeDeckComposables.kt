package app.chat.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nav.Navigator
import app.profile3.PublicProfileModel
import app.sheet.SheetItem
import org.jetbrains.compose.resources.stringResource as resourceString

/** The deck's back layer: a spinner while loading, else the state's message (an empty deck). */
@Composable
fun HomeDeckBack(state: MutableState<Any?>, loading: Boolean, onEvent: (Any?) -> Any?) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator() else Text((state.value as HomeState).errorMessage)
    }
}

/** The filter dialog over the deck: the chosen filters; closing it hands [onClose] on. */
@Composable
fun HomeFilterDialog(modifier: Modifier, state: MutableState<Any?>, navigator: Navigator, onClose: (Any?) -> Any?) {
    val home = state.value as HomeState
    AlertDialog(
        onDismissRequest = { onClose(Unit) },
        confirmButton = { TextButton(onClick = { onClose(Unit) }) { Text(stringResource(android.R.string.ok)) } },
        modifier = modifier,
        text = {
            Column {
                Text("${home.ageRangePoint.start.toInt()} - ${home.ageRangePoint.endInclusive.toInt()}")
                if (home.countryName.isNotEmpty()) Text(home.countryName)
                if (home.originalityName.isNotEmpty()) Text(home.originalityName)
            }
        }
    )
}

/**
 * One card of the deck: the user's name and country; a tap opens the profile, the two buttons like
 * and dislike them (both held back while [blocked], the 2-second block after a swipe).
 */
@Composable
fun UserListItem(
    item: PublicProfileModel,
    index: Int,
    blocked: Boolean,
    modifier: Modifier,
    onEvent: (Any?) -> Any?
) {
    Card(modifier.fillMaxWidth().padding(16.dp).clickable { onEvent(OpenProfile) }) {
        Column(Modifier.padding(16.dp)) {
            Text(item.viewName)
            item.country?.name?.let { Text(it) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                IconButton(onClick = { onEvent(DislikeProfile(item.id)) }, enabled = !blocked) {
                    Icon(Icons.Default.Close, contentDescription = "Dislike")
                }
                IconButton(onClick = { onEvent(LikeProfile(item.id)) }, enabled = !blocked) {
                    Icon(Icons.Default.Favorite, contentDescription = "Like")
                }
            }
        }
    }
}

/** A sheet row: its title and subtitle; a tap runs its action. */
@Composable
fun SheetRow(item: SheetItem) {
    Column(Modifier.fillMaxWidth().clickable(enabled = item.onClick != null) { item.onClick?.invoke() }) {
        item.title?.let { Text(resourceString(it)) }
        item.subtitle?.let { Text(resourceString(it)) }
    }
}
