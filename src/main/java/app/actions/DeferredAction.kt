/*
 * Bundles many small UI callbacks into one zero-argument function object, where `kind` picks the
 * branch that invoke() runs. Each constructor stores its arguments in four untyped slots, and
 * invoke() casts them back per kind. A slot therefore means different things in different
 * branches. Most branches launch a coroutine task in the stored scope or call stored lambdas, and
 * sheet branches also attach a completion handler to the launched job. A kind paired with
 * arguments of the wrong types fails with ClassCastException only when invoke() runs, not at
 * construction.
 */
package app.actions

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.ContextCompat
import app.api.DelayedRunner
import app.common.StateAction
import app.details.DetailsSheetHideTask
import app.filters.FiltersSheetHideTask
import app.items.ItemModel
import app.items.actions.ItemActionTask
import app.items.details.ItemDetailsState
import app.items.details.ItemDetailsTask
import app.koin.KoinHolder
import app.permission.PermissionState
import app.recording.StartRecording
import app.recording.permission.RequestRecordPermissionTask
import app.selection.SelectionItem
import app.sheets.SheetDismissHandler
import app.sort.SortSheetHideTask
import app.ui.sheet.SheetController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared action holder; `kind` selects which action invoke() runs.
@Suppress("UNCHECKED_CAST")
class DeferredAction : () -> Any {
    /**
     * Fixed at construction and never changed, so an instance always runs the same branch of
     * invoke().
     */
    private val kind: Int
    /**
     * The four slots are typed Any? because each kind stores different objects in them; the cast
     * in each invoke() branch is the only place their real type is stated.
     */
    private val state: Any?
    private val scope: Any?
    private val handler: Any?
    private val holder: Any?

    constructor(
        state: MutableState<Boolean>,
        scope: CoroutineScope,
        settings: SettingsRepository,
        flag: MutableState<Boolean>,
    ) {
        // This constructor always builds kind 0, the conditional settings update.
        kind = 0
        this.state = state
        this.scope = scope
        this.handler = settings
        this.holder = flag
    }

