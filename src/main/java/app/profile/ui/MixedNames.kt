@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.ui

import B0.composeWith
import app.actions3.ProfileScreen as PublicProfileScreen
import androidx.compose.runtime.Composer
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithoutReturn
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil3.ImageLoader
import coil3.request.ImageRequest
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.deserialize
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.CountryModel
import app.generated.resources.Res
import app.generated.resources.confirm
import app.navigation.ConditionalCallback
import app.navigation.SwitchingContentLambda
import app.navigation.PagerViewModel
import app.navigation.StateUpdateAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.navigation.ProfileAction
import app.navigation.SetValueEvent
import app.profile3.Degree
import app.result.RequestHolder
import app.ui.components.TopBar
import app.ui.lists.AdLoader
import app.ui.lists.CountryPickerViewModel
import app.ui.lists.CountryQueryChange
import app.ui.lists.SelectCountry
import app.ui.lists.SubmitProfile
import org.jetbrains.compose.resources.stringResource

/** Library members that R8 merged into the holder the callers name ProfileScreens, and the profile pickers' screens. */
object ProfileScreens {
    /** Koin's defaultExtras(owner): the owner's default creation extras. */
    @JvmStatic
    fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)

    /** androidx.compose.ui.util.lerp */
    @JvmStatic
    fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** androidx.core.util.Preconditions.checkState(expression, message) */
    @JvmStatic
    fun requireState(message: String?, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)

    /** Coil's remembered request for [model] (coil3.compose.internal.requestOf). */
    @JvmStatic
    fun imageRequest(model: Any?, composer: Composer, changed: Int): ImageRequest {
        var request: ImageRequest? = null
        composeWith(composer) { request = coil3.compose.internal.requestOf(model) }
        return request!!
    }

    /** Coil's singleton image loader for LocalPlatformContext.current */
    @JvmStatic
    fun imageLoader(composer: Composer): ImageLoader =
        coil3.SingletonImageLoader.get(composer.consume(coil3.compose.LocalPlatformContext))

    /**
     * The edit section app.ui.lists.AnimatedVisibilityLambda shows (variant 0), in compiled form:
     * the paged items as app.span.PagedSection lays them out.
     */
    @JvmStatic
    fun editSection(
        modifier: Modifier, first: androidx.compose.runtime.MutableState<*>, items: androidx.paging.compose.LazyPagingItems<*>,
        second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>,
        onItem: (Any?) -> Unit, onItemLongPress: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) { app.span.PagedSection(modifier, items, onItem, onItemLongPress) }

    /** Ktor's List<ContentConverter>.deserialize(body, typeInfo, charset) (io.ktor.serialization). */
    @JvmStatic
    suspend fun convertResponseBody(converters: List<ContentConverter>, body: ByteReadChannel, typeInfo: TypeInfo, charset: Charset): Any =
        converters.deserialize(body, typeInfo, charset)

    /** SQLDelight's Transacter.transaction: runs [body] in a transaction (joining an open one). */
    @JvmStatic
    fun dispatchActionForResult(transacter: Transacter, body: (TransactionWithoutReturn) -> Any?) =
        transacter.transaction { body(this) }

    /**
     * The degree picker (ScreenSceneFactory 0): the degrees as the first commit's list
     * (SwitchingContentLambda 0: PageTabContent 0's rows), the picked one marked, fading in once the view model's first
     * effect (DisplayMeasurement: ConditionalCallback 0) has StateUpdateAction 1 set its uiState to
     * ProfileClickAction; a pick is sent as SetValueEvent, the button saves (ProfileAction), and a
     * saved profile closes the screen.
     */
    @Composable
    @JvmStatic
    fun ProfileEditScreen(viewModel: PagerViewModel, goBack: () -> Unit) {
        val result by viewModel.errorState.collectAsState()
        LaunchedEffect(result) { if (result is RequestHolder) goBack() }
        LaunchedEffect(viewModel) { viewModel.eventFlow.collect { ConditionalCallback(0, StateUpdateAction(viewModel, 1))(it) } }
        val tab = remember { mutableStateOf<Any?>(null) }.apply { value = viewModel.uiState.collectAsState().value }
        val picked = remember { mutableStateOf<Any?>(null) }.apply { value = viewModel.pageState.collectAsState().value }
        // The list is SwitchingContentLambda 0: the bars' spacers (no bar over this screen: 0) around the rows.
        val bars = remember { mutableStateOf<Any?>(0) }
        val list = remember(viewModel) { SwitchingContentLambda(bars, tab, picked, { it: Any? -> viewModel.handleEvent(SetValueEvent(it as Degree)) }, 0) }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "", goBack)
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.weight(1f), content = list as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
            Button({ viewModel.handleEvent(ProfileAction) }) { Text(stringResource(Res.string.confirm)) }
        }
    }

    /**
     * The country picker (ScreenSceneFactory 12): the query field (CountryQueryChange), the countries
     * found, the selected one marked (SelectCountry), the button saving it (SubmitProfile); the
     * view model's AdLoader after a save closes the screen.
     */
    @Composable
    @JvmStatic
    fun ProfileScreen(viewModel: CountryPickerViewModel, goBack: () -> Unit) {
        val countries by viewModel.currentState.collectAsState()
        val query by viewModel.queryText.collectAsState()
        val selected by viewModel.selectedCountry.collectAsState()
        LaunchedEffect(viewModel) { viewModel.stateFlow.collect { if (it == AdLoader) goBack() } }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TopBar(Modifier.fillMaxWidth(), "", goBack)
            OutlinedTextField(query, { viewModel.onEvent(CountryQueryChange(it)) }, Modifier.fillMaxWidth())
            LazyColumn(Modifier.weight(1f)) {
                items(countries.items.size) { index ->
                    val country = countries.getItem(index) as? CountryModel ?: return@items
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.onEvent(SelectCountry(country)) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected?.id == country.id, { viewModel.onEvent(SelectCountry(country)) })
                        Text(listOfNotNull(country.emoji, country.name).joinToString(" "))
                    }
                }
            }
            Button({ viewModel.onEvent(SubmitProfile) }) { Text(stringResource(Res.string.confirm)) }
        }
    }

    /**
     * The public profile scene's screen (SceneContent 5) in its restart lambda's form
     * (app.gallery3.ToolbarContent): app.actions3's ProfileScreen, its 29 actions and the photo
     * opener as the scene builds them.
     */
    @JvmStatic
    fun ProfileToolbarContent(
        viewModel: app.gallery3.PhotoGalleryViewModel, a1: () -> Any?, a2: () -> Any?, a3: () -> Any?, a4: () -> Any?, a5: () -> Any?, a6: () -> Any?, a7: () -> Any?, a8: () -> Any?, a9: () -> Any?, a10: () -> Any?, a11: () -> Any?, a12: () -> Any?, a13: () -> Any?, a14: () -> Any?, a15: () -> Any?, a16: () -> Any?, a17: () -> Any?, a18: () -> Any?, a19: () -> Any?, a20: () -> Any?, a21: () -> Any?, a22: () -> Any?, a23: () -> Any?, a24: () -> Any?, a25: () -> Any?, a26: () -> Any?, a27: () -> Any?, a28: () -> Any?, a29: () -> Any?,
        openPhoto: Function2<String?, String?, Unit>, composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) = T0.b_2.PublicProfileScreen(viewModel, a1 as app.actions3.RouteAction, a2 as app.actions3.RouteAction, a3 as app.actions3.RouteAction, a4 as app.actions3.RouteAction, a5 as app.actions3.RouteAction, a6 as app.actions3.RouteAction, a7 as app.actions3.RouteAction, a8 as app.actions3.RouteAction, a9 as app.actions3.RouteAction, a10 as app.actions3.RouteAction, a11 as app.actions3.RouteAction, a12 as app.actions3.RouteAction, a13 as app.actions3.RouteAction, a14 as app.actions3.RouteAction, a15 as app.actions3.RouteAction, a16 as app.actions3.RouteAction, a17 as app.actions3.RouteAction, a18 as app.gallery3.ActionTask, a19 as app.gallery3.ActionTask, a20 as app.actions3.RouteAction, a21 as app.actions3.RouteAction, a22 as app.actions3.RouteAction, a23 as app.actions3.RouteAction, a24 as app.actions3.RouteAction, a25 as app.actions3.RouteAction, a26 as app.actions3.RouteAction, a27 as app.actions3.RouteAction, a28 as app.actions3.RouteAction, a29 as app.actions3.RouteAction,
        openPhoto as app.actions3.ApiRequestFunction, composer, changed, changed1, changed2, changed3)

    /**
     * The profile form (app.gallery3.DisplayMeasurement's restart lambda): the profile the [state]
     * holds, a row for each of its 29 actions (as the public profile scene lays them out), the
     * three flags it is handed shown while set; [onEvent] takes the form's events.
     */
    @JvmStatic
    fun ProfileFormContent(
        state: androidx.compose.runtime.MutableState<*>, a1: () -> Any?, a2: () -> Any?, a3: () -> Any?, a4: () -> Any?, a5: () -> Any?, a6: () -> Any?, a7: () -> Any?, a8: () -> Any?, a9: () -> Any?, a10: () -> Any?, a11: () -> Any?, a12: () -> Any?, a13: () -> Any?, a14: () -> Any?, a15: () -> Any?, a16: () -> Any?, a17: () -> Any?, a18: () -> Any?, a19: () -> Any?, a20: () -> Any?, a21: () -> Any?, a22: () -> Any?, a23: () -> Any?, a24: () -> Any?, a25: () -> Any?, a26: () -> Any?, a27: () -> Any?, a28: () -> Any?, a29: () -> Any?,
        flagStart: androidx.compose.runtime.MutableState<*>, flagEnd: androidx.compose.runtime.MutableState<*>,
        flagCenter: androidx.compose.runtime.MutableState<*>, weight: Float, onEvent: (Any?) -> Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int,
    ) = composeWith(composer) {
        val rows: List<() -> Any?> = listOf(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29)
        val profile = (state.value as? app.gallery3.PublicProfileState)?.profile
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(profile?.fullName.orEmpty())
            LazyColumn(Modifier.weight(weight)) {
                items(rows.size) { index -> Text(rows[index].toString(), Modifier.fillMaxWidth().clickable { rows[index]() }.padding(12.dp)) }
            }
            listOf(flagStart, flagEnd, flagCenter).filter { it.value == true }.forEach { Text(it.value.toString()) }
        }
    }

    /**
     * The add-photo sheet's content on the public profile (PublicProfileState): the two options of
     * the photo sheet's second layout ([app.content.ContentSlots.showContent] holds the first).
     */
    @JvmStatic
    fun ProfileImagePicker(
        flag: androidx.compose.runtime.MutableState<*>, scope: kotlinx.coroutines.CoroutineScope, picker: app.camera.OneShotAction,
        screenState: androidx.compose.runtime.MutableState<*>, onEvent: app.functions.Emitter, size: Float, composer: Composer, changed: Int,
    ) = app.content.ContentSlots.photoSheet(flag, scope, picker, screenState, onEvent, size, 1, composer)
}
