package app.chat.dto

import app.generated.resources.*
import http.ErrorInfo
import org.jetbrains.compose.resources.StringResource

/**
 * The app's error texts: the string resources its screens show, and the errors its
 * requests and checks fail with, as [ErrorInfo] whose message is the entry's key.
 */
object Errors {
    @JvmField
    val ADULTS_ONLY: ErrorInfo = ErrorInfo("ADULTS_ONLY")

    @JvmField
    val CROP_LABEL: StringResource = Res.string.CROP_LABEL

    @JvmField
    val DEFAULT_ERROR: ErrorInfo = ErrorInfo("DEFAULT_ERROR")

    @JvmField
    val DOUBLE_SHEET_CONFIRM: StringResource = Res.string.DOUBLE_SHEET_CONFIRM

    @JvmField
    val DOUBLE_SHEET_SUBTITLE: StringResource = Res.string.DOUBLE_SHEET_SUBTITLE

    @JvmField
    val DOUBLE_SHEET_TITLE: StringResource = Res.string.DOUBLE_SHEET_TITLE

    @JvmField
    val DistanceUnit: StringResource = Res.string.DistanceUnit

    @JvmField
    val EMPTY: ErrorInfo = ErrorInfo("EMPTY")

    /** The support ticket's upload failed without a message of its own. */
    @JvmField
    val errorFallback: ErrorInfo = DEFAULT_ERROR

    /** The support ticket was sent. */
    @JvmField
    val sentNotice: ErrorInfo = ErrorInfo("sentNotice")

    @JvmField
    val ERROR_TITLE: StringResource = Res.string.ERROR_TITLE

    @JvmField
    val FeaturedLabel: StringResource = Res.string.FeaturedLabel

    @JvmField
    val FlagHintMessage: StringResource = Res.string.FlagHintMessage

    @JvmField
    val FlagHintTitle: StringResource = Res.string.FlagHintTitle

    @JvmField
    val GENERAL: ErrorInfo = ErrorInfo("GENERAL")

    @JvmField
    val GenderRequired: ErrorInfo = ErrorInfo("GenderRequired")

    @JvmField
    val IMAGE_TOO_SMALL: ErrorInfo = ErrorInfo("IMAGE_TOO_SMALL")

    @JvmField
    val INSTANCE_ERROR: ErrorInfo = ErrorInfo("INSTANCE_ERROR")

    @JvmField
    val LENGTH_ERROR: ErrorInfo = ErrorInfo("LENGTH_ERROR")

    @JvmField
    val NONE: ErrorInfo = ErrorInfo("NONE")

    @JvmField
    val REFERRAL_PREFIX: StringResource = Res.string.REFERRAL_PREFIX

    @JvmField
    val REFERRAL_SUFFIX: StringResource = Res.string.REFERRAL_SUFFIX

    @JvmField
    val REQUIRED: ErrorInfo = ErrorInfo("REQUIRED")

    @JvmField
    val SINGLE_SHEET_CONFIRM: StringResource = Res.string.SINGLE_SHEET_CONFIRM

    @JvmField
    val SINGLE_SHEET_TITLE: StringResource = Res.string.SINGLE_SHEET_TITLE

    @JvmField
    val TEXT_LENGTH_ERROR: ErrorInfo = ErrorInfo("TEXT_LENGTH_ERROR")

    @JvmField
    val TargetGenderRequired: ErrorInfo = ErrorInfo("TargetGenderRequired")

    @JvmField
    val UNKNOWN: ErrorInfo = ErrorInfo("UNKNOWN")

    @JvmField
    val actionLabel: StringResource = Res.string.actionLabel

    @JvmField
    val adRewardFailed: StringResource = Res.string.adRewardFailed

    @JvmField
    val adRewardSuccess: StringResource = Res.string.adRewardSuccess

    @JvmField
    val alternateMessage: StringResource = Res.string.alternateMessage

    @JvmField
    val balanceTitle: StringResource = Res.string.balanceTitle

    @JvmField
    val blockUserMessage: StringResource = Res.string.blockUserMessage

    @JvmField
    val blockedNoticeEnd: StringResource = Res.string.blockedNoticeEnd