    /**
     * Returns Unit for every branch except kind 8, which returns a Boolean. Any kind outside 0 to
     * 8, negative ones included, falls to the else branch and launches ItemDetailsTask.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Nothing is launched while the state is false, so calling invoke() then has no
            // effect.
            if ((state as MutableState<Boolean>).value) {
                (scope as CoroutineScope).launch(
                    block = SettingsUpdateTask(handler as SettingsRepository, holder as MutableState<Boolean>)
                )
            }
            Unit
        }
        1 -> {
            val sheet = state as SheetController
            // Kinds 1, 2 and 3 share one shape: launch the sheet's hide task, then run
            // SheetDismissHandler once that job completes, whether normally or by cancellation.
            // Only the task class and the integer passed to the handler differ.
            val job = (scope as CoroutineScope).launch(block = DetailsSheetHideTask(sheet))
            job.invokeOnCompletion(SheetDismissHandler(sheet, holder, handler, 1))
            Unit
        }
        2 -> {
            val sheet = state as SheetController
            val job = (scope as CoroutineScope).launch(block = FiltersSheetHideTask(sheet))
            job.invokeOnCompletion(SheetDismissHandler(sheet, holder, handler, 5))
            Unit
        }
        3 -> {
            val sheet = state as SheetController
            val job = (scope as CoroutineScope).launch(block = SortSheetHideTask(sheet))
            job.invokeOnCompletion(SheetDismissHandler(sheet, holder, handler, 7))
            Unit
        }
        4 -> {
            (holder as FocusManager).clearFocus(true)
            // The Context comes from the root scope of the global Koin holder rather than from a
            // slot, so that root scope must already provide a Context.
            val context = KoinHolder.get().scopeRegistry.rootScope.get(Context::class, null, null) as Context
            // If RECORD_AUDIO is granted, the handler receives StartRecording directly. Otherwise
            // a permission-request task is launched with the stored Boolean state.
            if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO")
                == PackageManager.PERMISSION_GRANTED
            ) {
                (handler as (StartRecording) -> Unit).invoke(StartRecording)
            } else {
                (scope as CoroutineScope).launch(
                    block = RequestRecordPermissionTask(state as MutableState<Boolean>)
                )
            }
            Unit
        }
        // The keyboard is hidden only if a controller was given. The selection callback then runs
        // before the done callback.
        5 -> {
            (state as SoftwareKeyboardController?)?.hide()
            (holder as (SelectionItem) -> Unit).invoke(scope as SelectionItem)
            (handler as () -> Unit).invoke()
            Unit
        }
        6 -> {
            (scope as CoroutineScope).launch(
                block = ItemActionTask(
                    holder as ItemModel,
                    state as MutableState<Boolean>,
                    handler as (Any?) -> Unit
                )
            )
            Unit
        }
        7 -> {
            val status = state as State<PermissionState?>
            // A null status or any status other than these two does nothing. For UNDETERMINED, the
            // flag is set false at once, and StateAction is scheduled on the DelayedRunner with a
            // delay argument of 2.
            if (status.value == PermissionState.SHOW_RATIONAL) {
                (scope as PermissionRequester).request()
            } else if (status.value == PermissionState.UNDETERMINED) {
                val flag = holder as MutableState<Boolean>
                flag.value = false
                (handler as DelayedRunner).schedule(2L, StateAction(flag, 23))
            }
            Unit
        }
        8 -> {
            val enabled: Boolean
            // All three checks must pass. For example, state true, a float of 0.5 and a non-null
            // holder value give true, while a float of exactly 0.0 gives false.
            if ((state as MutableState<Boolean>).value && (scope as FloatState).floatValue != 0.0f
                && (holder as MutableState<*>).value != null
            ) {
                val value = (handler as MutableState<*>).value
                enabled = true
            } else {
                enabled = false
            }
            enabled
        }
        else -> {
            (scope as CoroutineScope).launch(
                block = ItemDetailsTask(
                    state as ItemModel,
                    holder as ItemDetailsState,
                    handler as () -> Unit
                )
            )
            Unit
        }
    }

    /**
     * Takes the kind from the caller, with state and holder typed as MutableState. The caller must
     * match the kind to the slot types that invoke() casts.
     */
    constructor(state: MutableState<*>, scope: Any?, holder: MutableState<*>, handler: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.scope = scope
        this.holder = holder
        this.handler = handler
    }

    /**
     * Same as the general constructor above, but with the coroutine scope typed and first.
     */
    constructor(scope: CoroutineScope, state: Any?, holder: Any?, handler: Any?, kind: Int) {
        this.kind = kind
        this.scope = scope
        this.state = state
        this.holder = holder
        this.handler = handler
    }

    constructor(
        scope: CoroutineScope,
        item: ItemModel,
        state: MutableState<Boolean>,
        handler: (Any?) -> Unit,
    ) {
        // Fixes kind 6: the item goes into holder and the callback into handler, as the
        // ItemActionTask branch expects.
        kind = 6
        this.scope = scope
        this.holder = item
        this.state = state
        this.handler = handler
    }

    constructor(
        focusManager: FocusManager,
        handler: (StartRecording) -> Unit,
        scope: CoroutineScope,
        state: MutableState<Boolean>,
    ) {
        // Fixes kind 4, the record-audio permission check.
        kind = 4
        this.holder = focusManager
        this.handler = handler
        this.scope = scope
        this.state = state
    }

    constructor(
        keyboardController: SoftwareKeyboardController?,
        onSelect: (SelectionItem) -> Unit,
        item: SelectionItem,
        onDone: () -> Unit,
    ) {
        // Fixes kind 5. The selected item is stored in the scope slot even though it is not a
        // scope.
        kind = 5
        this.state = keyboardController
        this.holder = onSelect
        this.scope = item
        this.handler = onDone
    }
}
