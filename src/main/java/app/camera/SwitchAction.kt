/*
 * Runs one of many small callbacks as a Function0, with the integer kind choosing a branch of
 * invoke and the two captured arguments cast to whatever that branch expects. A caller builds an
 * instance with a matching kind and matching argument types, then calls it later with no
 * arguments. A mismatch shows up only as a ClassCastException at invoke time. Branches either send
 * events to a captured callback, launch a coroutine on a view model's scope, return a copied
 * view-model state, or build serialization descriptors and name maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteDatabase
import app.badge.BadgeInfo
import app.cash.sqldelight.driver.android.AndroidPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.ChatEntity
import app.content.ContentUm
import app.conversation.CloseClicked
import app.conversation.ConversationViewModel
import app.conversation.DismissClicked
import app.drag.DragInfo
import app.feed.FeedLoadJob
import app.feed.FeedQueryJob
import app.feed.FeedViewModel
import app.filters.FilterOption
import app.list.ListItem
import app.list.ui.ItemClicked
import app.media.MediaFile
import app.message.MessageItem
import app.message.Placeholder
import app.message.ui.MessageClicked
import app.messages.MessageRef
import app.network.ParsedUrl
import app.permissions.PermissionRequester
import app.places.PlaceSelected
import app.places.PlacesOpened
import app.places.PlacesReset
import app.places.data.PlaceItem
import app.places.ui.PlaceAction
import app.profile.ProfileEditViewModel
import app.profile.SaveUsernameJob
import app.profile.UsernameChanged
import app.progress.ProgressState
import app.registry.TypeKey
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.sos.SosBlocked
import app.sos.SosLimitReached
import app.sos.SosMediaAttached
import app.sos.SosSent
import app.sos.SosViewModel
import app.sos.data.SosResponse
import app.store.MessageStore
import app.store.SaveDraftJob
import app.story.StoryTimeline
import app.text.limitLength
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import okio.Path.Companion.toPath
import java.io.File
import java.util.Locale
import kotlin.reflect.KClass

/** Runs one of several small actions, chosen by [kind], on the two captured arguments. */
class SwitchAction(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function0<Any?> {
    /**
     * Takes the state first and the kind last, then reorders them so the state becomes arg2; for
     * example, (s, a, 0) gives kind 0, arg1 a and arg2 s, which is the shape branch 0 reads.
     */
    constructor(
        state: MutableState<*>,
        arg1: Any?,
        kind: Int,
    ) : this(kind, arg1, state)

    /**
     * The arguments are cast again on every call, so invoking one instance twice repeats its side
     * effects; branches with nothing to return yield Unit, and any kind outside 0 to 28 falls to
     * the else branch.
     */
    override operator fun invoke(): Any? = when (kind) {
        1 -> "Emit -> ${arg1 as ContentUm} -  ${arg2 as String}"
        0 -> {
            val action = arg1 as ButtonContent
            val state = arg2 as MutableState<Boolean>
            toggleLensFacing(action, state)
            Unit
        }

        // Returns an empty path when the chunk list is empty or no slash follows the host, so a
        // missing path and an empty list look the same to the caller.
        2 -> {
            val chunks = arg1 as ArrayList<*>
            var path = ""
            if (!chunks.isEmpty()) {
                val s = arg2 as ParsedUrl
                // The path starts after "scheme://host" and ends before the query or fragment.
                val start = s.fullUrl.indexOf('/', s.scheme.name.length + 3)
                if (start != -1) {
                    val full = s.fullUrl
                    val end = full.indexOfAny(charArrayOf('?', '#'), start)
                    path = if (end == -1) full.substring(start) else full.substring(start, end)
                }
            }
            path
        }

        3 -> {
            val timeline = arg1 as StoryTimeline
            "insert user and chat ${timeline.user} ${(arg2 as ChatEntity).id}"
        }

        // Prefers the writable database of the driver's open helper; only when there is no helper
        // is the captured database used, and a null fallback throws through the non-null
        // assertion.
        4 -> (arg1 as AndroidSqliteDriver).openHelper?.writableDatabase
            ?: (arg2 as SupportSQLiteDatabase?)!!

        5 -> {
            // Compiles the SQL text on the driver's database at invoke time and wraps the
            // statement, so each call yields a new statement object.
            val statement = (arg1 as AndroidSqliteDriver).database.compileStatement(arg2 as String)
            AndroidPreparedStatement(statement)
        }

        6 -> {
            // File.resolve returns an absolute argument unchanged, so only a relative name ends up
            // inside the app's files directory.
            val dir = (arg1 as Context).filesDir
            val file = dir.resolve(File(arg2 as String))
            file.absolutePath.toPath()
        }

        7 -> {
            val f = arg1 as TypeKey
            val type = arg2 as KClass<*>
            V9.e_2.F(f to type)
        }

        8 -> {
            val s = arg2 as ListItem
            (arg1 as (Any) -> Unit)(ItemClicked(s))
            Unit
        }

        9 -> {
            val s = arg2 as MessageItem
            (arg1 as (Any) -> Unit)(MessageClicked(s))
            Unit
        }

        10 -> {
            val deviceTransfer = arg1 as ConversationViewModel
            // The draft text is read from the current input when the callback runs, not when it
            // was built, so the saved draft is whatever is typed at that moment.
            val drafts = deviceTransfer.services.drafts
            val message = deviceTransfer.currentState().input.text()
            val chatId = arg2 as String
            qd.j_2.r(null, SaveDraftJob(drafts.store, chatId, message, null))
            Unit
        }

        // The copy is only returned, not applied; the caller must store it for the progress change
        // to take effect.
        11 -> (arg1 as ConversationViewModel).currentState().copy(
            progress = arg2 as ProgressState
        )

        // Collapses the panel before emitting CloseClicked, so any handler of the event sees the
        // panel already collapsing.
        12 -> {
            (arg1 as PanelController).collapse()
            (arg2 as (Any) -> Unit)(CloseClicked)
            Unit
        }

        // Emits DismissClicked first and then runs the captured follow-up callback.
        13 -> {
            (arg1 as (Any) -> Unit)(DismissClicked)
            (arg2 as () -> Any?)()
            Unit
        }

        14 -> {
            val viewModel = arg1 as FeedViewModel
            viewModel.viewModelScope
                .let {
                    // The load job runs on viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    it.launch(block = FeedLoadJob(viewModel, arg2 as FilterOption, null))
                    Unit
                }
        }

        // The badge count falls back to 0 when the success value or its count is null; any outcome
        // that is not a Success fails the cast.
        15 -> (arg1 as FeedViewModel).currentState()
            .copy(badgeCount = ((arg2 as Success).value as BadgeInfo?)?.count ?: 0)

        16 -> {
            val viewModel = arg1 as FeedViewModel
            viewModel.viewModelScope
                .let {
                    it.launch(block = FeedQueryJob(viewModel, arg2 as String, null))
                    Unit
                }
        }

        17 -> (arg1 as FeedViewModel).currentState()
            .copy(placeholderUrl = arg2 as Placeholder?)

        // Emits PlacesOpened and then PlacesReset before asking for permissions, and builds the
        // three PlaceAction callbacks with kinds 17, 18 and 19, all sharing this onEvent.
        18 -> {
            val onEvent = arg1 as (Any) -> Unit
            onEvent(PlacesOpened)
            onEvent(PlacesReset)
            val first = PlaceAction(17, onEvent)
            val second = PlaceAction(18, onEvent)
            val third = PlaceAction(19, onEvent)
            (arg2 as PermissionRequester).request(first, second, third)
            Unit
        }

        19 -> {
            val fromFlingIntent = arg1 as (Any) -> Unit
            val legacyPlace = arg2 as P3.c_2
            (
                    if ((legacyPlace.c.value as List<*>).isEmpty())
                        ""
                    else
                        legacyPlace
                            .c(0)
                            .let { it as PlaceItem? }
                            .let { it?.name }
                            .orEmpty()
            ).let { fromFlingIntent(PlaceSelected(it)) }
            Unit
        }

        20 -> {
            val autoScrollBy = arg1 as PanelController
            val edgeScroll = arg2 as MutableState<*>
            val scroll = (edgeScroll.value as DragInfo).offset
            // The panel collapses only when the drag offset is exactly -1f; any other offset
            // leaves it as it is.
            if (scroll == -1f) autoScrollBy.collapse()
            Unit
        }

        21 -> {
            val provider = arg1 as B0.Y_2
            val value = provider.b as MessageStore
            val value2 = arg2 as MessageRef
            // markRead runs before the flag is set, so if it throws, the flag stays false.
            value.markRead(value2.chatId, value2.messageId)
            provider.a = true
            Unit
        }

        22 -> {
            val shake = arg2 as MediaFile
            (arg1 as (Any) -> Unit)(SosMediaAttached(shake))
            Unit
        }

        23 -> {
            val shake = arg1 as SosViewModel
            var state = shake.currentState()
            val res = arg2 as Outcome
            // A Success with a non-empty id moves to SosSent, while a null or empty id leaves
            // sosState unchanged; a Failure maps only the limit and blocked codes, and other codes
            // keep the previous sosState.
            if (res is Success) {
                val storyId = (res.value as SosResponse?)?.id()
                if (!storyId.isNullOrEmpty()) {
                    state = state.copy(sosState = SosSent)
                }
            } else if (res is Failure || res is Failure) {
                when ((res as Failure).error?.code) {
                    SosResponse.LIMIT_REACHED_CODE -> state = state.copy(sosState = SosLimitReached)
                    SosResponse.BLOCKED_CODE -> state = state.copy(sosState = SosBlocked)
                }
            }

            // The result field is replaced with the outcome on every path, whether or not sosState
            // changed.
            state.copy(result = res)
        }

        // Builds a sealed polymorphic descriptor whose serial name is the captured string.
        24 -> buildSerialDescriptor(
            arg1 as String,
            PolymorphicKind.SEALED,
            builder = gc.f_2(arg2 as SealedClassSerializer<*>, 0)
        )

        25 -> {
            val dragEnabled = arg1 as MutableState<Boolean>
            val browsing = arg2 as MutableState<Boolean>
            // Clears browsing first and then disables dragging; both flags end up false whatever
            // they held before.
            browsing.value = false
            dragEnabled.value = false
            Unit
        }

        26 -> {
            val serializer = arg1 as EnumSerializer<*>
            val values = serializer.values
            // Each value is added as a non-optional element in the order of the values array, so
            // element index i names the value at position i.
            val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(arg2 as String, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }

        27 -> {
            val state = (arg1 as ProfileEditViewModel).currentState()
            val value = (arg2 as UsernameChanged).value
            val length = state.maxLength
            state.copy(restrictedUsername = limitLength(value, length))
        }

        28 -> {
            val viewModel = arg1 as ProfileEditViewModel
            viewModel.viewModelScope.let {
                it.launch(block = SaveUsernameJob(viewModel, arg2 as String, null))
                Unit
            }
        }

        else -> {
            // Builds a map from alternative JSON names to element indices. Every JsonNames alias
            // of each element is passed on, and an element's own name is added, lowercased, only
            // when case-insensitive enum decoding applies to an enum descriptor.
            val result = LinkedHashMap<String, Int>()
            val json = arg2 as Json
            val descriptor = arg1 as SerialDescriptor
            // Enum names are matched case-insensitively when the configuration asks for it.
            val useLowerCase =
                json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM

            mc.r_2.r(descriptor, json)

            for (i in 0 until descriptor.elementsCount) {
                val annotations =
                    descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().firstOrNull()
                if (annotations != null) {
                    for (name in annotations.names) {
                        // With case-insensitive enum decoding on, an alias "RED" for element 2 is
                        // passed as key "red" with index 2; with it off, the alias keeps its
                        // original case.
                        val key = if (useLowerCase) name.lowercase(Locale.ROOT) else name
                        mc.r_2.g(result, descriptor, key, i)
                    }
                }

                // Plain element names are added only in the lowercase case; with case-sensitive
                // decoding, only JsonNames aliases reach the map.
                val nameToPut: String? =
                    if (useLowerCase) descriptor.getElementName(i).lowercase(Locale.ROOT) else null
                if (nameToPut != null) {
                    mc.r_2.g(result, descriptor, nameToPut, i)
                }
            }

            // Returns the shared empty map instead of the empty LinkedHashMap when no name was
            // added.
            result.ifEmpty { emptyMap() }
        }
    }
}
