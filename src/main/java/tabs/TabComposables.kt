package tabs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.actions.SnackbarState
import app.calbetia.CalbeTiaDataDto
import app.crop.CropResultAction
import app.model2.CalbeTiaDataModel
import app.store2.StoreItemsDataDto
import catalog.Catalog
import core.Strings
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import repository.AccountRepository
import reward.Reward

/** The chat add-on store sheet's parts: the three tabs' pack lists, the fourth's pin plans, the buy button and an animated visibility. */
object TabComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animatedVisibility(
        modifier: Modifier?, visible: Boolean, enter: Int, exit: Int, label: Int, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as androidx.compose.runtime.internal.ComposableLambda
        B0.composeWith(composer) { AnimatedVisibility(visible, modifier ?: Modifier) { body.invoke(this, currentComposer, 0) } }
    }

    @JvmStatic
    fun firstTab(
        items: LazyPagingItems<*>, profile: Any?, catalog: Catalog, selectedReward: MutableState<Reward?>, scope: CoroutineScope,
        selection: MutableState<Boolean>, snackbar: SnackbarState, goToReward: (() -> Unit)?, accounts: AccountRepository,
        composer: Composer, changed: Int,
    ) = packList(items, selectedReward, selection, composer)

    @JvmStatic
    fun secondTab(
        items: LazyPagingItems<*>, profile: Any?, catalog: Catalog, selectedReward: MutableState<Reward?>, scope: CoroutineScope,
        selection: MutableState<Boolean>, snackbar: SnackbarState, goToReward: (() -> Unit)?, accounts: AccountRepository,
        composer: Composer, changed: Int,
    ) = packList(items, selectedReward, selection, composer)

    @JvmStatic
    fun thirdTab(
        items: LazyPagingItems<*>, profile: Any?, catalog: Catalog, selectedReward: MutableState<Reward?>, scope: CoroutineScope,
        selection: MutableState<Boolean>, snackbar: SnackbarState, goToReward: (() -> Unit)?, accounts: AccountRepository,
        composer: Composer, changed: Int,
    ) = packList(items, selectedReward, selection, composer)

    /**
     * The pin plans (LoadSearchTabCoroutine): each plan's hours and price, the picked one marked; a
     * click picks it as the first commit's CropResultAction 1 does (its id and price as the sheet's
     * item, and its index).
     */
    @JvmStatic
    fun codeTab(
        items: LazyPagingItems<*>, code: String, profile: Any?, catalog: Catalog, selectedReward: MutableState<Reward?>,
        scope: CoroutineScope, selection: MutableState<Boolean>, snackbar: SnackbarState, goToReward: (() -> Unit)?,
        accounts: AccountRepository, composer: Composer, changed: Int,
    ) = B0.composeWith(composer) {
        val picked = remember { mutableStateOf(-1) }
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            items(items.itemCount) { index ->
                val plan = items[index] as CalbeTiaDataDto? ?: return@items
                val model = CalbeTiaDataModel(plan.id, plan.price, plan.hours, plan.status, plan.titles.firstOrNull()?.title.orEmpty())
                Row(Modifier.fillMaxWidth().clickable(enabled = !selection.value) { CropResultAction(selectedReward, model, picked, index).invoke() }.padding(8.dp)) {
                    RadioButton(selected = selectedReward.value?.id == plan.id, onClick = null)
                    Text("${plan.hours}h", Modifier.weight(1f))
                    Text(plan.price.toString())
                }
            }
        }
    }

    /** The buy button: disabled while a purchase runs ([selection]), which shows a progress mark instead of its label. */
    @JvmStatic
    fun confirmButton(selection: MutableState<Boolean>, enabled: Boolean, onConfirm: () -> Unit, composer: Composer, changed: Int) {
        B0.composeWith(composer) {
            Button(onClick = onConfirm, enabled = enabled && !selection.value, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                if (selection.value) CircularProgressIndicator() else Text(stringResource(Strings.confirm))
            }
        }
    }

    /** The packs the tab's pager has loaded: counts and price, the picked one marked; a click picks it (as the sheet's item). */
    private fun packList(items: LazyPagingItems<*>, selectedReward: MutableState<Reward?>, selection: MutableState<Boolean>, composer: Composer) {
        B0.composeWith(composer) {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                items(items.itemCount) { index ->
                    val pack = items[index] as StoreItemsDataDto? ?: return@items
                    val item = Reward(pack.id, pack.voiceCount, pack.reactionCount, pack.stickerCount, pack.price, pack.status, pack.createdAt, pack.updatedAt)
                    Row(Modifier.fillMaxWidth().clickable(enabled = !selection.value) { selectedReward.value = item }.padding(8.dp)) {
                        RadioButton(selected = selectedReward.value?.id == pack.id, onClick = null)
                        Text("${pack.voiceCount} / ${pack.stickerCount} / ${pack.reactionCount}", Modifier.weight(1f))
                        Text(pack.price.toString())
                    }
                }
            }
        }
    }
}
