/*
 * Captures one UiHelpers.PagedSectionContent call so that it can be replayed through Function2
 * with a Composer. Both switch branches make the same call from the stored fields.
 */
package app.ui2;

import app.ui.screen.UiHelpers;

public final class FormSection implements kotlin.jvm.functions.Function2 {

    public final androidx.paging.compose.LazyPagingItems items;
    public final String title;
    public final kotlin.jvm.functions.Function2 content;
    public final int count;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int caseId;

    /**
     * The unnamed ints map as i to count, i2 to changed and i3 to caseId. caseId only picks a
     * branch, and every value yields the same call.
     */
    public FormSection(androidx.paging.compose.LazyPagingItems lazyPagingItems, String title, kotlin.jvm.functions.Function2 content, int i, kotlin.jvm.functions.Function0 function0, int i2, int i3) {
        this.caseId = i3;
        this.items = lazyPagingItems;
        this.title = title;
        this.content = content;
        this.count = i;
        this.onClick = function0;
        this.changed = i2;
    }


    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.caseId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).intValue();
                // changed is passed with its lowest bit set before going through B0.b_2.D, e.g. 6
                // becomes 7.
                UiHelpers.PagedSectionContent(this.items, this.title, this.content, this.count, this.onClick, composer, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).intValue();
                UiHelpers.PagedSectionContent(this.items, this.title, this.content, this.count, this.onClick, composer2, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
