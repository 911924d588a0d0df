/*
 * Zero-argument click handler for a notification row that sends either a profile-navigation action
 * or a delete action to a callback. The choice is fixed at construction: the constructor that
 * takes the model first sets kind 0, and the one that takes the callback first sets kind 1.
 */
package app.notifications;

import kotlin.jvm.functions.Function1;
import app.lazy.Unit;
import notification.NotificationListDataModel;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    // 0: open the sender's profile, otherwise: delete the notification
    public final int kind;
    public final NotificationListDataModel model;
    public final Function1 callback;

    public ActionInvoker(NotificationListDataModel model, Function1 callback) {
        this.kind = 0;
        this.model = model;
        this.callback = callback;
    }

    public ActionInvoker(Function1 callback, NotificationListDataModel model) {
        this.kind = 1;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                NotificationListDataModel model = this.model;
                // Notifications from deleted accounts send nothing, so no profile is opened for
                // them.
                if (!model.isDeletedAccount()) {
                    this.callback.invoke(new GotoProfileAction(model.getFromUserId()));
                }
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new DeleteAction(this.model));
                return Unit.INSTANCE;
        }
    }
}
