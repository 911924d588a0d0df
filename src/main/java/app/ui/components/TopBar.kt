package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.generated.resources.Res
import app.generated.resources.ic_back
import org.jetbrains.compose.resources.painterResource

/** A screen's top bar: a back button that calls [goBack], then [title]. */
@Composable
fun TopBar(modifier: Modifier, title: String, goBack: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = goBack) {
            Icon(painterResource(Res.drawable.ic_back), contentDescription = "Back")
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}
