package app.notifications;

import java.util.Objects;
import notification.NotificationListDataModel;

/**
 * Asks to delete one notification of the list; equal when the item is equal.
 */
public final class DeleteAction extends NavAction {
    public final NotificationListDataModel item;

    public DeleteAction(NotificationListDataModel item) {
        this.item = item;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DeleteAction && Objects.equals(this.item, ((DeleteAction) other).item);
    }

    public int hashCode() {
        return Objects.hashCode(this.item);
    }

    public String toString() {
        return "DeleteAction(item=" + this.item + ")";
    }
}
