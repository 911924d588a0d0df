package core.common.resource

import app.generated.resources.*
import org.jetbrains.compose.resources.StringResource

/** The app's string resources, each an entry of Res.string. */
object Strings {
    @JvmField
    val acceptTerms: StringResource = Res.string.acceptTerms

    @JvmField
    val actionLabel: StringResource = Res.string.actionLabel

    @JvmField
    val actionText: StringResource = Res.string.actionText

    @JvmField
    val ageSuffix: StringResource = Res.string.ageSuffix

    @JvmField
    val attendeesTitle: StringResource = Res.string.attendeesTitle

    @JvmField
    val back: StringResource = Res.string.back

    @JvmField
    val backButtonLabel: StringResource = Res.string.backButtonLabel

    @JvmField
    val balance: StringResource = Res.string.balance

    @JvmField
    val buttonOk: StringResource = Res.string.buttonOk

    @JvmField
    val categoriesTitle: StringResource = Res.string.categoriesTitle

    @JvmField
    val chatBackgroundLabel: StringResource = Res.string.chatBackgroundLabel

    @JvmField
    val chatTitle: StringResource = Res.string.chatTitle

    @JvmField
    val codeTabTitle: StringResource = Res.string.codeTabTitle

    @JvmField
    val coinCostTitle: StringResource = Res.string.coinCostTitle

    @JvmField
    val coinTitleEnd: StringResource = Res.string.coinTitleEnd

    @JvmField
    val coinTitleMiddle: StringResource = Res.string.coinTitleMiddle

    @JvmField
    val commentLabel: StringResource = Res.string.commentLabel

    @JvmField
    val confirm: StringResource = Res.string.confirm

    @JvmField
    val deedSheetMessage: StringResource = Res.string.deedSheetMessage

    @JvmField
    val deedSheetTitle: StringResource = Res.string.deedSheetTitle

    @JvmField
    val defaultName: StringResource = Res.string.defaultName

    @JvmField
    val descriptionLabel: StringResource = Res.string.descriptionLabel

    @JvmField
    val descriptionTitle: StringResource = Res.string.descriptionTitle

    @JvmField
    val deviceNotTrusted: StringResource = Res.string.deviceNotTrusted

    @JvmField
    val dialogConfirm: StringResource = Res.string.dialogConfirm

    @JvmField
    val dialogMessageEnd: StringResource = Res.string.dialogMessageEnd

    @JvmField
    val dialogMessageStart: StringResource = Res.string.dialogMessageStart

    @JvmField
    val dialogTitle: StringResource = Res.string.dialogTitle

    @JvmField
    val dialogTitleStart: StringResource = Res.string.dialogTitleStart

    @JvmField
    val doneMessage: StringResource = Res.string.doneMessage

    @JvmField
    val emailLabel: StringResource = Res.string.emailLabel

    @JvmField
    val emptyMessage: StringResource = Res.string.emptyMessage

    @JvmField
    val englishLanguage: StringResource = Res.string.englishLanguage

    @JvmField
    val englishLanguageName: StringResource = Res.string.englishLanguageName

    @JvmField
    val errorMessage: StringResource = Res.string.errorMessage

    @JvmField
    val failedMessage: StringResource = Res.string.failedMessage

    @JvmField
    val firstButtonDescription: StringResource = Res.string.firstButtonDescription

    @JvmField
    val firstButtonTitle: StringResource = Res.string.firstButtonTitle

    @JvmField
    val firstChoiceLabel: StringResource = Res.string.firstChoiceLabel

    @JvmField
    val firstOption: StringResource = Res.string.firstOption

    @JvmField
    val firstOptionSubtitle: StringResource = Res.string.firstOptionSubtitle

    @JvmField
    val firstOptionTitle: StringResource = Res.string.firstOptionTitle

    @JvmField
    val firstTab: StringResource = Res.string.firstTab

    @JvmField
    val firstTabTitle: StringResource = Res.string.firstTabTitle

    @JvmField
    val fourthOption: StringResource = Res.string.fourthOption

    @JvmField
    val fourthOptionSubtitle: StringResource = Res.string.fourthOptionSubtitle

    @JvmField
    val fourthOptionTitle: StringResource = Res.string.fourthOptionTitle

    @JvmField
    val headerText: StringResource = Res.string.headerText

    @JvmField
    val heading: StringResource = Res.string.heading

    @JvmField
    val iconDescription: StringResource = Res.string.iconDescription

    @JvmField
    val iconTitle: StringResource = Res.string.iconTitle

    @JvmField
    val imageTooLarge: StringResource = Res.string.imageTooLarge

    @JvmField
    val infoMessage: StringResource = Res.string.infoMessage

    @JvmField
    val integrityErrorDialog: StringResource = Res.string.integrityErrorDialog

    @JvmField
    val integrityUnavailable: StringResource = Res.string.integrityUnavailable

    @JvmField
    val invite_action_send: StringResource = Res.string.invite_action_send

    @JvmField
    val invite_dialog_title: StringResource = Res.string.invite_dialog_title

    @JvmField
    val invite_intro: StringResource = Res.string.invite_intro

    @JvmField
    val invite_message_label: StringResource = Res.string.invite_message_label

    @JvmField
    val invite_share_line_1: StringResource = Res.string.invite_share_line_1

    @JvmField
    val invite_share_line_2: StringResource = Res.string.invite_share_line_2

    @JvmField
    val listTitle: StringResource = Res.string.listTitle

    @JvmField
    val loadErrorMessage: StringResource = Res.string.loadErrorMessage

    @JvmField
    val loadFailed: StringResource = Res.string.loadFailed

    @JvmField
    val loadingTitle: StringResource = Res.string.loadingTitle

