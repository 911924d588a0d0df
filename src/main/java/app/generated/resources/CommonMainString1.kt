package app.generated.resources

import org.jetbrains.compose.resources.StringResource

/** The string entries the app's string holders name; each text is the entry's key. */
private object CommonMainString1 {
    val CROP_LABEL: StringResource by lazy { commonString("CROP_LABEL", 340, 34) }
    val DOUBLE_SHEET_CONFIRM: StringResource by lazy { commonString("DOUBLE_SHEET_CONFIRM", 375, 56) }
    val DOUBLE_SHEET_SUBTITLE: StringResource by lazy { commonString("DOUBLE_SHEET_SUBTITLE", 432, 57) }
    val DOUBLE_SHEET_TITLE: StringResource by lazy { commonString("DOUBLE_SHEET_TITLE", 490, 50) }
    @get:JvmName("getDistanceUnit_") val DistanceUnit: StringResource by lazy { commonString("DistanceUnit", 541, 36) }
    val ERROR_TITLE: StringResource by lazy { commonString("ERROR_TITLE", 578, 35) }
    val FeaturedLabel: StringResource by lazy { commonString("FeaturedLabel", 614, 41) }
    val FlagHintMessage: StringResource by lazy { commonString("FlagHintMessage", 656, 43) }
    val FlagHintTitle: StringResource by lazy { commonString("FlagHintTitle", 700, 41) }
    val REFERRAL_PREFIX: StringResource by lazy { commonString("REFERRAL_PREFIX", 742, 43) }
    val REFERRAL_SUFFIX: StringResource by lazy { commonString("REFERRAL_SUFFIX", 786, 43) }
    val SINGLE_SHEET_CONFIRM: StringResource by lazy { commonString("SINGLE_SHEET_CONFIRM", 830, 56) }
    val SINGLE_SHEET_TITLE: StringResource by lazy { commonString("SINGLE_SHEET_TITLE", 887, 50) }
    val acceptTerms: StringResource by lazy { commonString("acceptTerms", 938, 35) }
    val actionLabel: StringResource by lazy { commonString("actionLabel", 974, 35) }
    val actionText: StringResource by lazy { commonString("actionText", 1010, 34) }
    val adRewardFailed: StringResource by lazy { commonString("adRewardFailed", 1045, 42) }
    val adRewardSuccess: StringResource by lazy { commonString("adRewardSuccess", 1088, 43) }
    val ageSuffix: StringResource by lazy { commonString("ageSuffix", 1132, 29) }
    val alternateMessage: StringResource by lazy { commonString("alternateMessage", 1162, 48) }
    val attendeesTitle: StringResource by lazy { commonString("attendeesTitle", 1211, 42) }
    val back: StringResource by lazy { commonString("back", 1254, 20) }
    val backButtonLabel: StringResource by lazy { commonString("backButtonLabel", 1275, 43) }
    val balance: StringResource by lazy { commonString("balance", 1319, 27) }
    val balanceTitle: StringResource by lazy { commonString("balanceTitle", 1347, 36) }
    val blockUserMessage: StringResource by lazy { commonString("blockUserMessage", 1384, 48) }
    val blockedNoticeEnd: StringResource by lazy { commonString("blockedNoticeEnd", 1433, 48) }
    val blockedNoticeStart: StringResource by lazy { commonString("blockedNoticeStart", 1482, 50) }
    val body: StringResource by lazy { commonString("body", 1533, 20) }
    val buttonLabel: StringResource by lazy { commonString("buttonLabel", 1554, 35) }
    val buttonOk: StringResource by lazy { commonString("buttonOk", 1590, 28) }
    val cancel: StringResource by lazy { commonString("cancel", 1619, 22) }
    val cardError: StringResource by lazy { commonString("cardError", 1642, 29) }
    val categoriesTitle: StringResource by lazy { commonString("categoriesTitle", 1672, 43) }
    val chatBackgroundLabel: StringResource by lazy { commonString("chatBackgroundLabel", 1716, 55) }
    val chatTitle: StringResource by lazy { commonString("chatTitle", 1772, 29) }
    val claimRewardMessage: StringResource by lazy { commonString("claimRewardMessage", 1802, 50) }
    val codeTabTitle: StringResource by lazy { commonString("codeTabTitle", 1853, 36) }
    val coinCostTitle: StringResource by lazy { commonString("coinCostTitle", 1890, 41) }
    val coinTitleEnd: StringResource by lazy { commonString("coinTitleEnd", 1932, 36) }
    val coinTitleMiddle: StringResource by lazy { commonString("coinTitleMiddle", 1969, 43) }
    val coinsLabel: StringResource by lazy { commonString("coinsLabel", 2013, 34) }
    val coinsPrefix: StringResource by lazy { commonString("coinsPrefix", 2048, 35) }
    val coinsSuffix: StringResource by lazy { commonString("coinsSuffix", 2084, 35) }
    val commentLabel: StringResource by lazy { commonString("commentLabel", 2120, 36) }
    val confirm: StringResource by lazy { commonString("confirm", 2157, 27) }
    val connected: StringResource by lazy { commonString("connected", 2185, 29) }
    val connecting: StringResource by lazy { commonString("connecting", 2215, 34) }
    val continueLabel: StringResource by lazy { commonString("continueLabel", 2250, 41) }
    val countLabel: StringResource by lazy { commonString("countLabel", 2292, 34) }
    val deedSheetMessage: StringResource by lazy { commonString("deedSheetMessage", 2327, 48) }
    val deedSheetTitle: StringResource by lazy { commonString("deedSheetTitle", 2376, 42) }
    val defaultMessage: StringResource by lazy { commonString("defaultMessage", 2419, 42) }
    val defaultName: StringResource by lazy { commonString("defaultName", 2462, 35) }
    val descriptionLabel: StringResource by lazy { commonString("descriptionLabel", 2498, 48) }
    val descriptionTitle: StringResource by lazy { commonString("descriptionTitle", 2547, 48) }
    val deviceNotTrusted: StringResource by lazy { commonString("deviceNotTrusted", 2596, 48) }
    val dialogConfirm: StringResource by lazy { commonString("dialogConfirm", 2645, 41) }
    val dialogMessageEnd: StringResource by lazy { commonString("dialogMessageEnd", 2687, 48) }
    val dialogMessageStart: StringResource by lazy { commonString("dialogMessageStart", 2736, 50) }
    val dialogTitle: StringResource by lazy { commonString("dialogTitle", 2787, 35) }
    val dialogTitleStart: StringResource by lazy { commonString("dialogTitleStart", 2823, 48) }
    val disconnected: StringResource by lazy { commonString("disconnected", 2872, 36) }
    val distanceUnit: StringResource by lazy { commonString("distanceUnit", 2909, 36) }
    val doneLabel: StringResource by lazy { commonString("doneLabel", 2946, 29) }
    val doneMessage: StringResource by lazy { commonString("doneMessage", 2976, 35) }
    val editDescription: StringResource by lazy { commonString("editDescription", 3012, 43) }
    val editTitle: StringResource by lazy { commonString("editTitle", 3056, 29) }
    val emailLabel: StringResource by lazy { commonString("emailLabel", 3086, 34) }
    val emptyListMessage: StringResource by lazy { commonString("emptyListMessage", 3121, 48) }
    val emptyMessage: StringResource by lazy { commonString("emptyMessage", 3170, 36) }
    val englishLanguage: StringResource by lazy { commonString("englishLanguage", 3207, 43) }
    val englishLanguageName: StringResource by lazy { commonString("englishLanguageName", 3251, 55) }
    val errorMessage: StringResource by lazy { commonString("errorMessage", 3307, 36) }
    val failedMessage: StringResource by lazy { commonString("failedMessage", 3344, 41) }
    val fallbackMessage: StringResource by lazy { commonString("fallbackMessage", 3386, 43) }
    val fallbackTitle: StringResource by lazy { commonString("fallbackTitle", 3430, 41) }
    val firstButtonDescription: StringResource by lazy { commonString("firstButtonDescription", 3472, 62) }
    val firstButtonTitle: StringResource by lazy { commonString("firstButtonTitle", 3535, 48) }
    val firstChoiceLabel: StringResource by lazy { commonString("firstChoiceLabel", 3584, 48) }
    val firstOption: StringResource by lazy { commonString("firstOption", 3633, 35) }
    val firstOptionSubtitle: StringResource by lazy { commonString("firstOptionSubtitle", 3669, 55) }
    val firstOptionTitle: StringResource by lazy { commonString("firstOptionTitle", 3725, 48) }
    val firstTab: StringResource by lazy { commonString("firstTab", 3774, 28) }
    val firstTabTitle: StringResource by lazy { commonString("firstTabTitle", 3803, 41) }
    val fourthOption: StringResource by lazy { commonString("fourthOption", 3845, 36) }
    val fourthOptionSubtitle: StringResource by lazy { commonString("fourthOptionSubtitle", 3882, 56) }
    val fourthOptionTitle: StringResource by lazy { commonString("fourthOptionTitle", 3939, 49) }
    val headerText: StringResource by lazy { commonString("headerText", 3989, 34) }
    val heading: StringResource by lazy { commonString("heading", 4024, 27) }
    val heightUnit: StringResource by lazy { commonString("heightUnit", 4052, 34) }
    val hint: StringResource by lazy { commonString("hint", 4087, 20) }
    val homeUsersMessage: StringResource by lazy { commonString("homeUsersMessage", 4108, 48) }
    val iconDescription: StringResource by lazy { commonString("iconDescription", 4157, 43) }
    val iconTitle: StringResource by lazy { commonString("iconTitle", 4201, 29) }
    val image: StringResource by lazy { commonString("image", 4231, 21) }
    val imageTooLarge: StringResource by lazy { commonString("imageTooLarge", 4253, 41) }
    val infoMessage: StringResource by lazy { commonString("infoMessage", 4295, 35) }
    val insufficientBalance: StringResource by lazy { commonString("insufficientBalance", 4331, 55) }
    val integrityErrorDialog: StringResource by lazy { commonString("integrityErrorDialog", 4387, 56) }
    val integrityUnavailable: StringResource by lazy { commonString("integrityUnavailable", 4444, 56) }
    val inviteLabel: StringResource by lazy { commonString("inviteLabel", 4501, 35) }
    val invite_action_send: StringResource by lazy { commonString("invite_action_send", 4537, 50) }
    val invite_dialog_title: StringResource by lazy { commonString("invite_dialog_title", 4588, 55) }
    val invite_intro: StringResource by lazy { commonString("invite_intro", 4644, 36) }
    val invite_message_label: StringResource by lazy { commonString("invite_message_label", 4681, 56) }
    val invite_share_line_1: StringResource by lazy { commonString("invite_share_line_1", 4738, 55) }
    val invite_share_line_2: StringResource by lazy { commonString("invite_share_line_2", 4794, 55) }
    val label: StringResource by lazy { commonString("label", 4850, 21) }
    val listError: StringResource by lazy { commonString("listError", 4872, 29) }
    val listTitle: StringResource by lazy { commonString("listTitle", 4902, 29) }
    val loadErrorMessage: StringResource by lazy { commonString("loadErrorMessage", 4932, 48) }
    val loadFailed: StringResource by lazy { commonString("loadFailed", 4981, 34) }
    val loadingTitle: StringResource by lazy { commonString("loadingTitle", 5016, 36) }
    val locationTitle: StringResource by lazy { commonString("locationTitle", 5053, 41) }
    val message: StringResource by lazy { commonString("message", 5095, 27) }
    val messagesTitle: StringResource by lazy { commonString("messagesTitle", 5123, 41) }
    val nameHint: StringResource by lazy { commonString("nameHint", 5165, 28) }
    val nameLabel: StringResource by lazy { commonString("nameLabel", 5194, 29) }
    val nearbyTitle: StringResource by lazy { commonString("nearbyTitle", 5224, 35) }
    val nextLabel: StringResource by lazy { commonString("nextLabel", 5260, 29) }
    val noName: StringResource by lazy { commonString("noName", 5290, 22) }
    val noPlanSelected: StringResource by lazy { commonString("noPlanSelected", 5313, 42) }
    val noResultsLabel: StringResource by lazy { commonString("noResultsLabel", 5356, 42) }
    val notAvailable: StringResource by lazy { commonString("notAvailable", 5399, 36) }
    val nothingHere: StringResource by lazy { commonString("nothingHere", 5436, 35) }
    val notice: StringResource by lazy { commonString("notice", 5472, 22) }
    val ok: StringResource by lazy { commonString("ok", 5495, 14) }
    val optionsSubtitle: StringResource by lazy { commonString("optionsSubtitle", 5510, 43) }
    val optionsTitle: StringResource by lazy { commonString("optionsTitle", 5554, 36) }
    val overlayLabel: StringResource by lazy { commonString("overlayLabel", 5591, 36) }
    val passwordLabel: StringResource by lazy { commonString("passwordLabel", 5628, 41) }
    val paymentPending: StringResource by lazy { commonString("paymentPending", 5670, 42) }
    val pendingDescription: StringResource by lazy { commonString("pendingDescription", 5713, 50) }
    val pendingTitle: StringResource by lazy { commonString("pendingTitle", 5764, 36) }
    val permissionTitleEnd: StringResource by lazy { commonString("permissionTitleEnd", 5801, 50) }
    val persianLanguage: StringResource by lazy { commonString("persianLanguage", 5852, 43) }
    val persianLanguageName: StringResource by lazy { commonString("persianLanguageName", 5896, 55) }
    val previewMessage: StringResource by lazy { commonString("previewMessage", 5952, 42) }
    val priceLabel: StringResource by lazy { commonString("priceLabel", 5995, 34) }
    val priceTitlePrefix: StringResource by lazy { commonString("priceTitlePrefix", 6030, 48) }
    val priceTitleSuffix: StringResource by lazy { commonString("priceTitleSuffix", 6079, 48) }
    val primaryActionLabel: StringResource by lazy { commonString("primaryActionLabel", 6128, 50) }
    val profileDescription: StringResource by lazy { commonString("profileDescription", 6179, 50) }
    val profileTitle: StringResource by lazy { commonString("profileTitle", 6230, 36) }
    val promptText: StringResource by lazy { commonString("promptText", 6267, 34) }
    val purchaseInProgress: StringResource by lazy { commonString("purchaseInProgress", 6302, 50) }
    val purchasePinMessage: StringResource by lazy { commonString("purchasePinMessage", 6353, 50) }
    val referralCodeMessage: StringResource by lazy { commonString("referralCodeMessage", 6404, 55) }
    val referralCodeRequired: StringResource by lazy { commonString("referralCodeRequired", 6460, 56) }
    val replyingTo: StringResource by lazy { commonString("replyingTo", 6517, 34) }
    val reportUserMessage: StringResource by lazy { commonString("reportUserMessage", 6552, 49) }
    val reportsDescription: StringResource by lazy { commonString("reportsDescription", 6602, 50) }
    val reportsTitle: StringResource by lazy { commonString("reportsTitle", 6653, 36) }
    val requestSubtitle: StringResource by lazy { commonString("requestSubtitle", 6690, 43) }
    val retry: StringResource by lazy { commonString("retry", 6734, 21) }
    val retryLabel: StringResource by lazy { commonString("retryLabel", 6756, 34) }
    val rewardButtonLabel: StringResource by lazy { commonString("rewardButtonLabel", 6791, 49) }
    val screenTitle: StringResource by lazy { commonString("screenTitle", 6841, 35) }
    val searchError: StringResource by lazy { commonString("searchError", 6877, 35) }
    val searchLabel: StringResource by lazy { commonString("searchLabel", 6913, 35) }
    val secondButtonDescription: StringResource by lazy { commonString("secondButtonDescription", 6949, 63) }
    val secondButtonTitle: StringResource by lazy { commonString("secondButtonTitle", 7013, 49) }
    val secondChoiceLabel: StringResource by lazy { commonString("secondChoiceLabel", 7063, 49) }
    val secondOption: StringResource by lazy { commonString("secondOption", 7113, 36) }
    val secondOptionSubtitle: StringResource by lazy { commonString("secondOptionSubtitle", 7150, 56) }
    val secondOptionTitle: StringResource by lazy { commonString("secondOptionTitle", 7207, 49) }
    val secondTab: StringResource by lazy { commonString("secondTab", 7257, 29) }
    val secondTabTitle: StringResource by lazy { commonString("secondTabTitle", 7287, 42) }
    val secondaryActionLabel: StringResource by lazy { commonString("secondaryActionLabel", 7330, 56) }
    val secondarySignIn: StringResource by lazy { commonString("secondarySignIn", 7387, 43) }
    val sectionTitle: StringResource by lazy { commonString("sectionTitle", 7431, 36) }
    val selectionLabel: StringResource by lazy { commonString("selectionLabel", 7468, 42) }
    val shareTextEnd: StringResource by lazy { commonString("shareTextEnd", 7511, 36) }
    val shareTextStart: StringResource by lazy { commonString("shareTextStart", 7548, 42) }
    val shareTitle: StringResource by lazy { commonString("shareTitle", 7591, 34) }
    val sheetTitle: StringResource by lazy { commonString("sheetTitle", 7626, 34) }
    val sheetTitleEdit: StringResource by lazy { commonString("sheetTitleEdit", 7661, 42) }
    val signIn: StringResource by lazy { commonString("signIn", 7704, 22) }
    val statusPrefix: StringResource by lazy { commonString("statusPrefix", 7727, 36) }
    val statusSuffix: StringResource by lazy { commonString("statusSuffix", 7764, 36) }
    val statusTitle: StringResource by lazy { commonString("statusTitle", 7801, 35) }
    val statusTitleActive: StringResource by lazy { commonString("statusTitleActive", 7837, 49) }
    val sticker: StringResource by lazy { commonString("sticker", 7887, 27) }
    val subtitle: StringResource by lazy { commonString("subtitle", 7915, 28) }
    val successMessage: StringResource by lazy { commonString("successMessage", 7944, 42) }
    val summaryAfterFirst: StringResource by lazy { commonString("summaryAfterFirst", 7987, 49) }
    val summaryBeforeSecond: StringResource by lazy { commonString("summaryBeforeSecond", 8037, 55) }
    val summaryEnd: StringResource by lazy { commonString("summaryEnd", 8093, 34) }
    val summaryStart: StringResource by lazy { commonString("summaryStart", 8128, 36) }
    val targetAgePrefix: StringResource by lazy { commonString("targetAgePrefix", 8165, 43) }
    val targetAgeSuffix: StringResource by lazy { commonString("targetAgeSuffix", 8209, 43) }
    val thirdOption: StringResource by lazy { commonString("thirdOption", 8253, 35) }
    val thirdOptionSubtitle: StringResource by lazy { commonString("thirdOptionSubtitle", 8289, 55) }
    val thirdOptionTitle: StringResource by lazy { commonString("thirdOptionTitle", 8345, 48) }
    val thirdTabTitle: StringResource by lazy { commonString("thirdTabTitle", 8394, 41) }
    val tip1Subtitle: StringResource by lazy { commonString("tip1Subtitle", 8436, 36) }
    val tip1Title: StringResource by lazy { commonString("tip1Title", 8473, 29) }
    val tip2Subtitle: StringResource by lazy { commonString("tip2Subtitle", 8503, 36) }
    val tip2Title: StringResource by lazy { commonString("tip2Title", 8540, 29) }
    val tip3Subtitle: StringResource by lazy { commonString("tip3Subtitle", 8570, 36) }
    val tip3Title: StringResource by lazy { commonString("tip3Title", 8607, 29) }
    val title: StringResource by lazy { commonString("title", 8637, 21) }
    val titleText: StringResource by lazy { commonString("titleText", 8659, 29) }
    val totalLabel: StringResource by lazy { commonString("totalLabel", 8689, 34) }
    val unblockUserMessage: StringResource by lazy { commonString("unblockUserMessage", 8724, 50) }
    val untitled: StringResource by lazy { commonString("untitled", 8775, 28) }
    val uploadedMessage: StringResource by lazy { commonString("uploadedMessage", 8804, 43) }
    val verificationTitle: StringResource by lazy { commonString("verificationTitle", 8848, 49) }
    val verifyBenefitFirst: StringResource by lazy { commonString("verifyBenefitFirst", 8898, 50) }
    val verifyBenefitSecond: StringResource by lazy { commonString("verifyBenefitSecond", 8949, 55) }
    val verifyBenefitThird: StringResource by lazy { commonString("verifyBenefitThird", 9005, 50) }
    val verifyDescription: StringResource by lazy { commonString("verifyDescription", 9056, 49) }
    val verifyTitle: StringResource by lazy { commonString("verifyTitle", 9106, 35) }
    val version: StringResource by lazy { commonString("version", 9142, 27) }
    val voiceLimitReached: StringResource by lazy { commonString("voiceLimitReached", 9170, 49) }
    val voiceMessage: StringResource by lazy { commonString("voiceMessage", 9220, 36) }
    val waitBeforeResend: StringResource by lazy { commonString("waitBeforeResend", 9257, 48) }
    val weightUnit: StringResource by lazy { commonString("weightUnit", 9306, 34) }
    val welcomeSubtitle: StringResource by lazy { commonString("welcomeSubtitle", 9341, 43) }
    val welcomeTitle: StringResource by lazy { commonString("welcomeTitle", 9385, 36) }
}

