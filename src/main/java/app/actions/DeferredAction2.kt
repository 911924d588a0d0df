/*
 * One callable object runs one of several click behaviours, chosen by `kind`, on three untyped
 * slots. Each branch casts `primary`, `secondary` and `tertiary` to the types it needs, so a slot
 * of the wrong type throws at click time. Kind 10 is the store's buy button. It checks the
 * purchase state, selected plan, payment method and wallet balance, then either shows a snackbar
 * message or launches a purchase flow in the given coroutine scope.
 */
package app.actions

import ads.AdBannerView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.balance.ContentState
import app.balance.ResultCollectSuspend
import app.balance.StateResultCollectSuspend
import app.chat3.ShowPreview
import app.notification3.LogLevel
import app.notification3.Logger2
import app.payments.PayCardFlow
import app.calbetia.PurchasePinBody
import app.pins.PinPurchaseFlow
import app.serialization.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import touch.Errors

// Several small click handlers sharing one class; `kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
class DeferredAction2(
    val secondary: Any?,
    val tertiary: Any?,
    val primary: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Stores the arguments under kind 6, which runs `secondary` and then `tertiary` only while the
     * flag in `primary` is true.
     */
    constructor(primary: MutableState<Boolean>, secondary: () -> Unit, tertiary: () -> Unit) :
        this(secondary, tertiary, primary, 6)

    /**
     * Stores the arguments under kind 10, the buy-button branch, with the payment method held in
     * `primary`.
     */
    constructor(tertiary: ContentState, primary: MutableState<Int>, secondary: CoroutineScope) :
        this(secondary, tertiary, primary, 10)

    override fun invoke() {
        when (kind) {
            0 -> {
                val visible = primary as MutableState<Boolean>
                val coroutineScope = secondary as CoroutineScope
                // HideAfterDelay sets the visible state to false, waits 300 ms, then calls the
                // repository's callback. The launch returns at once.
                coroutineScope.launch(block = HideAfterDelay(tertiary as SettingsRepository, visible))
            }
            2 -> {
                (secondary as SoftwareKeyboardController?)?.hide()
                // A null remoteId is replaced with an empty id, so the preview callback still
                // runs.
                val messageId = (primary as MessageModel).remoteId ?: ""
                (tertiary as (ShowPreview) -> Unit).invoke(ShowPreview(messageId = messageId))
            }
            6 -> {
                if ((primary as MutableState<Boolean>).value) {
                    (secondary as () -> Unit)()
                    (tertiary as () -> Unit)()
                }
            }
            // Runs only when the link in `secondary` is non-null. It calls `tertiary` before
            // opening the link through the banner's SystemIntents.
            7 -> {
                (secondary as String?)?.let {
                    (tertiary as () -> Unit).invoke()
                    (primary as AdBannerView).systemIntents.value.openUrl(it)
                }
            }
            // Passes `tertiary` to the `secondary` callback first, then hides the keyboard; a null
            // controller is skipped.
            8 -> {
                (secondary as (Any?) -> Unit).invoke(tertiary)
                (primary as SoftwareKeyboardController?)?.hide()
            }
            9 -> {
                (secondary as (Any?) -> Unit).invoke(tertiary)
                (primary as SoftwareKeyboardController?)?.hide()
            }
            10 -> {
                val contentState = tertiary as ContentState
                val isPurchasing = contentState.isPurchasing.value
                val snackbar = contentState.snackbar
                val purchasingState = contentState.isPurchasing
                val selectedPlanState = contentState.selectedPlan
                // A purchase starts only when none is in progress and a plan is selected.
                // Otherwise the branches below show a warning naming the condition that blocked
                // it.
                if (!isPurchasing && selectedPlanState.value != null) {
                    val paymentMethod = (primary as MutableState<Int>).value
                    val wallet = contentState.wallet
                    val insufficientBalance = Errors.insufficientBalance
                    val purchaseResult = contentState.purchaseResult
                    val scope = secondary as CoroutineScope
                    // Payment method 3 pays by card through PayCardFlow. Any other value buys
                    // through PinPurchaseFlow, which first checks the plan price against the
                    // wallet balance.
                    if (paymentMethod == 3) {
                        val cardRepository = contentState.cardRepository.value
                        val pendingPayment = contentState.pendingPayment.value
                        val messages = snackbar.value
                        val walletRepository = wallet.value
                        val plan = selectedPlanState.value
                        if (plan != null) {
                            val balance = walletRepository.account.current().balance
                            // A null price counts as 0. For example, a balance of 50 against a
                            // price of 80 shows the error, while a null price passes and the
                            // purchase proceeds unless a payment is pending.
                            if (balance < (plan.price ?: 0)) {
                                messages.showMessage(MessageType.Error, insufficientBalance.resolve())
                            } else if (pendingPayment.isNotEmpty()) {
                                messages.showMessage(MessageType.Warning, Errors.paymentPending.resolve())
                            } else {
                                // The flow's items go to StateResultCollectSuspend, and launchIn
                                // starts collection in the scope, so this click returns before the
                                // purchase finishes.
                                flow(PayCardFlow(cardRepository.api, PurchasePinBody(plan.id), null))
                                    .onEach(StateResultCollectSuspend(purchasingState, walletRepository, scope, purchaseResult, messages, null) as suspend (Any?) -> Unit)
                                    .launchIn(scope)
                            }
                        }
                    } else {
                        val pinPlanRepository = contentState.pinPlanRepository.value
                        val messages = snackbar.value
                        val walletRepository = wallet.value
                        val plan = selectedPlanState.value
                        if (plan != null) {
                            val price = plan.price
                            // Unlike the card branch, a null price here shows the
                            // insufficient-balance error. With a balance of 100 and a price of
                            // 100, the balance is not less, so the purchase goes ahead.
                            if (price != null && !(walletRepository.account.current().balance < price)) {
                                flow(PinPurchaseFlow(pinPlanRepository.api, plan.id, null))
                                    .onEach(ResultCollectSuspend(purchasingState, walletRepository, scope, purchaseResult, messages, null) as suspend (Any?) -> Unit)
                                    .launchIn(scope)
                            } else {
                                messages.showMessage(MessageType.Error, insufficientBalance.resolve())
                            }
                        }
                    }
                } else if (purchasingState.value) {
                    val messages = snackbar.value
                    val text = Errors.purchaseInProgress.resolve()
                    messages.showMessage(MessageType.Warning, text)
                } else if (selectedPlanState.value == null) {
                    val messages = snackbar.value
                    val text = Errors.noPlanSelected.resolve()
                    messages.showMessage(MessageType.Warning, text)
                } else {
                    // Reached only when neither the purchasing flag nor a missing plan explains
                    // why the first test failed. It logs at ASSERT level.
                    Logger2.log(LogLevel.ASSERT, null, null, "Store buy button reached an unreachable state")
                }
            }
            else -> {
                // Any kind not listed above advances the index in `primary` through the list in
                // `secondary`. With a list of 3 and index 2, the index becomes 3 and `tertiary`
                // runs. Every later call runs it again because the index keeps growing.
                val index = primary as MutableState<Int>
                index.value = index.value + 1
                if (index.value >= (secondary as List<*>).size) {
                    (tertiary as () -> Unit)()
                }
            }
        }
    }
}

/** The banner's system intents (kind 7 opens the link through them): its lazily injected bannerManager. */
internal val AdBannerView.systemIntents get() = bannerManager as Lazy<SystemIntents>
