package app.notifications;

import app.functions.Emitter;
import app.lazy.Unit;
import notification.NotificationListDataModel;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    // 0: open the sender's profile, otherwise: delete the notification
    public final int kind;
    public final NotificationListDataModel model;
    public final Emitter callback;

    /**
     * Argument order selects the kind: model first gives 0, callback first gives 1.
     */
    public ActionInvoker(NotificationListDataModel model, Emitter callback) {
        this.kind = 0;
        this.model = model;
        this.callback = callback;
    }

    public ActionInvoker(Emitter callback, NotificationListDataModel model) {
        this.kind = 1;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                NotificationListDataModel model = this.model;
                // A deleted account has no profile to open, so this tap emits nothing.
                if (!model.isDeletedAccount) {
                    this.callback.invoke(new GotoProfileAction(model.fromUserId));
                }
                return Unit.INSTANCE;
            // Any kind other than 0 emits a delete for this model.
            default:
                this.callback.invoke(new DeleteAction(this.model));
                return Unit.INSTANCE;
        }
    }
}
