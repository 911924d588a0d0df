/*
 * Keeps an ordered list of Toggleable items with an optional current one, plus a counter held in a
 * MutableStateFlow that increment bumps; the CoroutineAdapter is built from that flow and the
 * group itself.
 */
package app.control;

import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.profile.CoroutineAdapter;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ToggleGroup {

    public final ArrayList items;

    public Toggleable current;

    public final MutableStateFlow syncEvent;

    public final CoroutineAdapter adapter;

    public ToggleGroup() {
        this.items = new ArrayList();
        this.syncEvent = b0_2.c(0);
        // syncEvent must be assigned before this line, since the adapter receives it at
        // construction.
        this.adapter = new CoroutineAdapter(syncEvent, this, 8);
    }

    // Returns the current item, or else the last enabled item in the list.
    public final Toggleable getActiveItem() {
        Toggleable toggleable = this.current;
        // With no current item, the scan runs from the end backwards; an empty list or one with no
        // enabled item yields null.
        if (toggleable == null) {
            Object obj = null;
            ArrayList arrayList = this.items;
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((Toggleable) previous).isEnabled()) {
                        obj = previous;
                        break;
                    }
                } else {
                    break;
                }
            }
            return (Toggleable) obj;
        }
        return toggleable;
    }

    public final void increment() {
        MutableStateFlow mutableStateFlow = this.syncEvent;
        // Reads the value as a Number and writes back one more, so 3 becomes 4.
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() + 1);
    }
}