val Res.string.CROP_LABEL: StringResource
    get() = CommonMainString1.CROP_LABEL

val Res.string.DOUBLE_SHEET_CONFIRM: StringResource
    get() = CommonMainString1.DOUBLE_SHEET_CONFIRM

val Res.string.DOUBLE_SHEET_SUBTITLE: StringResource
    get() = CommonMainString1.DOUBLE_SHEET_SUBTITLE

val Res.string.DOUBLE_SHEET_TITLE: StringResource
    get() = CommonMainString1.DOUBLE_SHEET_TITLE

@get:JvmName("getDistanceUnit_") val Res.string.DistanceUnit: StringResource
    get() = CommonMainString1.DistanceUnit

val Res.string.ERROR_TITLE: StringResource
    get() = CommonMainString1.ERROR_TITLE

val Res.string.FeaturedLabel: StringResource
    get() = CommonMainString1.FeaturedLabel

val Res.string.FlagHintMessage: StringResource
    get() = CommonMainString1.FlagHintMessage

val Res.string.FlagHintTitle: StringResource
    get() = CommonMainString1.FlagHintTitle

val Res.string.REFERRAL_PREFIX: StringResource
    get() = CommonMainString1.REFERRAL_PREFIX

val Res.string.REFERRAL_SUFFIX: StringResource
    get() = CommonMainString1.REFERRAL_SUFFIX

