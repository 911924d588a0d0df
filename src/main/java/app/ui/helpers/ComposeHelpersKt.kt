package app.ui.helpers

import app.navigation.scenes.OptionPicker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.camera.settings.CameraSettingsViewModel
import app.camera.settings.SaveEvent
import app.camera.settings.SetValue
import app.profile3.Smoke
import app.result.RequestHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The holder the callers name ComposeHelpersKt: library helpers and the screens R8 merged into it. */
object ComposeHelpersKt {
    /**
     * The feature notice (app.compose.SheetLambda 0): while [visible] holds true, the feature's
     * name and its count in a row; a tap runs the feature's confirm action. [onEvent] and
     * [settings] are handed on unread.
     */
    @JvmStatic
    @Composable
    fun NoticeBanner(onEvent: app.functions.Emitter, visible: androidx.compose.runtime.MutableState<*>,
                     settings: app.ads.settings.AdSettingsLoader, feature: app.balance.ChatFeatureState) {
        if (visible.value != true) return
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.clickable { feature.onConfirm?.invoke() },
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            androidx.compose.material3.Text(feature.featureName.value)
            androidx.compose.material3.Text(feature.count.value.toString())
        }
    }

    /**
     * The feature's reward card (app.compose.SheetLambda 1): while [visible] holds true, the
     * feature's name and a button showing its count that runs the feature's confirm action.
     * [onEvent] and [settings] are handed on unread.
     */
    @JvmStatic
    @Composable
    fun RewardCard(onEvent: app.functions.Emitter, visible: androidx.compose.runtime.MutableState<*>,
                   settings: app.ads.settings.AdSettingsLoader, feature: app.balance.ChatFeatureState) {
        if (visible.value != true) return
        androidx.compose.material3.Card {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                androidx.compose.material3.Text(feature.featureName.value)
                androidx.compose.material3.Button(onClick = { feature.onConfirm?.invoke() }) {
                    androidx.compose.material3.Text(feature.count.value.toString())
                }
            }
        }
    }

    /**
     * A score as a label (app.compose.ListLambda's composable): [text] in [textStyle], between
     * [minWidth] and [maxWidth] dp wide, placed by [alignment] when [alignSelf] holds; a tap hands
     * the text to [onClick].
     */
    @JvmStatic
    @Composable
    fun ScoreLabel(
        modifier: androidx.compose.ui.Modifier, text: String, textStyle: androidx.compose.ui.text.TextStyle,
        alignment: androidx.compose.ui.Alignment, alignSelf: Boolean, minWidth: Int, maxWidth: Int,
        onClick: app.functions.Emitter, flags: Int,
    ) {
        androidx.compose.foundation.layout.Box(
            modifier.widthIn(minWidth.dp, maxWidth.dp).clickable { onClick(text) },
            contentAlignment = if (alignSelf) alignment else androidx.compose.ui.Alignment.TopStart,
        ) { androidx.compose.material3.Text(text, style = textStyle) }
    }

    /** kotlin.ranges coerceIn for floats. */
    @JvmStatic
    fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float =
        app.ui.helpers.coerceInFloat(value, minimumValue, maximumValue)

    /** kotlinx.serialization's Json { … } builder, from the default configuration. */
    @JvmStatic
    fun buildJsonConfig(builderAction: (JsonBuilder) -> Unit): Json = app.ui.helpers.buildJsonConfig(builderAction)

    /** The smoking picker (ScreenSceneFactory 17) in its compiled form. */
    @JvmStatic
    internal fun showCameraSettings(viewModel: CameraSettingsViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { CameraSettings(viewModel) { goBack() } }

    /**
     * The smoking picker: the choices, the picked one marked (SetValue); the button saves
     * (SaveEvent), and a saved profile closes the screen.
     */
    @Composable
    internal fun CameraSettings(viewModel: CameraSettingsViewModel, goBack: () -> Unit) {
        val picked by viewModel.mainPage.collectAsState()
        val result by viewModel.pageCount.collectAsState()
        LaunchedEffect(result) { if (result is RequestHolder) goBack() }
        OptionPicker(Smoke.entries, { it.value == picked?.value }, { it.label.resolve() },
            { viewModel.handleEvent(SetValue(it)) }, { viewModel.handleEvent(SaveEvent) }, goBack)
    }

    // chat part:
    /**
     * A paged list (app.chat3.ComposeWrapper 0) in its compiled form: each loaded item as text; a
     * tap hands the item to [onAction]. [state] is handed on unread.
     */
    @JvmStatic
    fun PagedItemList(changed: Int, composer: Composer, state: androidx.compose.runtime.MutableState<*>,
                      items: app.paging.LazyPagingItems<*>, onAction: (Any?) -> Any?) = B0.composeWith(composer) {
        androidx.compose.foundation.lazy.LazyColumn {
            items(items.items.size) { index ->
                val item = items.getItem(index)
                androidx.compose.material3.Text(item.toString(), androidx.compose.ui.Modifier.clickable { onAction(item) })
            }
        }
    }

    /**
     * The price (app.chat3.ComposeWrapper 1) in its compiled form: [state]'s value on a button; a
     * tap hands it to [onAction]. [items] is handed on unread.
     */
    @JvmStatic
    fun PriceBadge(changed: Int, composer: Composer, state: androidx.compose.runtime.MutableState<*>,
                   items: app.paging.LazyPagingItems<*>, onAction: (Any?) -> Any?) = B0.composeWith(composer) {
        androidx.compose.material3.Button(onClick = { onAction(state.value) }) {
            androidx.compose.material3.Text(state.value.toString())
        }
    }

    /**
     * A pane (app.chat3.RecomposeLambda): while [visible] holds true, [title] and [subtitle] and a
     * button showing [count] that hands [state]'s value to [onAction]. [theme] and [settings] are
     * handed on unread.
     */
    @JvmStatic
    @Composable
    fun ItemListPane(state: androidx.compose.runtime.MutableState<*>, count: Int, theme: ff.PaneTheme,
                     visible: androidx.compose.runtime.MutableState<*>, title: kotlinx.coroutines.flow.MutableStateFlow<*>,
                     subtitle: kotlinx.coroutines.flow.MutableStateFlow<*>, settings: app.ads.settings.AdSettingsLoader,
                     onAction: (Any?) -> Any?) {
        if (visible.value != true) return
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            androidx.compose.material3.Text(title.collectAsState().value.toString())
            androidx.compose.material3.Text(subtitle.collectAsState().value.toString())
            androidx.compose.material3.Button(onClick = { onAction(state.value) }) {
                androidx.compose.material3.Text(count.toString())
            }
        }
    }

    /**
     * The actions (app.chat3.ScreenContent): the coins and the reward held, the error while one is
     * held, "…" while [loading] holds true, and a button, enabled by [enabled], running [onClick].
     * The flows' values show under them; the other arguments are handed on unread.
     */
    @JvmStatic
    @Composable
    fun ActionsSection(
        coins: androidx.compose.runtime.MutableState<*>, reward: androidx.compose.runtime.MutableState<*>,
        controller: app.actions.ActionsController, pending: kotlinx.coroutines.flow.MutableStateFlow<*>,
        stateFlow: kotlinx.coroutines.flow.MutableStateFlow<*>, repository: app.ads.settings.AdSettingsRepository,
        settings: app.ads.settings.AdSettingsLoader, loading: androidx.compose.runtime.MutableState<*>,
        error: androidx.compose.runtime.MutableState<*>, enabled: Boolean,
        selection: androidx.compose.runtime.MutableState<*>, onAction: app.functions.Emitter, density: Float,
        uploader: app.crop2.ImageUploader, onClick: () -> Unit, onResult: app.functions.Emitter,
    ) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.Text(coins.value.toString())
                androidx.compose.material3.Text(reward.value.toString())
            }
            androidx.compose.material3.Text(pending.collectAsState().value.toString())
            androidx.compose.material3.Text(stateFlow.collectAsState().value.toString())
            error.value?.let { androidx.compose.material3.Text(it.toString()) }
            if (loading.value == true) androidx.compose.material3.Text("…")
            androidx.compose.material3.Button(onClick = onClick, enabled = enabled) {
                androidx.compose.material3.Text(selection.value.toString())
            }
        }
    }
}
