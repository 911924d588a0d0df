package app.navigation

import app.browse.BrowseEvent
import app.chat3.ChatSignal
import app.chat.state.ChatEvent
import app.camera.settings.CameraSetting
import app.language.ui.LanguageEvent
import app.photoupload.RetrySignal
import app.picker.PickerSelection
import app.profile2.ProfileEvent
import app.settings2.SettingsEvent
import app.settings3.SettingsEvent3
import app.state.StateToken
import app.ui.home.HomeEvent
import app.ui.lists.ListEvent
import app.ui.state.StateEvent
import search.ui.SearchSignal as SearchEvent
import state.StateAction
import app.sync.SyncEvent
import app.handler.HandleEvent
import app.jobs.JobEvent
import app.screen.ScreenEvent
import app.panel.PanelEvent
import app.sheet.SheetEvent
import app.action.ActionEvent

/**
 * Held (moved unchanged): the branches of ConditionalCallback that compare the value against event
 * types no file declares.
 */
class ConditionalEventCallback(
  val kind: Int,
  val callback: () -> Any?,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (kind) {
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

      24 -> {
        when (value as ActionEvent) {
          ActionEvent -> callback.invoke()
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

      else -> throw IllegalArgumentException("No callback kind $kind")
    }
  }
}
