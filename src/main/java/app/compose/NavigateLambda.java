/*
 * Turns a click into one navigation, purchase or notification action sent through a captured
 * Emitter: invoke maps classId to an action value and emits it exactly once. Most cases emit the
 * INSTANCE value of their action class; only the two placement cases build a new Placement object
 * on each call.
 */
package app.compose;

import app.chat.actions.StartCooldown;
import app.chat.actions.OpenGallery;
import app.chat.actions.OpenProfile;
import app.chat.actions.OpenSettings;
import app.chat.actions.Placement;
import app.chat.actions.ReloadList;
import app.chat.actions.ReportRequested;
import app.chat.actions.ShowAds;

import app.notifications.NotificationsDismissed;
import app.notifications.NotificationsOpened;

import app.purchase.ClosePurchase;
import app.purchase.OnDismissMoreSeenDialog;
import app.purchase.OpenPurchaseHistory;
import app.purchase.PurchaseCompleted;
import app.purchase.PurchaseFailed;
import app.purchase.RestorePurchases;
import app.purchase.ShowBenefits;
import app.purchase.ShowCancel;
import app.purchase.ShowContact;
import app.purchase.ShowFaq;
import app.purchase.ShowInvoice;
import app.purchase.ShowPricing;
import app.purchase.ShowReceipt;
import app.purchase.ShowSubscription;
import app.purchase.ShowTerms;

import app.calendar.ui.OpenCalendar;

import app.invite.OpenInvite;

import app.lazy.Unit;

import app.functions.Emitter;

public final class NavigateLambda implements kotlin.jvm.functions.Function0 {
    // selects which action invoke() emits
    public final int classId;
    /**
     * Receives every action this lambda produces; the same emitter is used whatever classId is.
     */
    public final Emitter constants;

    /**
     * classId is stored unchecked; values 0 to 28 select a specific action and any other value
     * falls to the default case.
     */
    public NavigateLambda(int i, Emitter emitter) {
        this.classId = i;
        this.constants = emitter;
    }

    @Override
    public final Object invoke() {
        // Holds the chosen action until after the switch; every branch assigns it, which lets one
        // emit call serve all cases.
        Object object;
        Emitter emitter = this.constants;
        switch (this.classId) {
            case 0:
                object = ReportRequested.INSTANCE;
                break;
            // Cases 1 and 5 differ only in the flag given to Placement: false here, true in case
            // 5.
            case 1:
                object = new Placement(false);
                break;
            case 2:
                object = OpenProfile.INSTANCE;
                break;
            case 3:
                object = OpenSettings.INSTANCE;
                break;
            case 4:
                object = OpenGallery.INSTANCE;
                break;
            case 5:
                object = new Placement(true);
                break;
            case 6:
                object = ShowAds.INSTANCE;
                break;
            // Cases 7 and 8 emit the same StartCooldown value, so the emitted action does not tell
            // them apart.
            case 7:
                object = StartCooldown.INSTANCE;
                break;
            case 8:
                object = StartCooldown.INSTANCE;
                break;
            case 9:
                object = ReloadList.INSTANCE;
                break;
            case 10:
                object = NotificationsOpened.INSTANCE;
                break;
            case 11:
                object = NotificationsDismissed.INSTANCE;
                break;
            case 12:
                object = OnDismissMoreSeenDialog.INSTANCE;
                break;
            // Cases 13 and 14 both emit PurchaseCompleted, the same pairing as 7 and 8.
            case 13:
                object = PurchaseCompleted.INSTANCE;
                break;
            case 14:
                object = PurchaseCompleted.INSTANCE;
                break;
            case 15:
                object = PurchaseFailed.INSTANCE;
                break;
            case 16:
                object = RestorePurchases.INSTANCE;
                break;
            case 17:
                object = ClosePurchase.INSTANCE;
                break;
            case 18:
                object = ShowBenefits.INSTANCE;
                break;
            case 19:
                object = ShowCancel.INSTANCE;
                break;
            case 20:
                object = ShowContact.INSTANCE;
                break;
            case 21:
                object = ShowFaq.INSTANCE;
                break;
            case 22:
                object = ShowInvoice.INSTANCE;
                break;
            case 23:
                object = ShowPricing.INSTANCE;
                break;
            case 24:
                object = ShowReceipt.INSTANCE;
                break;
            case 25:
                object = ShowTerms.INSTANCE;
                break;
            case 26:
                object = ShowSubscription.INSTANCE;
                break;
            case 27:
                object = OpenPurchaseHistory.INSTANCE;
                break;
            case 28:
                object = OpenCalendar.INSTANCE;
                break;
            // Covers 29 and every value not listed, including negatives, so invoke always emits
            // something, here OpenInvite.
            default:
                object = OpenInvite.INSTANCE;
        }
        // Emitted after the switch, so each invoke sends exactly one action and then returns Unit.
        emitter.invoke(object);
        return Unit.INSTANCE;
    }
}
