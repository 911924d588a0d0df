package settings

import app.settings3.SettingsAction

/** The settings screen's log-out entry: ActionHandler kind 23 launches LogoutCoroutine for it. */
object LogoutAction : SettingsAction() {
    override fun toString(): String = "Logout"
}
