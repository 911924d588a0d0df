package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import chat.ChatViewModel

/** The chat screen: a back and a refresh button over the chat's messages, with the snackbar host below. */
@Composable
fun ChatScreen(
    viewModel: ChatViewModel,
    snackbarHostState: SnackbarHostState,
    onRefresh: () -> Unit,
    goBack: () -> Unit,
) {
    val messages = viewModel.pager.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp)) {
            Button(onClick = goBack) { Text("Back") }
            Button(onClick = onRefresh, Modifier.padding(start = 8.dp)) { Text("Refresh") }
        }
        LazyColumn(Modifier.weight(1f)) {
            items(messages.itemCount) { index ->
                Text(messages[index]?.message.orEmpty(), Modifier.padding(8.dp))
            }
        }
        SnackbarHost(snackbarHostState)
    }
}
