/*
 * Function0 that sends one fixed UI event object to a callback, chosen by an integer kind set at
 * construction, and returns Unit. Screens can build one instance per button and pass it as a
 * no-argument click handler. Several kinds send the same event, and every kind outside the listed
 * cases falls back to DismissClicked. Exceptions from the callback propagate for every kind except
 * 5.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {

    /**
     * Read on every call and never changed, so a given instance always sends the same event.
     */
    public final int kind;

    /**
     * Receives each event; its return value is ignored and Unit is returned instead.
     */
    public final Function1 callback;

    public EventDispatcher(int kind, Function1 emitter) {
        this.kind     = kind;
        this.callback = emitter;
    }

    @Override
    public final Object invoke() {
        // Kinds share events: 1 and 4 send BackClicked, 2 and 5 ForgotPasswordClicked, 9, 13 and
        // 15 CloseClicked, 16 and 20 ClearClicked.
        switch (this.kind) {
            case 0:
                callback.invoke(SignInClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(ForgotPasswordClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(ResendCodeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5: {
                Function1 emitter = this.callback;
                // Only this kind catches exceptions from the callback; they are printed, and the
                // call still returns Unit instead of throwing.
                try {
                    emitter.invoke(ForgotPasswordClicked.INSTANCE);
                } catch (Exception p) {
                    p.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 6:
                callback.invoke(SignUpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(SubmitClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(TermsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(PrivacyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(HelpClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(ClearClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 to 19, 21 and 23 to 27 all send DismissClicked, the same event as the
                // default branch.
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                callback.invoke(ClearClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(ToggleVisibilityClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                callback.invoke(UseEmailClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any kind not listed, e.g. -1 or 29, also sends DismissClicked.
            default:
                callback.invoke(DismissClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
