/*
 * Starts with its own LinkedHashSet copy, in the same order, of what B_2.V returns for
 * DatabaseHolder.items and DeviceDataSource.items, plus an empty list.
 */
package app.data;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kb.B_2;

public final class SelectionHolder {
    public final Set itemSet;

    public final ArrayList itemList;

    public SelectionHolder() {
        LinkedHashSet linkedHashSet = B_2.V(DatabaseHolder.items, (Iterable) DeviceDataSource.items);
        this.itemSet = new LinkedHashSet(linkedHashSet);
        this.itemList = new ArrayList();
    }
}
