/*
 * Captures one ListComposables.GroupedList call, built around a ListModel instead of a plain List,
 * and replays it through Function2 when given a Composer.
 */
package app.ui2;

import app.list.ListModel;

import app.list.ListOptions;

import app.ui.util.ListComposables;

public final class ListScreen implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final ListModel model;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final kotlin.jvm.functions.Function3 trailingContent;
    public final boolean enabled;
    public final String text;
    public final Long time;
    public final String secondaryText;
    public final ListOptions options;
    public final int changed;
    public final int defaults;

    /**
     * Unlike in ListItemContent, trailingContent comes directly after itemContent here, before
     * enabled. Both Function3 values share a type, so swapping them would still compile.
     */
    public ListScreen(androidx.compose.ui.Modifier modifier, ListModel model, kotlin.jvm.functions.Function3 itemContent, kotlin.jvm.functions.Function3 trailingContent, boolean z, String str, Long l, String str2, ListOptions options, int i, int i2) {
        this.modifier = modifier;
        this.model = model;
        this.itemContent = itemContent;
        this.trailingContent = trailingContent;
        this.enabled = z;
        this.text = str;
        this.time = l;
        this.secondaryText = str2;
        this.options = options;
        this.changed = i;
        this.defaults = i2;
    }


    @Override
    public final Object invoke(Object obj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) i).intValue();
        // Arguments reach GroupedList in constructor order. changed has its lowest bit set before
        // going through B0.b_2.D, and defaults is passed unaltered last.
        ListComposables.GroupedList(this.modifier, this.model, this.itemContent, this.trailingContent, this.enabled, this.text, this.time, this.secondaryText, this.options, composer, B0.b_2.D(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
