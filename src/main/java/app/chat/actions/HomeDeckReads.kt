package app.chat.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.generated.resources.composedString
import app.result.RequestHolder
import org.jetbrains.compose.resources.StringResource

// The home deck's cards and sheets (SheetBodyLambda) read HomeState under these names.

/** The deck's loading flag. */
val HomeState.connecting: Boolean
    get() = showLoading

/** The users-list answer: the cards are dealt once it holds the users ([Failure] here is its answer kind). */
val HomeState.status: app.result.Result?
    get() = homeUsersListResult

/** The filter dialog (ShowFilters / HideFilters). */
val HomeState.dialogVisible: Boolean
    get() = showFilterDialog

typealias Failure = RequestHolder

/** The sheets' texts read as text. */
fun StringResource.resolve(composer: Composer): String = composedString(this, composer)

/** The loaded entries of a paged list. */
val LazyPagingItems<*>.items: List<Any?>
    get() = itemSnapshotList.items

/** [modifier] placed in the box at [alignment]. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
