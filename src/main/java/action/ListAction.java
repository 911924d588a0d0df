/*
 * Shows Page.ListSection with a stored list, label, CoroutineScope and click callback when invoked
 * with a Composer. Kind 0 and every other kind make the same call, so kind does not change the
 * output.
 */
package action;

import di.provider.Page;

import java.util.List;

public final class ListAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final String label;
    /**
     * Holds a CoroutineScope, which is passed as the third argument of ListSection.
     */
    public final kotlinx.coroutines.CoroutineScope modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    /**
     * The kind is the last constructor argument and flags the one before it, so the argument order
     * differs from the field order.
     */
    public ListAction(List list, String string, kotlinx.coroutines.CoroutineScope coroutineScope,
                      kotlin.jvm.functions.Function0 function0, int num, int num2) {
        this.kind = num2;
        this.items = list;
        this.label = string;
        this.modifier = coroutineScope;
        this.onClick = function0;
        this.flags = num;
    }

    @Override
    public final Object invoke(Object obj, Object var2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) var2).intValue();
        switch (kind) {
            case 0 -> {
                int n3 = B0.b_2.D(flags | 1);
                Page.ListSection(items, label, modifier, onClick, composer, n3);
            }
            default -> {
                int n4 = B0.b_2.D(flags | 1);
                Page.ListSection(items, label, modifier, onClick, composer, n4);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
