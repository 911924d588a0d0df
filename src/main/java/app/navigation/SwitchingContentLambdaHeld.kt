// Held (moved unchanged) out of SwitchingContentLambda.kt: its constructors and its kinds 1-12 (other
// parts' lazy lists, Lottie layers, the Interest rows) and the else (a Ktor body read), which name
// classes and members no file declares. Out of the build (out-list.txt).

package app.navigation

import app.actions.ConfirmEvent
import app.chat3.DelayedAction
import app.animation.ProfileLambdaSlot
import app.boost.BoostRoute
import app.browse.BrowseRoute
import app.camera.settings.SmokingUrl
import app.carousel.CarouselState
import app.chatpreview.ChatPreviewRoute
import app.composables.ComposableContent
import app.context.ExecutionContext
import app.contentui.ContentUiState
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.settings2.DefinitionFactory
import app.definitions.DefinitionsRoute
import app.chat.database.DependencyFactory
import app.di2.ModuleDefinitions
import app.dialog.DialogChoice
import app.compose.DialogStyles
import app.discover.DiscoverRoute
import app.dispatch.BooleanState
import app.dispatch.MutableState
import app.errors.TimeoutErrors
import app.events.EventsRoute
import app.expressions.ExpressionState
import app.favorites.FavoritesRoute
import app.filters.FiltersRoute
import app.forms.FormBuilder
import app.gallery3.ProfileUrl
import app.graph.AppSession
import app.actions3.SceneContent
import app.actions3.ScreenFactory
import app.actions3.SharedSettings
import app.actions3.ViewModelScene
import app.handlers.ItemHandler
import app.input.Controller
import app.invites.InvitesRoute
import app.io.BodyChannel
import app.items.ItemContent
import app.language.LanguageRoute
import app.layers.BaseLayer
import app.lazy.ListScope
import app.likes.LikesRoute
import app.listkeys.ListKeyLambda
import app.matches.MatchesRoute
import app.messages.MessageItemsContent
import app.messages.MessagesComposables
import app.messages.MessagesRoute
import app.navhost.NavBuilder
import app.navigation2.NavController
import app.notes.NotesRoute
import app.notifications.NavTargets
import app.paging.LazyPagingItems
import app.parameters.ExpressionParameters
import app.photolist.PhotoList
import app.photos.PhotosComposables
import app.profile3.Degree
import app.profile.Interest
import app.profile2.ProfileItemLambda
import app.properties.AnimationProperty
import app.requests.RequestData
import app.route.AboutScreen
import app.route.AccountScreen
import app.route.ActivityScreen
import app.route.ArchivedChatsScreen
import app.route.BlockedUsersScreen
import app.route.ChatScreen
import app.route.ContactSupportScreen
import app.route.DeleteAccountScreen
import app.route.EditProfileScreen
import app.route.FeedbackScreen
import app.route.HelpScreen
import app.route.NotificationsScreen
import app.route.PreviewGalleryScreen
import app.route.PrivacyScreen
import app.route.ProfileBasePhotoScreen
import app.route.ProfileDisplayScreen
import app.route.ProfilePhotoScreen
import app.route.ProfileScreen
import app.route.SafetyScreen
import app.route.StartScreen
import app.route.SubscriptionScreen
import app.route.TermsScreen
import app.route.WelcomeScreen
import app.profile3.WhyHere
import app.search.SearchRoute
import app.selection.ItemsLambda
import app.selection.ListLambda
import app.selection.SelectionComposables
import app.selection.SelectionFooter
import app.selection.SelectionRoute
import app.selectors.KeySelector
import app.settings.SettingsRoute
import app.shop.ShopRoute
import app.ui.lambda.SnackbarHostState
import app.start.StartContent
import app.stories.StoriesRoute
import app.tips.TipsRoute
import app.transforms.LayerTransformer
import app.transitions.ChannelFactory
import app.ui.screen.AppHelpers
import app.ui.screen.UiHelpers
import app.util.Emitter
import app.util.Function0
import app.util.PropertyFactory
import app.verification.VerificationRoute
import app.viewer.ViewerRoute
import app.viewmodel.NavViewModel
import app.visitors.VisitorsRoute
import app.wallet.WalletRoute
import http.EmptyHeaders
import http.HeadersBuilder
import http.MediaTypes
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SwitchingContentLambdaHeld(
    val thirdCapture: Any?,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val fourthCapture: Any?,
    val variant: Int,
) {

    /**
     * Overloads are told apart only by their parameter types in order. Each one maps its arguments
     * by name onto the primary constructor and fixes the variant, here 12.
     */
    constructor(firstCapture: MutableState<*>, secondCapture: MutableState<*>, thirdCapture: MutableState<*>, fourthCapture: Emitter) : this(
        variant = 12,
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture,
        fourthCapture = fourthCapture,
    )

    /**
     * Fixes variant 2. The carousel state is the third capture, and its count sets how many items
     * are added.
     */
    constructor(firstCapture: MutableState<*>, secondCapture: CoroutineScope, thirdCapture: CarouselState, fourthCapture: Emitter) : this(
        variant = 2,
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture,
        fourthCapture = fourthCapture,
    )

    /**
     * Fixes variant 10. The text goes to thirdCapture and the callback to secondCapture, even
     * though this list has them the other way round.
     */
    constructor(firstCapture: MutableState<*>, thirdCapture: String, fourthCapture: Emitter, secondCapture: Function0) : this(
        variant = 10,
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture,
        fourthCapture = fourthCapture,
    )

    /**
     * Fixes variant 3, the dialog-choice handler. The scope comes third and the second sheet state
     * comes last.
     */
    constructor(firstCapture: MutableState<*>, fourthCapture: Emitter, thirdCapture: CoroutineScope, secondCapture: MutableState<*>) : this(
        variant = 3,
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture,
        fourthCapture = fourthCapture,
    )

    /**
     * Fixes variant 11. The paged items come first here but are stored as thirdCapture.
     */
    constructor(thirdCapture: LazyPagingItems, secondCapture: ItemHandler, firstCapture: MutableState<*>, fourthCapture: Emitter) : this(
        variant = 11,
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture,
        fourthCapture = fourthCapture,
    )

    fun invoke(p1: Any?): Any? {
      when (variant) {
        1 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val firstState = firstCapture as MutableState<*>
          val secondState = secondCapture as MutableState<*>
          val onEvent = fourthCapture as Emitter
          ListScope.item(scope, ComposableContent(-506052842, ListLambda(firstState, secondState, onEvent, 0), true))
          val pagingItems = thirdCapture as LazyPagingItems
          val size = pagingItems.items.size
          val key = AppHelpers.itemKey(pagingItems, ModuleDefinitions(8))
          val itemsContent = ItemsLambda(pagingItems, secondState, onEvent, 0)
          // The range covers only the items loaded at the moment the list is built.
          ListScope.itemRange(scope, size, key, ComposableContent(833168621, itemsContent, true), 4)
          // The header and append-state rows are added only once at least one item is loaded. With
          // an empty list, only the refresh state at 204 is added.
          if (pagingItems.items.size > 0) {
            ListScope.item(scope, SelectionComposables.header)
            UiHelpers.appendLoadState(scope, pagingItems, SelectionComposables.loadState)
          }
          UiHelpers.refreshLoadState(scope, pagingItems, SelectionFooter(pagingItems, 0))
          return Unit
        }
        2 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val carouselState = thirdCapture as CarouselState
          // countState holds a Number, and toInt truncates it; for example 3.7 becomes 3. No key
          // selector is passed for these items.
          val count = (carouselState.countState.getValue() as Number).toInt()
          val itemContent = ItemContent(firstCapture as MutableState<*>, secondCapture as CoroutineScope, carouselState, fourthCapture as Emitter)
          ListScope.itemRange(scope, count, null, ComposableContent(199914156, itemContent, true), 6)
          return Unit
        }
        3 -> {
          val choice = p1 as DialogChoice
          val ordinal = choice.ordinal
          val sheetState = firstCapture as MutableState<Boolean>
          // Ordinal 0 confirms, ordinal 1 swaps the sheet for the state in secondCapture, and any
          // other ordinal changes nothing.
          if (ordinal != 0) {
            if (ordinal == 1) {
              sheetState.value = false
              (secondCapture as MutableState<Boolean>).value = true
            }
          } else {
            // The sheet is closed before ConfirmEvent is emitted, and the delayed action is
            // launched only after that emit returns.
            sheetState.value = false
            val onEvent = fourthCapture as Emitter
            onEvent.invoke(ConfirmEvent)
            // DelayedAction receives the same emitter that just got ConfirmEvent; the launch is
            // started on the captured scope rather than run inline.
            CoroutineLauncher.launch(thirdCapture as CoroutineScope, null, null, DelayedAction(onEvent, null), 3)
          }
          return Unit
        }
        4 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val pagingItems = thirdCapture as LazyPagingItems
          val size = pagingItems.items.size
          val key = AppHelpers.itemKey(pagingItems, KeySelector(12))
          val itemsContent = MessageItemsContent(pagingItems, firstCapture as MutableState<*>, secondCapture as Controller, fourthCapture as Emitter, 0)
          ListScope.itemRange(scope, size, key, ComposableContent(271174783, itemsContent, true), 4)
          // Same rule as variant 1: the header and append state need at least one loaded message,
          // while the refresh state is always added.
          if (pagingItems.items.size > 0) {
            ListScope.item(scope, MessagesComposables.header)
            UiHelpers.appendLoadState(scope, pagingItems, MessagesComposables.loadState)
          }
          UiHelpers.refreshLoadState(scope, pagingItems, SelectionFooter(pagingItems, 18))
          return Unit
        }
        5 -> {
          val expressionState = p1 as ExpressionState
          // p1 goes last. firstCapture is passed uncast, so it may be null.
          return (thirdCapture as PropertyFactory).create(firstCapture, secondCapture as AnimationProperty, fourthCapture as ExpressionParameters, expressionState)
        }
        6 -> {
          val form = p1 as FormBuilder
          val job = MediaTypes.defaultType
          val instance = HeadersBuilder()
          val data = EmptyHeaders.names
          // For example, secondCapture "image/png" and fourthCapture "png" give Content-Type
          // image/png and Content-Disposition filename=image.png. The extension is not checked
          // against the type.
          instance.append("Content-Type", secondCapture as String)
          instance.append("Content-Disposition", "filename=image." + (fourthCapture as String))
          val files = instance.build()
          // The bytes go under the field "files", and the id of the image they replace goes as a
          // plain value under "replaceImageId".
          form.append("files", thirdCapture as ByteArray, files)
          form.append("replaceImageId", firstCapture as String)
          return Unit
        }
        7 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          // The header is added first, then one row per photo; the count is read once.
          ListScope.item(scope, PhotosComposables.header)
          val photos = thirdCapture as PhotoList
          val count = photos.count()
          val keySelector = KeySelector(14)
          val key = ListKeyLambda(19, keySelector, photos)
          val itemContent = ItemContent(photos, firstCapture as MutableState<*>, secondCapture as ItemHandler, fourthCapture as Emitter)
          ListScope.itemRange(scope, count, key, ComposableContent(1382715757, itemContent, true), 4)
          return Unit
        }
        8 -> {
          val expressionState = p1 as ExpressionState
          val transformer = thirdCapture as LayerTransformer
          val layerBuilder = transformer.layerBuilder
          val property = firstCapture as AnimationProperty
          val parameters = secondCapture as ExpressionParameters
          val baseState = fourthCapture as ExpressionState
          // The cast throws if the builder yields anything other than a BaseLayer. Layer and value
          // are built from the same property, parameters and base state, and p1 is the state they
          // are combined against.
          val layer = layerBuilder.build(property, parameters, baseState) as BaseLayer
          return transformer.combine(layer, transformer.valueBuilder.build(property, parameters, baseState), expressionState)
        }
        9 -> {
          val expressionState = p1 as ExpressionState
          val transformer = thirdCapture as LayerTransformer
          val layerBuilder = transformer.layerBuilder
          val property = firstCapture as AnimationProperty
          val parameters = secondCapture as ExpressionParameters
          val baseState = fourthCapture as ExpressionState
          val layer = layerBuilder.build(property, parameters, baseState) as BaseLayer
          // Identical to variant 8 except that the result comes from combineInverted.
          return transformer.combineInverted(layer, transformer.valueBuilder.build(property, parameters, baseState), expressionState)
        }
        10 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val itemsState = firstCapture as MutableState<*>
          // Every use below reads the state again through getValue rather than holding one list.
          val size = (itemsState.value as LazyPagingItems).items.size
          val key = AppHelpers.itemKey(itemsState.value as LazyPagingItems, KeySelector(21))
          val itemContent = ItemContent(itemsState, thirdCapture as String, fourthCapture as Emitter, secondCapture as Function0)
          ListScope.itemRange(scope, size, key, ComposableContent(-1791580633, itemContent, true), 4)
          if ((itemsState.value as LazyPagingItems).items.size > 0) {
            ListScope.item(scope, DialogStyles.header)
            UiHelpers.appendLoadState(scope, itemsState.value as LazyPagingItems, DialogStyles.loadState)
          }
          // The refresh state gets the state holder itself, not the list read from it.
          UiHelpers.refreshLoadState(scope, itemsState.value as LazyPagingItems, ProfileLambdaSlot(itemsState, 10))
          return Unit
        }
        11 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val pagingItems = thirdCapture as LazyPagingItems
          val size = pagingItems.items.size
          val key = AppHelpers.itemKey(pagingItems, KeySelector(22))
          val itemContent = ItemContent(pagingItems, secondCapture as ItemHandler, firstCapture as MutableState<*>, fourthCapture as Emitter)
          ListScope.itemRange(scope, size, key, ComposableContent(919354323, itemContent, true), 4)
          // Unlike the other paged variants, no refresh-state row is added, so an empty list adds
          // nothing beyond an empty item range.
          if (pagingItems.items.size > 0) {
            ListScope.item(scope, NavTargets.header)
            UiHelpers.appendLoadState(scope, pagingItems, NavTargets.loadState)
          }
          return Unit
        }
        12 -> {
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val headerState = firstCapture as MutableState<*>
          // Same layout as variant 0, over Interest options. headerState feeds both the leading
          // and the trailing item.
          ListScope.item(scope, ComposableContent(409733513, ContentLambda(headerState, 22), true))
          val entries = Interest.options
          val keySelector = DefinitionFactory(17)
          val size = entries.size
          val key = ListKeyLambda(24, keySelector, entries)
          val contentType = ListIndexAccessor(entries, 14)
          val tabContent = PageTabContent(entries, secondCapture as MutableState<*>, thirdCapture as MutableState<*>, fourthCapture as Emitter, 12)
          scope.items(size, key, contentType, ComposableContent(-1091073711, tabContent, true))
          ListScope.item(scope, ComposableContent(-1209402318, ContentLambda(headerState, 23), true))
          return Unit
        }
        else -> {
          // Reads into the buffer; on failure the job's cancellation cause, if any, is thrown instead.
          val channel: ReadableByteChannel = firstCapture as BodyChannel
          val context = fourthCapture as ExecutionContext
          val buffer = p1 as ByteBuffer
          val read: Int
          try {
            // Reads into the remaining space of buffer and advances its position. When this
            // throws, nothing is stored in the IntRef.
            read = channel.read(buffer)
          } catch (error: Throwable) {
            // Starts as the read failure. It is replaced only if looking up the job itself throws,
            // so that lookup failure is what surfaces when no cancellation is found.
            var cause = error
            val cancellation: CancellationException? = try {
              CoroutineLauncher.jobOf(context).getCancellationException()
            } catch (failure: Throwable) {
              cause = failure
              null
            }
            // A cancellation cause from the job wins over the read error, so a read that fails
            // after the job was cancelled rethrows the cancellation, not the I/O error.
            val thrown = cancellation ?: cause
            // Only a bare SocketTimeoutException is wrapped with the request data. A
            // java.util.concurrent.CancellationException is never one, so a pending cancellation
            // is always rethrown as it is.
            throw if (thrown is SocketTimeoutException) TimeoutErrors.socketTimeout(secondCapture as RequestData, thrown) else thrown
          }
          (thirdCapture as Ref.IntRef).element = read
          return Unit
        }
      }
      return Unit
    }
}