val Res.string.SINGLE_SHEET_CONFIRM: StringResource
    get() = CommonMainString1.SINGLE_SHEET_CONFIRM

val Res.string.SINGLE_SHEET_TITLE: StringResource
    get() = CommonMainString1.SINGLE_SHEET_TITLE

val Res.string.acceptTerms: StringResource
    get() = CommonMainString1.acceptTerms

val Res.string.actionLabel: StringResource
    get() = CommonMainString1.actionLabel

val Res.string.actionText: StringResource
    get() = CommonMainString1.actionText

val Res.string.adRewardFailed: StringResource
    get() = CommonMainString1.adRewardFailed

val Res.string.adRewardSuccess: StringResource
    get() = CommonMainString1.adRewardSuccess

val Res.string.ageSuffix: StringResource
    get() = CommonMainString1.ageSuffix

val Res.string.alternateMessage: StringResource
    get() = CommonMainString1.alternateMessage

val Res.string.attendeesTitle: StringResource
    get() = CommonMainString1.attendeesTitle

val Res.string.back: StringResource
    get() = CommonMainString1.back

val Res.string.backButtonLabel: StringResource
    get() = CommonMainString1.backButtonLabel

val Res.string.balance: StringResource
    get() = CommonMainString1.balance

val Res.string.balanceTitle: StringResource
    get() = CommonMainString1.balanceTitle