    @JvmField
    val locationTitle: StringResource = Res.string.locationTitle

    @JvmField
    val messagesTitle: StringResource = Res.string.messagesTitle

    @JvmField
    val nameHint: StringResource = Res.string.nameHint

    @JvmField
    val nameLabel: StringResource = Res.string.nameLabel

    @JvmField
    val nearbyTitle: StringResource = Res.string.nearbyTitle

    @JvmField
    val noName: StringResource = Res.string.noName

    @JvmField
    val noResultsLabel: StringResource = Res.string.noResultsLabel

    @JvmField
    val notAvailable: StringResource = Res.string.notAvailable

    @JvmField
    val nothingHere: StringResource = Res.string.nothingHere

    @JvmField
    val ok: StringResource = Res.string.ok

    @JvmField
    val optionsSubtitle: StringResource = Res.string.optionsSubtitle

    @JvmField
    val optionsTitle: StringResource = Res.string.optionsTitle

    @JvmField
    val overlayLabel: StringResource = Res.string.overlayLabel

    @JvmField
    val passwordLabel: StringResource = Res.string.passwordLabel

    @JvmField
    val pendingDescription: StringResource = Res.string.pendingDescription

    @JvmField
    val pendingTitle: StringResource = Res.string.pendingTitle

    @JvmField
    val permissionTitleEnd: StringResource = Res.string.permissionTitleEnd

    @JvmField
    val persianLanguage: StringResource = Res.string.persianLanguage

    @JvmField
    val persianLanguageName: StringResource = Res.string.persianLanguageName

    @JvmField
    val previewMessage: StringResource = Res.string.previewMessage

    @JvmField
    val priceLabel: StringResource = Res.string.priceLabel

    @JvmField
    val priceTitlePrefix: StringResource = Res.string.priceTitlePrefix

    @JvmField
    val priceTitleSuffix: StringResource = Res.string.priceTitleSuffix

    @JvmField
    val primaryActionLabel: StringResource = Res.string.primaryActionLabel

    @JvmField
    val promptText: StringResource = Res.string.promptText

    @JvmField
    val referralCodeRequired: StringResource = Res.string.referralCodeRequired

    @JvmField
    val requestSubtitle: StringResource = Res.string.requestSubtitle

    @JvmField
    val retry: StringResource = Res.string.retry

    @JvmField
    val retryLabel: StringResource = Res.string.retryLabel

    @JvmField
    val screenTitle: StringResource = Res.string.screenTitle

    @JvmField
    val searchLabel: StringResource = Res.string.searchLabel

    @JvmField
    val secondButtonDescription: StringResource = Res.string.secondButtonDescription

    @JvmField
    val secondButtonTitle: StringResource = Res.string.secondButtonTitle

    @JvmField
    val secondChoiceLabel: StringResource = Res.string.secondChoiceLabel

    @JvmField
    val secondOption: StringResource = Res.string.secondOption

    @JvmField
    val secondOptionSubtitle: StringResource = Res.string.secondOptionSubtitle

    @JvmField
    val secondOptionTitle: StringResource = Res.string.secondOptionTitle

    @JvmField
    val secondTab: StringResource = Res.string.secondTab

    @JvmField
    val secondTabTitle: StringResource = Res.string.secondTabTitle

    @JvmField
    val secondaryActionLabel: StringResource = Res.string.secondaryActionLabel

    @JvmField
    val sectionTitle: StringResource = Res.string.sectionTitle

    @JvmField
    val selectionLabel: StringResource = Res.string.selectionLabel

    @JvmField
    val shareTextEnd: StringResource = Res.string.shareTextEnd

    @JvmField
    val shareTextStart: StringResource = Res.string.shareTextStart

    @JvmField
    val sheetTitle: StringResource = Res.string.sheetTitle

    @JvmField
    val sheetTitleEdit: StringResource = Res.string.sheetTitleEdit

    @JvmField
    val statusPrefix: StringResource = Res.string.statusPrefix

    @JvmField
    val statusSuffix: StringResource = Res.string.statusSuffix

    @JvmField
    val statusTitle: StringResource = Res.string.statusTitle

    @JvmField
    val statusTitleActive: StringResource = Res.string.statusTitleActive

    @JvmField
    val summaryAfterFirst: StringResource = Res.string.summaryAfterFirst

    @JvmField
    val summaryBeforeSecond: StringResource = Res.string.summaryBeforeSecond

    @JvmField
    val summaryEnd: StringResource = Res.string.summaryEnd

    @JvmField
    val summaryStart: StringResource = Res.string.summaryStart

    @JvmField
    val thirdOption: StringResource = Res.string.thirdOption

    @JvmField
    val thirdOptionSubtitle: StringResource = Res.string.thirdOptionSubtitle

    @JvmField
    val thirdOptionTitle: StringResource = Res.string.thirdOptionTitle

    @JvmField
    val thirdTabTitle: StringResource = Res.string.thirdTabTitle

    @JvmField
    val title: StringResource = Res.string.title

    @JvmField
    val titleText: StringResource = Res.string.titleText

    @JvmField
    val totalLabel: StringResource = Res.string.totalLabel

    @JvmField
    val untitled: StringResource = Res.string.untitled

    @JvmField
    val uploadedMessage: StringResource = Res.string.uploadedMessage

    @JvmField
    val voiceLimitReached: StringResource = Res.string.voiceLimitReached

    @JvmField
    val waitBeforeResend: StringResource = Res.string.waitBeforeResend

    @JvmField
    val welcomeSubtitle: StringResource = Res.string.welcomeSubtitle

    @JvmField
    val welcomeTitle: StringResource = Res.string.welcomeTitle

}
