/*
 * Holds the state of a match preview dialog and hands out sections that are built lazily.
 * configure stores an image URL, a title and a go-to-chat callback, then opens the dialog through
 * isOpen. showDialog collects isOpen, installs a back handler that closes the dialog, and draws
 * HomeContent with this object. The header, chat, footer and banner composables each draw the
 * Content of a holder that is requested the first time that section composes.
 */
package app.balance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.ComposableSpec
import app.ui.common.AppUiHelpers
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import kotlinx.coroutines.flow.MutableStateFlow
import app.balance.PreviewBackHandler as Page
import app.ui.util.UiUtils
import app.ui.home.HomeContent

class PreviewScreen : SessionProvider, org.koin.core.component.KoinComponent, app.matched.MatchState {
    override fun session(): ComposableSpec = ChatScreens.getKoin()
    override val isOpen = MutableStateFlow(false)
    private val imageUrl = mutableStateOf("")
    private val title = mutableStateOf("")
    // The match screen's two photos: configure's first (the matched user's) and its second (mine).
    override val firstImageUrl get() = imageUrl
    override val secondImageUrl get() = title
    /**
     * Only configure assigns this, and because it is lateinit, reading it earlier throws, as
     * DismissAction kind 1 would.
     */
    override lateinit var goToPreviewChat: () -> Unit
    /**
     * SYNCHRONIZED is the Kotlin lazy mode in which only one thread runs the initializer, so
     * concurrent first reads share one instance.
     */
    private val header: Lazy<DatabaseHolder> = UiUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceDataSource(this, 5))
    private val chat: Lazy<ChatFeatureState> = UiUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceDataSource(this, 6))
    private val footer: Lazy<ContentState> = UiUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceDataSource(this, 7))
    private val banner: Lazy<ReflectionFactory> = UiUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceDataSource(this, 8))

    @Composable
    fun showHeader() {
        header.value.Content()
    }

    @Composable
    fun showChat() {
        chat.value.Content()
    }

    @Composable
    fun showDialog() {
        val feedback by isOpen.collectAsState()
        if (!feedback) return
        // This is remembered inside the visible branch, so it starts false again each time the
        // dialog reopens.
        val imageLoadError = remember { mutableStateOf(false) }
        // Keying on this means recompositions keep the same lambda for the back handler.
        val onDismiss: () -> Unit = remember(this) {
            {
                isOpen.value = false
            }
        }
        Page.BackHandler(isOpen.value, onDismiss)
        AppUiHelpers.LtrContent { HomeContent(11, imageLoadError, this@PreviewScreen)(androidx.compose.runtime.currentComposer, 0) }
    }

    @Composable
    fun showBanner() {
        banner.value.Content()
    }

    @Composable
    fun showFooter() {
        footer.value.Content()
    }

    fun configure(yourImgUrlValue: String, titleText: String, onGoToChat: () -> Unit) {
        imageUrl.value = yourImgUrlValue
        title.value = titleText
        goToPreviewChat = onGoToChat
        isOpen.value = true
    }
}