val Res.string.blockUserMessage: StringResource
    get() = CommonMainString1.blockUserMessage

val Res.string.blockedNoticeEnd: StringResource
    get() = CommonMainString1.blockedNoticeEnd

val Res.string.blockedNoticeStart: StringResource
    get() = CommonMainString1.blockedNoticeStart

val Res.string.body: StringResource
    get() = CommonMainString1.body

val Res.string.buttonLabel: StringResource
    get() = CommonMainString1.buttonLabel

val Res.string.buttonOk: StringResource
    get() = CommonMainString1.buttonOk

val Res.string.cancel: StringResource
    get() = CommonMainString1.cancel

val Res.string.cardError: StringResource
    get() = CommonMainString1.cardError

val Res.string.categoriesTitle: StringResource
    get() = CommonMainString1.categoriesTitle

val Res.string.chatBackgroundLabel: StringResource
    get() = CommonMainString1.chatBackgroundLabel

val Res.string.chatTitle: StringResource
    get() = CommonMainString1.chatTitle

val Res.string.claimRewardMessage: StringResource
    get() = CommonMainString1.claimRewardMessage

val Res.string.codeTabTitle: StringResource
    get() = CommonMainString1.codeTabTitle

val Res.string.coinCostTitle: StringResource
    get() = CommonMainString1.coinCostTitle

