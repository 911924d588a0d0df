package navigation

import app.chat2.ChatsTab
import kotlinx.coroutines.flow.MutableStateFlow

/** The chats screen's selected tab, shared through Koin so other screens can open a tab. */
class ChatsTabHolder {
    val selectedTab = MutableStateFlow(ChatsTab.Chats)
}
