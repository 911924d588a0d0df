/*
 * Data-free PurchaseEvent reached through the INSTANCE singleton. equals accepts any
 * OnDismissMoreSeenDialog, and hashCode and toString return constants.
 */
package app.purchase;

public final class OnDismissMoreSeenDialog extends PurchaseEvent {
    public static final OnDismissMoreSeenDialog INSTANCE = new OnDismissMoreSeenDialog();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDismissMoreSeenDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return -582998403;
    }

    @Override
    public final String toString() {
        return "OnDismissMoreSeenDialog";
    }
}
