package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.ProfileUseCase

/** A feed post: its text, and its actions' row while [showActions]. */
@Composable
fun PostCard(post: Any?, useCase: ProfileUseCase, showActions: Boolean) {
    Column(Modifier.padding(8.dp)) {
        Text(post?.toString().orEmpty())
        if (showActions) {
            Row { Text("...") }
        }
    }
}

/** A tab of the row: its labels laid out in the tab's [modifier]. */
@Composable
fun TabItem(items: List<String>, modifier: Modifier) {
    Row(modifier) {
        items.forEach { Text(it, Modifier.padding(horizontal = 4.dp)) }
    }
}