val Res.string.coinTitleEnd: StringResource
    get() = CommonMainString1.coinTitleEnd

val Res.string.coinTitleMiddle: StringResource
    get() = CommonMainString1.coinTitleMiddle

val Res.string.coinsLabel: StringResource
    get() = CommonMainString1.coinsLabel

val Res.string.coinsPrefix: StringResource
    get() = CommonMainString1.coinsPrefix

val Res.string.coinsSuffix: StringResource
    get() = CommonMainString1.coinsSuffix

val Res.string.commentLabel: StringResource
    get() = CommonMainString1.commentLabel

val Res.string.confirm: StringResource
    get() = CommonMainString1.confirm

val Res.string.connected: StringResource
    get() = CommonMainString1.connected

val Res.string.connecting: StringResource
    get() = CommonMainString1.connecting

val Res.string.continueLabel: StringResource
    get() = CommonMainString1.continueLabel

val Res.string.countLabel: StringResource
    get() = CommonMainString1.countLabel

val Res.string.deedSheetMessage: StringResource
    get() = CommonMainString1.deedSheetMessage

val Res.string.deedSheetTitle: StringResource
    get() = CommonMainString1.deedSheetTitle

val Res.string.defaultMessage: StringResource
    get() = CommonMainString1.defaultMessage

