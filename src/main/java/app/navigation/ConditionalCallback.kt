package app.navigation

import app.browse.BrowseEvent
import app.chat3.ChatSignal
import app.chat4.Chat4Event
import app.chat.state.ChatEvent
import app.camera.settings.CameraSetting
import app.language.ui.LanguageEvent
import app.photoupload.RetrySignal
import app.picker.PickerSelection
import app.profile2.ProfileEvent
import app.selection.ReloadRequest
import app.settings2.SettingsEvent
import app.settings3.SettingsEvent3
import app.state.StateToken
import app.ui.home.HomeEvent
import app.ui.lists.ListEvent
import app.ui.state.StateEvent
import search.ui.SearchEvent
import state.StateAction
import app.result.Outcome
import app.result.Success
import app.result.Failure
import app.sync.SyncEvent
import app.handler.HandleEvent
import app.jobs.JobEvent
import app.screen.ScreenEvent
import app.panel.PanelEvent
import app.sheet.SheetEvent
import app.action.ActionEvent
import I4.g_2

/**
 * Each kind casts the value to one type, so a null or wrongly typed value throws instead of being
 * ignored. The reward branch (the else, 29) was moved unchanged into RewardEarnedCallback; any kind
 * outside 0 to 28 fails.
 */
class ConditionalCallback(
  val kind: Int,
  val callback: () -> Any?,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    // Every kind returns Unit except 15, which returns whatever the callback returns.
    return when (kind) {
      0 -> {
        // The callback runs only when the value equals DisplayMeasurement. The kinds below that
        // compare against a type name work the same way.
        when (value as DisplayMeasurement) {
          DisplayMeasurement -> callback.invoke()
        }

        Unit
      }

      1 -> {
        when (value as PickerSelection) {
          PickerSelection -> callback.invoke()
        }

        Unit
      }

      2 -> {
        when (value as BrowseEvent) {
          BrowseEvent -> callback.invoke()
        }

        Unit
      }

      3 -> {
        when (value as StateEvent) {
          StateEvent -> callback.invoke()
        }

        Unit
      }

      4 -> {
        when (value as SyncEvent) {
          SyncEvent -> callback.invoke()
        }

        Unit
      }

      5 -> {
        when (value as HandleEvent) {
          HandleEvent -> callback.invoke()
        }

        Unit
      }

      6 -> {
        when (value as ReloadRequest) {
          ReloadRequest -> callback.invoke()
        }

        Unit
      }

      7 -> {
        when (value as SearchEvent) {
          SearchEvent -> callback.invoke()
        }

        Unit
      }

      8 -> {
        when (value as HomeEvent) {
          HomeEvent -> callback.invoke()
        }

        Unit
      }

      9 -> {
        when (value as JobEvent) {
          JobEvent -> callback.invoke()
        }

        Unit
      }

      10 -> {
        when (value as ProfileEvent) {
          ProfileEvent -> callback.invoke()
        }

        Unit
      }

      11 -> {
        when (value as SettingsEvent) {
          SettingsEvent -> callback.invoke()
        }

        Unit
      }

      12 -> {
        when (value as LanguageEvent) {
          LanguageEvent -> callback.invoke()
        }

        Unit
      }

      13 -> {
        // `is` matches any ChatSignal instance, not one single value.
        when (value as ChatSignal) {
          is ChatSignal -> callback.invoke()
        }

        Unit
      }

      14 -> {
        when (value as ListEvent) {
          ListEvent -> callback.invoke()
        }

        Unit
      }

      // There is no cast, so any value, including null, runs the callback.
      15 -> callback.invoke()

      16 -> {
        when (value as ChatEvent) {
          ChatEvent -> callback.invoke()
        }

        Unit
      }

      17 -> {
        when (value as ScreenEvent) {
          ScreenEvent -> callback.invoke()
        }

        Unit
      }

      18 -> {
        when (value as PanelEvent) {
          PanelEvent -> callback.invoke()
        }

        Unit
      }

      19 -> {
        when (value as StateToken) {
          StateToken -> callback.invoke()
        }

        Unit
      }

      20 -> {
        when (value as CameraSetting) {
          CameraSetting -> callback.invoke()
        }

        Unit
      }

      21 -> {
        when (value as SheetEvent) {
          SheetEvent -> callback.invoke()
        }

        Unit
      }

      22 -> {
        when (value as StateAction) {
          StateAction -> callback.invoke()
        }

        Unit
      }

      23 -> {
        // A Success does nothing. Only a Failure runs the callback.
        when (value as Outcome) {
          is Success -> {}
          is Failure -> callback.invoke()
        }

        Unit
      }

      24 -> {
        when (value as ActionEvent) {
          ActionEvent -> callback.invoke()
        }

        Unit
      }

      25 -> {
        when (value as Chat4Event) {
          Chat4Event -> callback.invoke()
        }

        Unit
      }

      26 -> {
        when (value as SettingsEvent3) {
          SettingsEvent3 -> callback.invoke()
        }

        Unit
      }

      27 -> {
        // `is` matches any RetrySignal instance.
        when (value as RetrySignal) {
          is RetrySignal -> callback.invoke()
        }

        Unit
      }

      28 -> {
        // The cast only checks the type. The callback then always runs.
        value as g_2
        callback.invoke()
        Unit
      }

      else -> throw IllegalArgumentException("No callback kind $kind")
    }
  }
}
