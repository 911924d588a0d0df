/*
 * Depending on an integer kind fixed at construction, either fills a lazy list with the entries of
 * one profile enum or reacts to one dialog choice. For a list kind, invoke gets a LazyListScope
 * and passes items the entry count, key and contentType lambdas built around the same entries
 * list, and row content that receives both shared Boolean states and the callback. Kind 3 also
 * emits a header row first. For kinds 7 and 12, invoke gets a Choice and updates the two states
 * directly or through the callback. Since the object is itself a one-argument function, it can be
 * passed wherever such a builder or handler is expected.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.database.DependencyFactory
import app.choice.Choice
import app.common.EntryKeyLambda
import app.header.HeaderContent
import app.indexing.IndexKeyLambda
import app.keys.KeyLambda
import app.lists.ItemContentLambda
import app.navigation.ListIndexAccessor
import app.navigation.PageTabContent
import app.profile3.Drink
import app.profile3.Gender
import app.profile3.Health
import app.profile3.House
import app.profile3.Language
import app.profile3.Lust
import app.profile3.Pet
import app.profile3.Phone
import app.profile3.RelStatus
import app.profile3.Religion
import app.profile3.Smoke
import app.profile.photo.ProcessingStarted
import app.selection.ListLambda
import app.signal.Signal
import app.ui.lambda.ComposableSlots

/**
 * The two flags and the callback are shared by every branch. Kind picks the branch invoke runs and
 * never changes after construction. This class never reads the flags: it only writes them in the
 * choice kinds or hands them on to row content.
 */
