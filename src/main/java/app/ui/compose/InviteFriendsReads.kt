package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.DatabaseHolder
import app.actions2.ActionHandler
import app.invite.InviteFriendsAction
import app.invite.InviteFriendsState
import app.invite.InviteFriendsViewModel
import app.invite.ReferralCodeEvent
import app.invite.SendRefCodeEvent
import invitefriends.ShareCodeEvent
import app.profile3.ProfileModel
import app.result.DismissEvent
import app.result.ErrorEvent
import app.result.FailureEvent
import app.result.RequestHolder
import app.result.Result
import app.setting.remote.RemoteAppSettingModel
import app.setting.remote.RewardSettingsModel
import model.data.BasicResponseDto

// The invite screen's reads of InviteFriendsState and the remote settings, and its actions, under
// the names inviteFriendsScreen uses.

/** The remote app settings as last stored. */
fun DatabaseHolder.config(): RemoteAppSettingModel = settingsStateView.value

val RemoteAppSettingModel.invite: RewardSettingsModel get() = rewardSettings

/** The coins a friend's redeemed code earns. */
val RewardSettingsModel.rewardAmount: Int get() = rewardPerEachReferral

/** The signed-in profile, whose code the screen shows and shares. */
val InviteFriendsState.referral: ProfileModel get() = profile

val ProfileModel.link: String get() = refCode

/** The friend's code being typed. */
val InviteFriendsState.message get() = referralCode

/** The outcome of the last send: running, the server's reply, or its error. */
val InviteFriendsState.status: Result? get() = referralCodeResult

val InviteFriendsState.isSendingChallenge: Boolean get() = referralCodeResult is DismissEvent

/** The server's message for the last send (its reply or its error), empty before any. */
val InviteFriendsState.statusText: String
    get() = when (val result = referralCodeResult) {
        is RequestHolder -> (result.value as? BasicResponseDto)?.message ?: ""
        is ErrorEvent, is FailureEvent -> result.error?.message ?: ""
        else -> ""
    }

/** Hands the screen's [action] on to ActionHandler 16 as the view model's event: an edit, a send, a share. */
fun InviteFriendsViewModel.submit(action: InviteFriendsAction) {
    ActionHandler(this, 16)(
        when (action) {
            is InviteFriendsAction.MessageChanged -> ReferralCodeEvent(action.value)
            is InviteFriendsAction.Send -> SendRefCodeEvent(action.code)
            InviteFriendsAction.Share -> ShareCodeEvent
        }
    )
}

/** The decorative strip at the top of the invite screen (its art is a plain fill). */
@Composable
fun InviteFriendsHeader() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primaryContainer))
}

/** The back button at the top of the box (AppUtilsHeld.GoBackButton, still held, is its compiled form). */
@Composable
fun BoxScope.GoBackButton(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().align(Alignment.TopStart), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back")
        }
    }
}
