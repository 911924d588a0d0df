package app.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.SystemIntents
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** One row of the account menu: icon, label and trailing arrow; a click runs the entry's action. */
@Composable
fun MenuContentLambda(entry: MenuEntry) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = entry.onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(entry.icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = entry.tint)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(entry.title), Modifier.weight(1f), color = entry.tint)
        entry.trailingIcon?.let { Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp)) }
    }
}

/** The menu's footer: the installed version. */
@Composable
fun MenuContentLambda(systemClient: SystemIntents) {
    Text(systemClient.getAppVersionCode().toString(), Modifier.padding(16.dp))
}