val Res.string.defaultName: StringResource
    get() = CommonMainString1.defaultName

val Res.string.descriptionLabel: StringResource
    get() = CommonMainString1.descriptionLabel

val Res.string.descriptionTitle: StringResource
    get() = CommonMainString1.descriptionTitle

val Res.string.deviceNotTrusted: StringResource
    get() = CommonMainString1.deviceNotTrusted

val Res.string.dialogConfirm: StringResource
    get() = CommonMainString1.dialogConfirm

val Res.string.dialogMessageEnd: StringResource
    get() = CommonMainString1.dialogMessageEnd

val Res.string.dialogMessageStart: StringResource
    get() = CommonMainString1.dialogMessageStart

val Res.string.dialogTitle: StringResource
    get() = CommonMainString1.dialogTitle

val Res.string.dialogTitleStart: StringResource
    get() = CommonMainString1.dialogTitleStart

val Res.string.disconnected: StringResource
    get() = CommonMainString1.disconnected

val Res.string.distanceUnit: StringResource
    get() = CommonMainString1.distanceUnit

val Res.string.doneLabel: StringResource
    get() = CommonMainString1.doneLabel

val Res.string.doneMessage: StringResource
    get() = CommonMainString1.doneMessage

val Res.string.editDescription: StringResource
    get() = CommonMainString1.editDescription

val Res.string.editTitle: StringResource
    get() = CommonMainString1.editTitle

val Res.string.emailLabel: StringResource
    get() = CommonMainString1.emailLabel

val Res.string.emptyListMessage: StringResource
    get() = CommonMainString1.emptyListMessage

val Res.string.emptyMessage: StringResource
    get() = CommonMainString1.emptyMessage

val Res.string.englishLanguage: StringResource
    get() = CommonMainString1.englishLanguage

val Res.string.englishLanguageName: StringResource
    get() = CommonMainString1.englishLanguageName

val Res.string.errorMessage: StringResource
    get() = CommonMainString1.errorMessage

val Res.string.failedMessage: StringResource
    get() = CommonMainString1.failedMessage

val Res.string.fallbackMessage: StringResource
    get() = CommonMainString1.fallbackMessage

val Res.string.fallbackTitle: StringResource
    get() = CommonMainString1.fallbackTitle

val Res.string.firstButtonDescription: StringResource
    get() = CommonMainString1.firstButtonDescription

val Res.string.firstButtonTitle: StringResource
    get() = CommonMainString1.firstButtonTitle

val Res.string.firstChoiceLabel: StringResource
    get() = CommonMainString1.firstChoiceLabel

val Res.string.firstOption: StringResource
    get() = CommonMainString1.firstOption

val Res.string.firstOptionSubtitle: StringResource
    get() = CommonMainString1.firstOptionSubtitle

val Res.string.firstOptionTitle: StringResource
    get() = CommonMainString1.firstOptionTitle

val Res.string.firstTab: StringResource
    get() = CommonMainString1.firstTab

val Res.string.firstTabTitle: StringResource
    get() = CommonMainString1.firstTabTitle

val Res.string.fourthOption: StringResource
    get() = CommonMainString1.fourthOption

val Res.string.fourthOptionSubtitle: StringResource
    get() = CommonMainString1.fourthOptionSubtitle

val Res.string.fourthOptionTitle: StringResource
    get() = CommonMainString1.fourthOptionTitle

val Res.string.headerText: StringResource
    get() = CommonMainString1.headerText

val Res.string.heading: StringResource
    get() = CommonMainString1.heading

val Res.string.heightUnit: StringResource
    get() = CommonMainString1.heightUnit

val Res.string.hint: StringResource
    get() = CommonMainString1.hint

val Res.string.homeUsersMessage: StringResource
    get() = CommonMainString1.homeUsersMessage

val Res.string.iconDescription: StringResource
    get() = CommonMainString1.iconDescription

val Res.string.iconTitle: StringResource
    get() = CommonMainString1.iconTitle

val Res.string.image: StringResource
    get() = CommonMainString1.image

val Res.string.imageTooLarge: StringResource
    get() = CommonMainString1.imageTooLarge

val Res.string.infoMessage: StringResource
    get() = CommonMainString1.infoMessage

val Res.string.insufficientBalance: StringResource
    get() = CommonMainString1.insufficientBalance

val Res.string.integrityErrorDialog: StringResource
    get() = CommonMainString1.integrityErrorDialog

val Res.string.integrityUnavailable: StringResource
    get() = CommonMainString1.integrityUnavailable

val Res.string.inviteLabel: StringResource
    get() = CommonMainString1.inviteLabel

val Res.string.invite_action_send: StringResource
    get() = CommonMainString1.invite_action_send

val Res.string.invite_dialog_title: StringResource
    get() = CommonMainString1.invite_dialog_title

val Res.string.invite_intro: StringResource
    get() = CommonMainString1.invite_intro

val Res.string.invite_message_label: StringResource
    get() = CommonMainString1.invite_message_label

