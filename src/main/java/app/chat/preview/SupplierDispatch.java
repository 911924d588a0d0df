/*
 * Zero-argument action whose behavior depends on switchId; every branch acts on one StateHolder.
 * Case 0 returns the last list entry. Cases 1, 4, 5, 6 and 7 call start, and cases 2, 3, 8 and
 * every other value call stop. The start and stop branches return Unit, so only case 0 yields a
 * useful result.
 */
package app.chat.preview;

import app.content.ListItem;
import app.list.ItemList;
import app.state.StateHolder;

import kotlin.Unit;

public final class SupplierDispatch implements kotlin.jvm.functions.Function0 {
    public final int switchId;
    public final StateHolder stateHolder;

    public SupplierDispatch(StateHolder stateHolder, int switchId) {
        this.switchId = switchId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                StateHolder stateHolder = this.stateHolder;
                ListItem item = null;
                // Last entry of the list, or null when it is empty.
                if (stateHolder.size() > 0) {
                    // For size 3 the index is 2. The size comes from stateHolder.size(), while the
                    // entry is read from the list held in items.
                    int index = stateHolder.size() - 1;
                    ItemList itemList = (ItemList) stateHolder.items.getValue();
                    item = (ListItem) itemList.get(index);
                }
                return item;
            case 1:
                this.stateHolder.start();
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.stop();
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.stop();
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.start();
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.start();
                return Unit.INSTANCE;
            case 6:
                this.stateHolder.start();
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.start();
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.stop();
                return Unit.INSTANCE;
            // Covers 9 and any value without its own case.
            default:
                this.stateHolder.stop();
                return Unit.INSTANCE;
        }
    }
}
