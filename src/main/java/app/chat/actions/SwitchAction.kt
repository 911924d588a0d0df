package app.chat.actions

import app.profile3.ProfileModel
import app.result.RequestHolder
import notification.NotificationCountModel

/**
 * The home deck's state steps the Java handlers hand to updateState, chosen by [kind] (the home
 * view model's kinds of the R8-merged app.camera.SwitchAction): 15 shows the notification count
 * of a loaded result (none counting as 0), 17 stores the signed-in profile.
 */
class SwitchAction(
    val kind: Int,
    val viewModel: ProfileViewModel,
    val value: Any?,
) : () -> HomeState {
    override fun invoke(): HomeState = when (kind) {
        15 -> viewModel.currentState()
            .copy(notificationCount = ((value as RequestHolder).value as NotificationCountModel?)?.count ?: 0)
        else -> viewModel.currentState().copy(profile = value as ProfileModel)
    }
}
