package app.navigation

import app.chat4.Chat4Event
import app.selection.ReloadRequest
import app.result.Outcome
import app.result.Success
import app.result.Failure
import I4.g_2

/**
 * Each kind casts the value to one type, so a null or wrongly typed value throws instead of being
 * ignored. The reward branch (the else, 29) was moved unchanged into RewardEarnedCallback, the
 * branches over event types no file declares (1-5, 7-14, 16-22, 24, 26, 27) into
 * ConditionalEventCallback; any other kind fails.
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

      6 -> {
        when (value as ReloadRequest) {
          ReloadRequest -> callback.invoke()
        }

        Unit
      }

      // There is no cast, so any value, including null, runs the callback.
      15 -> callback.invoke()

      23 -> {
        // A Success does nothing. Only a Failure runs the callback.
        when (value as Outcome) {
          is Success -> {}
          is Failure -> callback.invoke()
        }

        Unit
      }

      25 -> {
        when (value as Chat4Event) {
          Chat4Event -> callback.invoke()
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
