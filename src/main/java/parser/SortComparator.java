/*
 * A Comparator whose mode picks between two orderings. Mode 0 compares Token mainSubstring values
 * with the arguments swapped, which reverses the order AppUtils.safeCompare gives. Any other mode
 * compares KeyValuePair keys as Strings in the given order.
 */
package parser;

import app.lazy.KeyValuePair;
import app.ui.compose.AppUtils;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.mode) {
            case 0:
                // Because other is passed first, safeCompare returning a negative value for a
                // before b makes b sort ahead of a here.
                return AppUtils.safeCompare(((Token) other).mainSubstring, ((Token) obj).mainSubstring);
            default:
                KeyValuePair first = (KeyValuePair) obj;
                KeyValuePair second = (KeyValuePair) other;
                return AppUtils.safeCompare((String) first.key, (String) second.key);
        }
    }
}
