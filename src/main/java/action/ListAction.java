package action;

import di.provider.Page;
import app.scope.CoroutineScope;

import java.util.List;

public final class ListAction implements yb.h_2 {
    public final int kind;
    public final List items;
    public final String label;
    public final CoroutineScope modifier;
    public final yb.a_2 onClick;
    public final int flags;

    /**
     * kind comes from the last argument and flags from the one before it.
     */
    public ListAction(List list, String string, CoroutineScope coroutineScope,
                      yb.a_2 function0, int num, int num2) {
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
        // Both branches make the same ListSection call.
        switch (kind) {
            case 0 -> {
                // The low bit of flags is set before D.
                int n3 = B0.b_2.D(flags | 1);
                Page.ListSection(items, label, modifier, onClick, composer, n3);
            }
            default -> {
                int n4 = B0.b_2.D(flags | 1);
                Page.ListSection(items, label, modifier, onClick, composer, n4);
            }
        }
        return app.lazy.A_2.a;
    }
}
