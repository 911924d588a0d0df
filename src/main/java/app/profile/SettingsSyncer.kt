/*
 * A FlowCollector whose emit behaviour is chosen by the integer tag, with delegate and extra
 * reinterpreted per tag through unchecked casts. One tag forwards values downstream and records
 * any failure, one sends SharingCommand.START the first time a positive count arrives, one tracks
 * focus interactions into a Boolean state, and the rest write PageState into a search view model
 * while their scope is active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.PageEvent
import androidx.paging.PagingData
import app.appearance.CustomLanguage
import app.appearance.EnglishLanguage
import app.appearance.Language
import app.appearance.PersianLanguage
import app.cash.sqldelight.Query
import app.chat.ChatEventHandler
import app.chat.ChatRepository
import app.chat.PollAdminChat
import app.chat.RefreshReactions
import app.chat.SendMediaKinds
import app.chat.database.MessageEntity
import app.chat.database.QueryDispatcher
import app.chat.database.ReactionRowMapper
import app.chat.database.SelectQuery
import app.chat.mapper.toChatItem
import app.control.ToggleGroup
import app.control.Toggleable
import app.datastore.PreferenceKeys
import app.datastore.PreferencesRepository
import app.datastore.SavedValue
import app.camera.DispatchingLambda
import app.gps.state.LocationViewModel
import app.gps.state.RefreshLocationsCoroutine
import app.json.JsonHolder
import app.ads.settings.LanguageManager
import app.location2.LocationSearchViewModel
import app.logging.LogLevel
import app.logging.Logger2
import app.notifications.NotificationsViewModel
import app.paging.PageState
import app.prefs.SettingsManager
import app.purchase.PurchaseViewModel
import app.realtime.ConnectedState
import app.realtime.ConnectionState
import app.realtime.PingEvent
import app.search.SearchViewModel
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.setting.remote.AdSettingModel
import app.setting.remote.AppSettingModel
import app.setting.remote.AppVersionModel
import app.setting.remote.CoinCostModel
import app.setting.remote.RemoteAppSettingModel
import app.setting.remote.RewardSettingsModel
import app.settings.GetAllSettingsEntity
import app.sync2.ChatSyncStore
import app.ui.util.UiUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Pairing a tag with delegate or extra objects of the wrong type makes emit throw
 * ClassCastException at the first cast, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSyncer(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {
    /**
     * Builds the tag-7 form, in which extra is the once-only flag and delegate receives the START
     * command.
     */
    constructor(extra: Ref.BooleanRef, delegate: FlowCollector<Any?>) : this(7, delegate, extra)


    /**
     * Sends START at most once per flag. For example, 0 does nothing, 3 sets the flag and emits,
     * and a later 5 does nothing. The flag is set before emitting, so if that emit throws, no
     * later call retries it.
     */
    suspend fun startIfIdle(index: Int) {
        if (index > 0) {
            val flag = extra as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }


    /**
     * Tags with no branch of their own, such as 1, fall through to the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            // Held in SettingsSyncerHeld (moved unchanged): they name classes no file declares.
            4, 8, 9, 10, 11, 12, 19, 22, 23, 24 -> throw IllegalStateException("SettingsSyncer tag $tag is held")

            6 -> {
                // The throwable is stored in extra before it is rethrown, so the holder of that
                // ref can still see the downstream failure after the exception propagates.
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (th: Throwable) {
                    (extra as Ref.ObjectRef<Throwable?>).element = th
                    throw th
                }
            }

            // value must be a Number, and toInt truncates, so 0.9 becomes 0 and starts nothing.
            7 -> {
                startIfIdle((value as Number).toInt())
            }

            // Focus adds and Unfocus removes the Focus it references. Other interactions leave the
            // list unchanged but still rewrite the state. For example, Focus A, Focus B, Unfocus A
            // leaves [B], so the state stays true.
            15 -> {
                val interaction = value as Interaction
                val isFocus: Boolean = interaction is FocusInteraction.Focus
                val focusInteractions = delegate as ArrayList<Any?>
                if (isFocus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                (extra as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
            }

            // The isActive check drops results that arrive after the scope is cancelled.
            21 -> {
                val pages = value as PageState
                if ((delegate as CoroutineScope).isActive) {
                    (extra as LocationSearchViewModel).results.value = pages
                }
            }

            else -> {
                // Every other tag, including unlisted ones, writes into the SearchViewModel query
                // under the same active-scope check.
                val pages = value as PageState
                if ((delegate as CoroutineScope).isActive) {
                    (extra as SearchViewModel).searchQuery.value = pages
                }
            }
        }
    }
}