val Res.string.invite_share_line_1: StringResource
    get() = CommonMainString1.invite_share_line_1

val Res.string.invite_share_line_2: StringResource
    get() = CommonMainString1.invite_share_line_2

val Res.string.label: StringResource
    get() = CommonMainString1.label

val Res.string.listError: StringResource
    get() = CommonMainString1.listError

val Res.string.listTitle: StringResource
    get() = CommonMainString1.listTitle

val Res.string.loadErrorMessage: StringResource
    get() = CommonMainString1.loadErrorMessage

val Res.string.loadFailed: StringResource
    get() = CommonMainString1.loadFailed

val Res.string.loadingTitle: StringResource
    get() = CommonMainString1.loadingTitle

val Res.string.locationTitle: StringResource
    get() = CommonMainString1.locationTitle

val Res.string.message: StringResource
    get() = CommonMainString1.message

val Res.string.messagesTitle: StringResource
    get() = CommonMainString1.messagesTitle

val Res.string.nameHint: StringResource
    get() = CommonMainString1.nameHint

val Res.string.nameLabel: StringResource
    get() = CommonMainString1.nameLabel

val Res.string.nearbyTitle: StringResource
    get() = CommonMainString1.nearbyTitle

val Res.string.nextLabel: StringResource
    get() = CommonMainString1.nextLabel

val Res.string.noName: StringResource
    get() = CommonMainString1.noName

val Res.string.noPlanSelected: StringResource
    get() = CommonMainString1.noPlanSelected

val Res.string.noResultsLabel: StringResource
    get() = CommonMainString1.noResultsLabel

val Res.string.notAvailable: StringResource
    get() = CommonMainString1.notAvailable

val Res.string.nothingHere: StringResource
    get() = CommonMainString1.nothingHere

val Res.string.notice: StringResource
    get() = CommonMainString1.notice

val Res.string.ok: StringResource
    get() = CommonMainString1.ok

val Res.string.optionsSubtitle: StringResource
    get() = CommonMainString1.optionsSubtitle

val Res.string.optionsTitle: StringResource
    get() = CommonMainString1.optionsTitle

val Res.string.overlayLabel: StringResource
    get() = CommonMainString1.overlayLabel

val Res.string.passwordLabel: StringResource
    get() = CommonMainString1.passwordLabel

val Res.string.paymentPending: StringResource
    get() = CommonMainString1.paymentPending

val Res.string.pendingDescription: StringResource
    get() = CommonMainString1.pendingDescription

val Res.string.pendingTitle: StringResource
    get() = CommonMainString1.pendingTitle

val Res.string.permissionTitleEnd: StringResource
    get() = CommonMainString1.permissionTitleEnd

val Res.string.persianLanguage: StringResource
    get() = CommonMainString1.persianLanguage

val Res.string.persianLanguageName: StringResource
    get() = CommonMainString1.persianLanguageName

val Res.string.previewMessage: StringResource
    get() = CommonMainString1.previewMessage

val Res.string.priceLabel: StringResource
    get() = CommonMainString1.priceLabel

val Res.string.priceTitlePrefix: StringResource
    get() = CommonMainString1.priceTitlePrefix

val Res.string.priceTitleSuffix: StringResource
    get() = CommonMainString1.priceTitleSuffix

val Res.string.primaryActionLabel: StringResource
    get() = CommonMainString1.primaryActionLabel

val Res.string.profileDescription: StringResource
    get() = CommonMainString1.profileDescription

val Res.string.profileTitle: StringResource
    get() = CommonMainString1.profileTitle

val Res.string.promptText: StringResource
    get() = CommonMainString1.promptText

val Res.string.purchaseInProgress: StringResource
    get() = CommonMainString1.purchaseInProgress

val Res.string.purchasePinMessage: StringResource
    get() = CommonMainString1.purchasePinMessage

val Res.string.referralCodeMessage: StringResource
    get() = CommonMainString1.referralCodeMessage

val Res.string.referralCodeRequired: StringResource
    get() = CommonMainString1.referralCodeRequired

val Res.string.replyingTo: StringResource
    get() = CommonMainString1.replyingTo

val Res.string.reportUserMessage: StringResource
    get() = CommonMainString1.reportUserMessage

val Res.string.reportsDescription: StringResource
    get() = CommonMainString1.reportsDescription

val Res.string.reportsTitle: StringResource
    get() = CommonMainString1.reportsTitle

val Res.string.requestSubtitle: StringResource
    get() = CommonMainString1.requestSubtitle

val Res.string.retry: StringResource
    get() = CommonMainString1.retry

val Res.string.retryLabel: StringResource
    get() = CommonMainString1.retryLabel

val Res.string.rewardButtonLabel: StringResource
    get() = CommonMainString1.rewardButtonLabel

val Res.string.screenTitle: StringResource
    get() = CommonMainString1.screenTitle

val Res.string.searchError: StringResource
    get() = CommonMainString1.searchError

val Res.string.searchLabel: StringResource
    get() = CommonMainString1.searchLabel

val Res.string.secondButtonDescription: StringResource
    get() = CommonMainString1.secondButtonDescription

val Res.string.secondButtonTitle: StringResource
    get() = CommonMainString1.secondButtonTitle

val Res.string.secondChoiceLabel: StringResource
    get() = CommonMainString1.secondChoiceLabel

val Res.string.secondOption: StringResource
    get() = CommonMainString1.secondOption