    @JvmField
    val blockedNoticeStart: StringResource = Res.string.blockedNoticeStart

    @JvmField
    val body: StringResource = Res.string.body

    @JvmField
    val buttonLabel: StringResource = Res.string.buttonLabel

    @JvmField
    val cancel: StringResource = Res.string.cancel

    @JvmField
    val cardError: StringResource = Res.string.cardError

    @JvmField
    val cityRequired: ErrorInfo = ErrorInfo("cityRequired")

    @JvmField
    val claimRewardMessage: StringResource = Res.string.claimRewardMessage

    @JvmField
    val coinsLabel: StringResource = Res.string.coinsLabel

    @JvmField
    val coinsPrefix: StringResource = Res.string.coinsPrefix

    @JvmField
    val coinsSuffix: StringResource = Res.string.coinsSuffix

    @JvmField
    val connected: StringResource = Res.string.connected

    @JvmField
    val connecting: StringResource = Res.string.connecting

    @JvmField
    val continueLabel: StringResource = Res.string.continueLabel

    @JvmField
    val countLabel: StringResource = Res.string.countLabel

    @JvmField
    val countryRequired: ErrorInfo = ErrorInfo("countryRequired")

    @JvmField
    val defaultMessage: StringResource = Res.string.defaultMessage

    @JvmField
    val disconnected: StringResource = Res.string.disconnected

    @JvmField
    val distanceUnit: StringResource = Res.string.distanceUnit

    @JvmField
    val doneLabel: StringResource = Res.string.doneLabel

    @JvmField
    val editDescription: StringResource = Res.string.editDescription

    @JvmField
    val editTitle: StringResource = Res.string.editTitle

    @JvmField
    val emptyListMessage: StringResource = Res.string.emptyListMessage

    @JvmField
    val emptyText: ErrorInfo = ErrorInfo("emptyText")

    /** The home deck's search found nobody. */
    @JvmField
    val emptyResults: ErrorInfo = ErrorInfo("emptyResults")

    @JvmField
    val fallbackMessage: StringResource = Res.string.fallbackMessage

    @JvmField
    val fallbackTitle: StringResource = Res.string.fallbackTitle

    @JvmField
    val heightUnit: StringResource = Res.string.heightUnit

    @JvmField
    val hint: StringResource = Res.string.hint

    @JvmField
    val homeUsersMessage: StringResource = Res.string.homeUsersMessage

    @JvmField
    val image: StringResource = Res.string.image

    @JvmField
    val insufficientBalance: StringResource = Res.string.insufficientBalance

    @JvmField
    val inviteLabel: StringResource = Res.string.inviteLabel

    @JvmField
    val label: StringResource = Res.string.label

    @JvmField
    val listError: StringResource = Res.string.listError

    @JvmField
    val message: StringResource = Res.string.message

    @JvmField
    val nextLabel: StringResource = Res.string.nextLabel

    @JvmField
    val noPlanSelected: StringResource = Res.string.noPlanSelected

    @JvmField
    val notice: StringResource = Res.string.notice

    @JvmField
    val paymentPending: StringResource = Res.string.paymentPending

    @JvmField
    val presenceError: ErrorInfo = ErrorInfo("presenceError")

    @JvmField
    val profileDescription: StringResource = Res.string.profileDescription

    @JvmField
    val profileTitle: StringResource = Res.string.profileTitle

    @JvmField
    val provinceRequired: ErrorInfo = ErrorInfo("provinceRequired")

    @JvmField
    val purchaseInProgress: StringResource = Res.string.purchaseInProgress

    @JvmField
    val purchasePinMessage: StringResource = Res.string.purchasePinMessage

    @JvmField
    val r2: ErrorInfo = ErrorInfo("r2")

    @JvmField
    val rangeError: ErrorInfo = ErrorInfo("rangeError")

    @JvmField
    val referralCodeMessage: StringResource = Res.string.referralCodeMessage

    @JvmField
    val replyingTo: StringResource = Res.string.replyingTo

    @JvmField
    val reportUserMessage: StringResource = Res.string.reportUserMessage

    @JvmField
    val reportsDescription: StringResource = Res.string.reportsDescription

