/*
 * Draws the chat screen's body, and only while the state's active page is a Screen2: a header row
 * with a localized title, then a tab row, then the content of the selected tab. The tab index
 * lives in selectedTab. Tab clicks write it, and the body branch reads it, so a click recomposes
 * the body with the other list. The chat list is read from chatListFlow with lifecycle-aware
 * collection, while the notifications flow is handed to its list as it is.
 */
package app.chat2

import A1.n
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ChatActions
import app.assets.AppAssets
import app.paging.ChatListData
import app.ui.common.emptySpacer2
import app.ui.screen.ChatItemsList2
import app.ui.screen.NotificationsList
import app.ui.screen.placeholderContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Composable
fun ChatScreenContent2(
    uiState: MutableState<ChatState>,
    selectedTab: MutableState<Int>,
    chatListFlow: MutableStateFlow<ChatListData>,
    onAction: ChatActions,
    onNavigate: (NavigateEvent2) -> Unit,
    notificationsFlow: MutableStateFlow<*>,
    onTabSelected: (Int) -> Unit,
    tabTitles: List<String>,
    coroutineScope: CoroutineScope
) {
    val state = uiState.value
    // Emits nothing at all when activePage is any other type, and the check is made again on each
    // recomposition.
    if (state.activePage !is Screen2) return
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            emptySpacer2()
            Text(
                text = AppAssets.A3.localized(),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.n
                ),
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 4.dp,
                    bottom = 8.dp
                )
            )
            placeholderContent(modifier = null)
        }
        // Each click sets selectedTab from a coroutine on coroutineScope, and onTabSelected is not
        // called here but handed to the notifications list.
        TabRow(
            selectedTabIndex = selectedTab.value,
            tabs = {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.value == index,
                        onClick = { coroutineScope.launch { selectedTab.value = index } },
                        text = { Text(text = title) }
                    )
                }
            }
        )
        // This is collected inside the Column, so the chat list is followed whichever tab is
        // shown.
        val chatList = chatListFlow.collectAsStateWithLifecycle().value
        // Only indexes 0 and 1 show content, so a third title in tabTitles would leave the area
        // below the tabs empty.
        if (selectedTab.value == 0) {
            ChatItemsList2(uiState, chatList, onAction, onNavigate)
        } else if (selectedTab.value == 1) {
            NotificationsList(notificationsFlow, onNavigate, onAction, uiState, onTabSelected)
        }
    }
}
