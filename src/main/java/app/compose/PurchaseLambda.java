/*
 * Runs coin-balance checks, showing a ChatFeatureState prompt or emitting an action through the
 * captured Emitter. The public constructor sets classId 4, which checks the other profile and, if
 * messaging is not yet open, shows a purchase prompt. Cases 2 and 3 show a limit prompt whose
 * callback is a new PurchaseLambda with classId 0 or 1; those callbacks dismiss the prompt and
 * compare the balance against a cost read from AdSettingsLoader. The chat state must hold a
 * HomeState for classId 0 to 3 and a ProfileDisplayState otherwise, or the casts fail.
 */
package app.compose;

import app.chat.actions.ChatProceed;
import app.chat.actions.HomeState;



import app.lazy.Unit;

import app.profile3.InstantMessageStatus;
import app.profile3.PublicProfileModel;
import app.profile3.ProfileModel;

import app.profile5.ProfileDisplayState;
import app.profile5.ThresholdAction;
import app.profile5.ThresholdExceeded;

import app.ads.settings.AdSettingsLoader;

import app.balance.ChatFeatureState;

import app.strings.Messages;

import app.functions.Emitter;

public final class PurchaseLambda implements kotlin.jvm.functions.Function0 {
    // selects which limit check invoke() runs
    public final int classId;
    public final androidx.compose.runtime.MutableState chat;
    public final Emitter constants;
    public final ChatFeatureState number;
    public final AdSettingsLoader settings;

    /**
     * Always sets classId 4, so lambdas built here run the default, profile-based branch; the
     * other constructor chooses the case.
     */
    public PurchaseLambda(androidx.compose.runtime.MutableState mutableState, Emitter emitter, ChatFeatureState callback, AdSettingsLoader adSettingsLoader) {
        this.classId = 4;
        this.chat = mutableState;
        this.constants = emitter;
        this.number = callback;
        this.settings = adSettingsLoader;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.number.dismiss();
                androidx.compose.runtime.MutableState chat = this.chat;
                // With balance 50 and cost 30 the check passes and freeLimitReached is set true;
                // with balance 20 ChatProceed is emitted instead. The cost is read from settings
                // on each call.
                if (((HomeState) chat.getValue()).account.balance >= this.settings.getSettings().getCoinCost().homeCountryFilterCost) {
                    ((HomeState) chat.getValue()).freeLimitReached.setValue(Boolean.TRUE);
                } else {
                    ChatProceed proceed = ChatProceed.INSTANCE;
                    this.constants.invoke(proceed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.number.dismiss();
                androidx.compose.runtime.MutableState chat = this.chat;
                // Same pattern as case 0, using homeOriginalityFilterCost and proLimitReached.
                if (((HomeState) chat.getValue()).account.balance >= this.settings.getSettings().getCoinCost().homeOriginalityFilterCost) {
                    ((HomeState) chat.getValue()).proLimitReached.setValue(Boolean.TRUE);
                } else {
                    ChatProceed proceed = ChatProceed.INSTANCE;
                    this.constants.invoke(proceed);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String text = Messages.FREE_LIMIT_MESSAGE.text();
                androidx.compose.runtime.MutableState chat = this.chat;
                double balance = ((HomeState) chat.getValue()).account.balance;
                AdSettingsLoader settings = this.settings;
                int freeLimit = settings.getSettings().getCoinCost().homeCountryFilterCost;
                Emitter constants = this.constants;
                ChatFeatureState number = this.number;
                // false is the first show argument here, and true in the default case; the
                // callback reuses this lambda's state, settings and emitter with classId 0.
                number.show(false, text, balance, freeLimit, new PurchaseLambda(number, chat, settings, constants, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                String text2 = Messages.PRO_LIMIT_MESSAGE.text();
                androidx.compose.runtime.MutableState chat = this.chat;
                double balance2 = ((HomeState) chat.getValue()).account.balance;
                AdSettingsLoader settings = this.settings;
                int proLimit = settings.getSettings().getCoinCost().homeOriginalityFilterCost;
                Emitter constants = this.constants;
                ChatFeatureState number = this.number;
                // Callback gets classId 1, so confirming the prompt runs the originality-cost
                // check.
                number.show(false, text2, balance2, proLimit, new PurchaseLambda(number, chat, settings, constants, 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState chat = this.chat;
                PublicProfileModel otherProfile = ((ProfileDisplayState) chat.getValue()).getOtherProfile();
                Emitter constants = this.constants;
                // A matched other profile skips the prompt and emits ThresholdExceeded directly.
                if (otherProfile == null || !otherProfile.isMatched) {
                    PublicProfileModel otherProfile2 = ((ProfileDisplayState) chat.getValue()).getOtherProfile();
                    // Reached when the other profile is missing or unmatched; a null profile
                    // yields null here, which is not Approved, so the prompt is shown.
                    if ((otherProfile2 != null ? otherProfile2.instantMessageStatus : null) != InstantMessageStatus.Approved) {
                        ProfileModel myProfile = ((ProfileDisplayState) chat.getValue()).getMyProfile();
                        // Without a profile of the user, the balance shown defaults to 0.0.
                        double balance3 = myProfile != null ? myProfile.balance : 0.0;
                        String text3 = Messages.PURCHASE_MESSAGE.text();
                        AdSettingsLoader settings = this.settings;
                        int purchaseLimit = settings.getSettings().getCoinCost().instantMessageCost;
                        ChatFeatureState number = this.number;
                        // ThresholdAction is handed the balance read above together with the
                        // settings and emitter.
                        number.show(true, text3, balance3, purchaseLimit, new ThresholdAction(number, balance3, settings, constants));
                    } else {
                        constants.invoke(ThresholdExceeded.INSTANCE);
                    }
                } else {
                    constants.invoke(ThresholdExceeded.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from the public constructor: the ChatFeatureState comes first and
     * classId last.
     */
    public PurchaseLambda(ChatFeatureState callback, androidx.compose.runtime.MutableState mutableState, AdSettingsLoader adSettingsLoader, Emitter emitter, int i2) {
        this.classId = i2;
        this.number = callback;
        this.chat = mutableState;
        this.settings = adSettingsLoader;
        this.constants = emitter;
    }
}