val Res.string.secondOptionSubtitle: StringResource
    get() = CommonMainString1.secondOptionSubtitle

val Res.string.secondOptionTitle: StringResource
    get() = CommonMainString1.secondOptionTitle

val Res.string.secondTab: StringResource
    get() = CommonMainString1.secondTab

val Res.string.secondTabTitle: StringResource
    get() = CommonMainString1.secondTabTitle

val Res.string.secondaryActionLabel: StringResource
    get() = CommonMainString1.secondaryActionLabel

val Res.string.secondarySignIn: StringResource
    get() = CommonMainString1.secondarySignIn

val Res.string.sectionTitle: StringResource
    get() = CommonMainString1.sectionTitle

val Res.string.selectionLabel: StringResource
    get() = CommonMainString1.selectionLabel

val Res.string.shareTextEnd: StringResource
    get() = CommonMainString1.shareTextEnd

val Res.string.shareTextStart: StringResource
    get() = CommonMainString1.shareTextStart

val Res.string.shareTitle: StringResource
    get() = CommonMainString1.shareTitle

val Res.string.sheetTitle: StringResource
    get() = CommonMainString1.sheetTitle

val Res.string.sheetTitleEdit: StringResource
    get() = CommonMainString1.sheetTitleEdit

val Res.string.signIn: StringResource
    get() = CommonMainString1.signIn

val Res.string.statusPrefix: StringResource
    get() = CommonMainString1.statusPrefix

val Res.string.statusSuffix: StringResource
    get() = CommonMainString1.statusSuffix

val Res.string.statusTitle: StringResource
    get() = CommonMainString1.statusTitle

val Res.string.statusTitleActive: StringResource
    get() = CommonMainString1.statusTitleActive

val Res.string.sticker: StringResource
    get() = CommonMainString1.sticker

val Res.string.subtitle: StringResource
    get() = CommonMainString1.subtitle

val Res.string.successMessage: StringResource
    get() = CommonMainString1.successMessage

val Res.string.summaryAfterFirst: StringResource
    get() = CommonMainString1.summaryAfterFirst

val Res.string.summaryBeforeSecond: StringResource
    get() = CommonMainString1.summaryBeforeSecond

val Res.string.summaryEnd: StringResource
    get() = CommonMainString1.summaryEnd

val Res.string.summaryStart: StringResource
    get() = CommonMainString1.summaryStart

val Res.string.targetAgePrefix: StringResource
    get() = CommonMainString1.targetAgePrefix

val Res.string.targetAgeSuffix: StringResource
    get() = CommonMainString1.targetAgeSuffix

val Res.string.thirdOption: StringResource
    get() = CommonMainString1.thirdOption

val Res.string.thirdOptionSubtitle: StringResource
    get() = CommonMainString1.thirdOptionSubtitle

val Res.string.thirdOptionTitle: StringResource
    get() = CommonMainString1.thirdOptionTitle

val Res.string.thirdTabTitle: StringResource
    get() = CommonMainString1.thirdTabTitle

val Res.string.tip1Subtitle: StringResource
    get() = CommonMainString1.tip1Subtitle

val Res.string.tip1Title: StringResource
    get() = CommonMainString1.tip1Title

val Res.string.tip2Subtitle: StringResource
    get() = CommonMainString1.tip2Subtitle

val Res.string.tip2Title: StringResource
    get() = CommonMainString1.tip2Title

val Res.string.tip3Subtitle: StringResource
    get() = CommonMainString1.tip3Subtitle

val Res.string.tip3Title: StringResource
    get() = CommonMainString1.tip3Title

val Res.string.title: StringResource
    get() = CommonMainString1.title

val Res.string.titleText: StringResource
    get() = CommonMainString1.titleText

val Res.string.totalLabel: StringResource
    get() = CommonMainString1.totalLabel

val Res.string.unblockUserMessage: StringResource
    get() = CommonMainString1.unblockUserMessage

val Res.string.untitled: StringResource
    get() = CommonMainString1.untitled

val Res.string.uploadedMessage: StringResource
    get() = CommonMainString1.uploadedMessage

val Res.string.verificationTitle: StringResource
    get() = CommonMainString1.verificationTitle

val Res.string.verifyBenefitFirst: StringResource
    get() = CommonMainString1.verifyBenefitFirst

val Res.string.verifyBenefitSecond: StringResource
    get() = CommonMainString1.verifyBenefitSecond

val Res.string.verifyBenefitThird: StringResource
    get() = CommonMainString1.verifyBenefitThird

val Res.string.verifyDescription: StringResource
    get() = CommonMainString1.verifyDescription

val Res.string.verifyTitle: StringResource
    get() = CommonMainString1.verifyTitle

val Res.string.version: StringResource
    get() = CommonMainString1.version

val Res.string.voiceLimitReached: StringResource
    get() = CommonMainString1.voiceLimitReached

val Res.string.voiceMessage: StringResource
    get() = CommonMainString1.voiceMessage

val Res.string.waitBeforeResend: StringResource
    get() = CommonMainString1.waitBeforeResend

val Res.string.weightUnit: StringResource
    get() = CommonMainString1.weightUnit

val Res.string.welcomeSubtitle: StringResource
    get() = CommonMainString1.welcomeSubtitle

val Res.string.welcomeTitle: StringResource
    get() = CommonMainString1.welcomeTitle
