/*
 * Immutable snapshot of the badge verification screen: active page, profile, pick, pose and upload
 * results, error dialog content, and flags for loading and camera.
 */
package app.photoupload

import app.profile3.ProfileModel
import app.result.Result
import app.socket.SocketStatus
import app.ui.screen.AppUtils
import http.ErrorInfo

data class VerifyBadgeState constructor(

  val activePage: AppUtils,
  val profile: ProfileModel,

  val photoPickResult: Result?,
  val verificationPoseResult: Result?,
  val uploadPhotoResult: SocketStatus,
  val showErrorDialog: Boolean,
  val errorDialogButton: ErrorInfo,
  val errorDialogDesc: ErrorInfo,
  val showLoading: Boolean,
  val showCamera: Boolean,

)
