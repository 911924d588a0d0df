/*
 * Captures the arguments of one ListComposables.ItemList call and replays it through Function2
 * when given a Composer. There is no switch: invoke always makes that single call.
 */
package app.ui2;

import app.list.ListOptions;

import app.ui.util.ListComposables;

import java.util.List;

public final class ListItemContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final boolean enabled;
    public final String text;
    public final Long time;
    public final String secondaryText;
    public final ListOptions options;
    public final kotlin.jvm.functions.Function3 trailingContent;
    public final int changed;
    public final int defaults;

    /**
     * The short parameters map in order: z to enabled, str to text, l to time, str2 to
     * secondaryText, i to changed and i2 to defaults. time is a boxed Long, so it may hold null,
     * which is passed on as is.
     */
    public ListItemContent(androidx.compose.ui.Modifier modifier, List list, kotlin.jvm.functions.Function3 itemContent, androidx.compose.ui.text.TextStyle textStyle, boolean z, String str, Long l, String str2, ListOptions options, kotlin.jvm.functions.Function3 trailingContent, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.itemContent = itemContent;
        this.textStyle = textStyle;
        this.enabled = z;
        this.text = str;
        this.time = l;
        this.secondaryText = str2;
        this.options = options;
        this.trailingContent = trailingContent;
        this.changed = i;
        this.defaults = i2;
    }


    @Override
    public final Object invoke(Object obj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) i).intValue();
        // Only changed gets its lowest bit set and goes through B0.b_2.D; defaults is passed
        // unaltered as the last argument.
        ListComposables.ItemList(this.modifier, this.items, this.itemContent, this.textStyle, this.enabled, this.text, this.time, this.secondaryText, this.options, this.trailingContent, composer, B0.b_2.D(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