    @JvmField
    val reportsTitle: StringResource = Res.string.reportsTitle

    @JvmField
    val retry: StringResource = Res.string.retry

    @JvmField
    val rewardButtonLabel: StringResource = Res.string.rewardButtonLabel

    @JvmField
    val searchError: StringResource = Res.string.searchError

    @JvmField
    val secondarySignIn: StringResource = Res.string.secondarySignIn

    @JvmField
    val shareTitle: StringResource = Res.string.shareTitle

    @JvmField
    val signIn: StringResource = Res.string.signIn

    @JvmField
    val sticker: StringResource = Res.string.sticker

    @JvmField
    val subtitle: StringResource = Res.string.subtitle

    @JvmField
    val successMessage: StringResource = Res.string.successMessage

    @JvmField
    val targetAgePrefix: StringResource = Res.string.targetAgePrefix

    @JvmField
    val targetAgeSuffix: StringResource = Res.string.targetAgeSuffix

    @JvmField
    val tip1Subtitle: StringResource = Res.string.tip1Subtitle

    @JvmField
    val tip1Title: StringResource = Res.string.tip1Title

    @JvmField
    val tip2Subtitle: StringResource = Res.string.tip2Subtitle

    @JvmField
    val tip2Title: StringResource = Res.string.tip2Title

    @JvmField
    val tip3Subtitle: StringResource = Res.string.tip3Subtitle

    @JvmField
    val tip3Title: StringResource = Res.string.tip3Title

    @JvmField
    val title: StringResource = Res.string.title

    @JvmField
    val unblockUserMessage: StringResource = Res.string.unblockUserMessage

    @JvmField
    val verificationTitle: StringResource = Res.string.verificationTitle

    @JvmField
    val verifyBenefitFirst: StringResource = Res.string.verifyBenefitFirst

    @JvmField
    val verifyBenefitSecond: StringResource = Res.string.verifyBenefitSecond

    @JvmField
    val verifyBenefitThird: StringResource = Res.string.verifyBenefitThird

    @JvmField
    val verifyDescription: StringResource = Res.string.verifyDescription

    @JvmField
    val verifyTitle: StringResource = Res.string.verifyTitle

    @JvmField
    val version: StringResource = Res.string.version

    @JvmField
    val voiceMessage: StringResource = Res.string.voiceMessage

    @JvmField
    val weightUnit: StringResource = Res.string.weightUnit

    @JvmField
    val ERROR_ALTERNATE: ErrorInfo = ErrorInfo("ERROR_ALTERNATE")

    @JvmField
    val ERROR_DEFAULT: ErrorInfo = ErrorInfo("ERROR_DEFAULT")

    @JvmField
    val FEATURE_DIALOG: ErrorInfo = ErrorInfo("FEATURE_DIALOG")

    @JvmField
    val GENERIC: ErrorInfo = ErrorInfo("GENERIC")

    /** GENERIC under the name the home deck's handlers read it by. */
    @JvmField
    val genericError: ErrorInfo = GENERIC

    @JvmField
    val SUCCESS_DEFAULT: ErrorInfo = ErrorInfo("SUCCESS_DEFAULT")

    @JvmField
    val UNKNOWN_ERROR: ErrorInfo = ErrorInfo("UNKNOWN_ERROR")

    @JvmField
    val unknown: ErrorInfo = ErrorInfo("unknown")

    @JvmField
    val unknownError: ErrorInfo = ErrorInfo("unknownError")

    @JvmField
    val unknownFailure: ErrorInfo = ErrorInfo("unknownFailure")

    @JvmField
    val unknownSuccess: ErrorInfo = ErrorInfo("unknownSuccess")

    @JvmField
    val unknownWarning: ErrorInfo = ErrorInfo("unknownWarning")

    /** A request of the rewards screen failed without a message of its own (the claim). */
    @JvmField
    val requestErrorMessage: ErrorInfo = ErrorInfo("requestErrorMessage")

    /** An action of the rewards screen failed without a message of its own (the Instagram claim). */
    @JvmField
    val actionErrorMessage: ErrorInfo = ErrorInfo("actionErrorMessage")
}