class ListContentBuilder(
    val firstState: MutableState<Boolean>,
    val secondState: MutableState<Boolean>,
    val callback: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The parameter order (state, callback, state) is what separates this overload from the next
     * one; it fixes kind 12, the choice handler that sends ProcessingStarted.
     */
    constructor(firstState: MutableState<Boolean>, callback: (Any?) -> Unit, secondState: MutableState<Boolean>) : this(
        firstState,
        secondState,
        callback,
        12
    )

    /**
     * The callback-first order selects kind 7, the choice handler that sends Signal.
     */
    constructor(callback: (Any?) -> Unit, firstState: MutableState<Boolean>, secondState: MutableState<Boolean>) : this(
        firstState,
        secondState,
        callback,
        7
    )

    // Kinds 7 and 12 handle a dialog choice; all others fill a LazyColumn with one option list.
    override fun invoke(p1: Any?): Any? {
        // p1 is cast inside each branch, so a list kind given anything but a LazyListScope, or a
        // choice kind given anything but a Choice, fails with ClassCastException. Every branch
        // returns Unit.
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val entries = Gender.entries
                // Kinds 0 and 1 build their key helper with DependencyFactory, kinds 2 to 4 with
                // KeyLambda, and kinds 5, 6 and 8 to 11 with ListLambda. The small integer
                // arguments differ in every branch, so change them only together with the classes
                // that read them.
                val key = DependencyFactory(3)
                val size = entries.size
                val itemKey = ItemContentLambda(8, key, entries)
                val contentType = ListIndexAccessor(entries, 1)
                val content = PageTabContent(entries, firstState, secondState, callback, 1)
                // Compose keeps a row's state by the key the key lambda returns, and it requires
                // those keys to be unique across the whole list. A duplicate key among the entries
                // would make the list throw when it lays out.
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            1 -> {
                val scope = p1 as LazyListScope
                val entries = Health.entries
                val key = DependencyFactory(4)
                val size = entries.size
                val itemKey = ItemContentLambda(9, key, entries)
                val contentType = ListIndexAccessor(entries, 2)
                val content = PageTabContent(entries, firstState, secondState, callback, 2)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            2 -> {
                val scope = p1 as LazyListScope
                val entries = House.entries
                val key = KeyLambda(22)
                val size = entries.size
                val itemKey = ItemContentLambda(10, key, entries)
                val contentType = ListIndexAccessor(entries, 3)
                val content = PageTabContent(entries, firstState, secondState, callback, 3)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            3 -> {
                val scope = p1 as LazyListScope
                // Kind 3 is the only list that emits a single header item before its rows, so the
                // first Language row sits at list index 1, not 0.
                val header = HeaderContent(firstState, secondState, callback, 2)
                scope.item(
                    content = ComposableSlots.scoped<LazyItemScope>(composableLambdaInstance(-193109726, true, header))
                )
                val entries = Language.entries
                val key = KeyLambda(25)
                val size = entries.size
                val itemKey = ItemContentLambda(11, key, entries)
                val contentType = ListIndexAccessor(entries, 4)
                // The states are passed here as (secondState, firstState), the reverse of every
                // other list kind. Inside this row content the roles of the two flags are
                // therefore swapped.
                val content = PageTabContent(entries, secondState, firstState, callback, 4)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            4 -> {
                val scope = p1 as LazyListScope
                // Kind 4 lists the same Gender entries as kind 0, but builds its key and row
                // content with different helpers and arguments.
                val entries = Gender.entries
                val key = KeyLambda(26)
                val size = entries.size
                val itemKey = ItemContentLambda(12, key, entries)
                val contentType = ListIndexAccessor(entries, 5)
                val content = PageTabContent(entries, firstState, secondState, callback, 5)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            5 -> {
                val scope = p1 as LazyListScope
                val entries = Lust.entries
                val key = ListLambda(0)
                val size = entries.size
                val itemKey = ItemContentLambda(13, key, entries)
                val contentType = ListIndexAccessor(entries, 6)
                val content = PageTabContent(entries, firstState, secondState, callback, 6)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            6 -> {
                val scope = p1 as LazyListScope
                val entries = Pet.entries
                val key = ListLambda(8)
                val size = entries.size
                val itemKey = ItemContentLambda(16, key, entries)
                val contentType = ListIndexAccessor(entries, 7)
                val content = PageTabContent(entries, firstState, secondState, callback, 7)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            7 -> {
                val choice = p1 as Choice
                // Ordinal 0 reports Signal through the callback before clearing firstState.
                // Ordinal 1 clears firstState and sets secondState. Ordinal 2 leaves both flags
                // unchanged, and any other ordinal throws NoWhenBranchMatchedException.
                when (choice.ordinal) {
                    0 -> {
                        callback(Signal)
                        firstState.value = false
                    }
                    1 -> {
                        secondState.value = true
                        firstState.value = false
                    }
                    2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            8 -> {
                val scope = p1 as LazyListScope
                val entries = Phone.entries
                val key = ListLambda(10)
                val size = entries.size
                val itemKey = ItemContentLambda(18, key, entries)
                val contentType = ListIndexAccessor(entries, 8)
                val content = PageTabContent(entries, firstState, secondState, callback, 8)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            9 -> {
                val scope = p1 as LazyListScope
                val entries = RelStatus.entries
                val key = ListLambda(14)
                val size = entries.size
                val itemKey = ItemContentLambda(20, key, entries)
                val contentType = ListIndexAccessor(entries, 9)
                val content = PageTabContent(entries, firstState, secondState, callback, 9)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            10 -> {
                val scope = p1 as LazyListScope
                val entries = Religion.entries
                val key = ListLambda(15)
                val size = entries.size
                val itemKey = ItemContentLambda(21, key, entries)
                // From this kind on, the ListIndexAccessor argument no longer matches the
                // PageTabContent argument (12 against 10 here, 13 against 11 next), so the two
                // numbering schemes must be kept apart when adding a kind.
                val contentType = ListIndexAccessor(entries, 12)
                val content = PageTabContent(entries, firstState, secondState, callback, 10)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            11 -> {
                val scope = p1 as LazyListScope
                val entries = Smoke.entries
                val key = ListLambda(16)
                val size = entries.size
                val itemKey = ItemContentLambda(22, key, entries)
                val contentType = ListIndexAccessor(entries, 13)
                val content = PageTabContent(entries, firstState, secondState, callback, 11)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
            12 -> {
                val choice = p1 as Choice
                // Unlike kind 7, this branch clears firstState before it calls the callback.
                // Ordinals other than 0 and 1 fall through silently instead of throwing.
                when (choice.ordinal) {
                    0 -> {
                        firstState.value = false
                        callback(ProcessingStarted)
                    }
                    1 -> {
                        firstState.value = false
                        secondState.value = true
                    }
                }
                return Unit
            }
            else -> {
                // Every kind not matched above, including any value above 12 or below 0, lands
                // here and lists Drink entries. It is the only branch whose key lambda is
                // IndexKeyLambda, not ItemContentLambda.
                val scope = p1 as LazyListScope
                val entries = Drink.entries
                val key = EntryKeyLambda(10)
                val size = entries.size
                val itemKey = IndexKeyLambda(key, entries)
                val contentType = ListIndexAccessor(entries, 15)
                val content = PageTabContent(entries, firstState, secondState, callback, 13)
                scope.items(
                    size,
                    itemKey,
                    contentType,
                    ComposableSlots.scoped1<LazyItemScope, Int>(composableLambdaInstance(-1091073711, true, content))
                )
                return Unit
            }
        }
    }
}
