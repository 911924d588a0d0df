/*
 * Holds several one-argument callbacks behind one type. Each secondary constructor stores its
 * inputs in the five slots in its own order and sets [kind]. invoke then casts the argument and
 * the slots back to the types that kind expects. Kinds 0, 1 and 4 add paged entries, loading rows
 * and footer rows to a lazy list or grid. Kind 2 fills a multipart form, kind 3 routes UI events
 * to a snackbar or callbacks, and any other kind routes profile actions. A slot holding the wrong
 * type for its kind fails with a cast exception when invoke runs.
 */
package app.accounts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.actions.LogLevel
import app.actions.RetryFooter
import app.actions.SnackbarState
import app.di2.ModuleDefinitions
import app.gps.state.ComposableKeys
import app.grid.GridFooters
import app.grid.GridItemContent
import app.items.ItemController
import app.items.ItemSettings
import app.items.PageSettings
import app.keys.ItemKeySelector
import app.list.ListItemSlots
import app.paging.LoadStateError
import app.paging.LoadStateLoading
import app.paging.PagedItems
import app.paging.PlaceholderContent
import app.paging.PlaceholderKey
import app.profile5.GoToPreviewChat
import app.profile5.GoToPreviewGallery
import app.profile5.GoToViewChat
import app.profile5.NavigateBack
import app.profile5.ProfileAction
import app.profile5.ProfileViewModel
import app.profile5.Reload
import app.purchase.CloseEvent
import app.purchase.ConfirmEvent
import app.purchase.DismissEvent
import app.purchase.RetryEvent
import app.purchase.ShowErrorToast
import app.purchase.ShowSuccessToast
import app.purchase.UiEvent
import app.state.ContentStateTitle
import app.ui.screen.AppHelpers
import app.ui.screen.UiHelpers
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several lambda bodies in one class; [kind] selects the body that runs.
class DispatchLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Grid setup (kind 4). The loading state goes in the fourth slot and the settings in the
     * fifth, which is where the grid branch reads them.
     */
    constructor(
        items: PagedItems,
        loadingState: State<*>,
        settings: ItemSettings,
        controller: ItemController,
        onItemClick: (Any?) -> Unit
    ) : this(items, controller, onItemClick, loadingState, settings, 4)

    /**
     * Account list setup (kind 0). The item-selected callback lands in the fourth slot and the
     * settings in the fifth.
     */
    constructor(
        items: PagedItems,
        controller: ItemController,
        onItemClick: (Any?) -> Unit,
        settings: ItemSettings,
        onItemSelected: (Any?) -> Unit
    ) : this(items, controller, onItemClick, onItemSelected, settings, 0)

    /**
     * Paged list setup (kind 1). Page settings are stored second, ahead of the click callback, and
     * the state is stored fifth.
     */
    constructor(
        items: PagedItems,
        onItemClick: (Any?) -> Unit,
        pageSettings: PageSettings,
        state: State<*>,
        onItemSelected: (Any?) -> Unit
    ) : this(items, pageSettings, onItemClick, onItemSelected, state, 1)

    /**
     * Profile action handler (kind 5, reached through the else branch). The slots hold the back
     * callback, the view model and the three navigation callbacks, in that order.
     */
    constructor(
        onBack: () -> Unit,
        viewModel: ProfileViewModel,
        onViewChat: (String) -> Unit,
        onPreviewChat: (String, String?) -> Unit,
        scope: CoroutineScope,
        onPreviewGallery: (String, String?) -> Unit,
        snackbarHostState: SnackbarHostState
    ) : this(onBack, viewModel, onViewChat, onPreviewChat, onPreviewGallery, 5)

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val lazyList = p as LazyListScope
                val items = firstArg as PagedItems
                val size = items.items.size
                val key = AppHelpers.itemKey(items, ItemKeySelector(13))
                val settings = fifthArg as ItemSettings
                val onItemSelected = fourthArg as (Any?) -> Unit
                val controller = secondArg as ItemController
                val onItemClick = thirdArg as (Any?) -> Unit
                val content = PagedItemContent(items, controller, onItemClick, settings, onItemSelected)
                // Adds one item per loaded entry, keyed through AppHelpers.itemKey with
                // ItemKeySelector(13); each row is drawn by PagedItemContent.
                lazyList.items(size, key, itemContent = composableLambdaInstance(-428066750, true, content))
                // Extra rows are added only when something is loaded. An AccountListSlots.header
                // item goes after the entries, followed by a loading row drawn by
                // ContentLambda(0), which is a loading indicator over a regular-padding spacer.
                if (items.items.size > 0) {
                    lazyList.item(content = AccountListSlots.header)
                    UiHelpers.loadingItem(
                        lazyList,
                        items,
                        composableLambdaInstance(-274255397, true, ContentLambda(0))
                    )
                }
                // The error row is added whether or not the list is empty.
                UiHelpers.errorItem(lazyList, items, ModuleDefinitions(items, 5))
            }

            1 -> {
                val lazyList = p as LazyListScope
                val items = firstArg as PagedItems
                val list = items.items
                val size = list.size
                val key = AppHelpers.itemKey(items, ItemKeySelector(28))
                val state = fifthArg as State<*>
                val onItemSelected = fourthArg as (Any?) -> Unit
                val onItemClick = thirdArg as (Any?) -> Unit
                val pageSettings = secondArg as PageSettings
                val content = PagedItemContent(items, onItemClick, pageSettings, state, onItemSelected)
                lazyList.items(size, key, itemContent = composableLambdaInstance(-1351081249, true, content))
                // Unlike kind 0, this list adds only a spacer row and a loading row when it is
                // non-empty, and it adds no error row.
                if (list.size > 0) {
                    lazyList.item(content = ListItemSlots.spacer)
                    UiHelpers.loadingItem(lazyList, items, ListItemSlots.loading)
                }
            }

            2 -> {
                val form = p as FormBuilder
                form.append("title", firstArg as String)
                form.append("message", secondArg as String)
                // Only the first byte array is sent. An empty one (size 0) leaves the form with
                // just the title and the message.
                val file = (thirdArg as Array<ByteArray>)[0]
                if (file.size != 0) {
                    form.append(
                        "files",
                        file,
                        Headers.build {
                            // The content type is taken as given from the fourth slot.
                            append("Content-Type", fourthArg as String)
                            append("Content-Disposition", "filename=image." + fifthArg as String)
                        }
                    )
                }
            }

            3 -> {
                val event = p as UiEvent
                val snackbarState = firstArg as SnackbarState
                // Both toasts show for 5000 ms at the matching log level. Each other listed event
                // calls the callback stored in its slot, second through fifth, and an event of
                // none of these types does nothing.
                when (event) {
                    is ShowSuccessToast -> snackbarState.show(LogLevel.Success, event.message, 5000L)
                    is ShowErrorToast -> snackbarState.show(LogLevel.Error, event.message, 5000L)
                    is DismissEvent -> (secondArg as () -> Unit).invoke()
                    is ConfirmEvent -> (thirdArg as () -> Unit).invoke()
                    is RetryEvent -> (fourthArg as () -> Unit).invoke()
                    is CloseEvent -> (fifthArg as () -> Unit).invoke()
                }
            }

            4 -> {
                val lazyGridScope = p as LazyGridScope
                val items = firstArg as PagedItems
                val size = items.items.size
                val controller = secondArg as ItemController
                val onItemClick = thirdArg as (Any?) -> Unit
                val settings = fifthArg as ItemSettings
                val content = GridItemContent(items, settings, controller, onItemClick)
                lazyGridScope.items(size, itemContent = composableLambdaInstance(1509547591, true, content))
                // The 50 placeholder cells appear when the fourth slot's state holds a
                // ContentStateTitle, or when the list is empty while loading. Because && binds
                // tighter than ||, a non-empty list that is loading under another state gets none
                // of these cells.
                val showLoading = (fourthArg as State<*>).value is ContentStateTitle
                val list = items.items
                if (showLoading || list.size == 0 && items.isLoading) {
                    lazyGridScope.items(50, itemContent = ComposableKeys.placeholder)
                }
                val loadState = items.loadState
                // When entries exist and the next page is loading, one placeholder cell per
                // items.placeholders entry follows them.
                if (list.size > 0) {
                    if (loadState is LoadStateLoading) {
                        lazyGridScope.items(
                            items.placeholders.size,
                            key = PlaceholderKey(items, 0),
                            itemContent = composableLambdaInstance(126965074, true, PlaceholderContent())
                        )
                    }
                }
                // Built before the checks but used only by the retry footer in the error case.
                val retry = ModuleDefinitions(items, 22)
                // The footer is a loading row or a retry row, depending on the load state. An
                // empty list, or any other load state, gets no footer.
                if (list.size != 0) {
                    if (loadState is LoadStateLoading) {
                        lazyGridScope.item(content = GridFooters.loading)
                    } else if (loadState is LoadStateError) {
                        lazyGridScope.item(
                            content = composableLambdaInstance(-800690225, true, RetryFooter(retry, 4))
                        )
                    }
                }
                // Two spacer cells always close the grid, whatever the load state.
                for (i in 0 until 2) {
                    lazyGridScope.item(content = ComposableKeys.spacer)
                }
            }

            else -> {
                val action = p as ProfileAction
                // Each action type calls one stored callback, and the gallery preview passes the
                // id with a null second argument. Reload instead starts viewModel.reload() in the
                // view model's coroutine scope, so invoke returns before the reload finishes.
                when (action) {
                    is NavigateBack -> (firstArg as () -> Unit).invoke()
                    is Reload -> {
                        val viewModel = secondArg as ProfileViewModel
                        viewModel.viewModelScope.launch {
                            viewModel.reload()
                        }
                    }
                    is GoToViewChat -> (thirdArg as (String) -> Unit).invoke(action.id)
                    is GoToPreviewChat -> (fourthArg as (String, String?) -> Unit).invoke(action.id, action.previewId)
                    is GoToPreviewGallery -> (fifthArg as (String, String?) -> Unit).invoke(action.id, null)
                }
            }
        }
    }
}
