/*
 * Stores the arguments of either UiHelpers.PagedSection or UiUtils.ActionRow so that invoke can
 * replay that call with a Composer. The first constructor takes caseId from its caller and serves
 * cases 0 and 1, which make the same PagedSection call. The second constructor fixes caseId at 2
 * for ActionRow. Shared fields change meaning with the case, and invoke casts them back to match.
 */
package app.ui2;

import app.image.ImageSource;

import app.ui.util.UiUtils;

import app.ui.screen.UiHelpers;

import androidx.compose.foundation.layout.ColumnScope;

// Holds the arguments of a paged section (cases 0 and 1) or of an action row (case 2).
public final class FormField implements kotlin.jvm.functions.Function2 {

    public final Object modifierOrPadding;
    public final Object itemsOrFirstImage;
    public final String title;
    public final Object contentOrSecondImage;
    /**
     * Holds the item count for cases 0 and 1 but the changed flags for case 2. changedOrDefaults
     * holds the changed flags for cases 0 and 1 and the defaults mask for case 2.
     */
    public final int countOrChanged;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedOrDefaults;
    public final int caseId;

    /**
     * caseId must be 0 or 1. Any other value sends invoke to the ActionRow branch, which casts the
     * fields to ColumnScope and ImageSource, types this constructor did not store.
     */
    public FormField(androidx.compose.ui.Modifier modifier, androidx.paging.compose.LazyPagingItems items, String title, kotlin.jvm.functions.Function2 content, int count, kotlin.jvm.functions.Function0 onClick, int changed, int caseId) {
        this.caseId = caseId;
        this.modifierOrPadding = modifier;
        this.itemsOrFirstImage = items;
        this.title = title;
        this.contentOrSecondImage = content;
        this.countOrChanged = count;
        this.onClick = onClick;
        this.changedOrDefaults = changed;
    }

    public FormField(ColumnScope padding, String title, ImageSource firstImage, ImageSource secondImage, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.caseId = 2;
        this.modifierOrPadding = padding;
        this.title = title;
        this.itemsOrFirstImage = firstImage;
        this.contentOrSecondImage = secondImage;
        this.onClick = onClick;
        this.countOrChanged = changed;
        this.changedOrDefaults = defaults;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit;
        // The Composer cast is done once before the switch, since all three branches need it.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.caseId) {
            case 0:
                int i = this.changedOrDefaults;
                UiHelpers.PagedSection((androidx.compose.ui.Modifier) this.modifierOrPadding, (androidx.paging.compose.LazyPagingItems) this.itemsOrFirstImage, this.title, (kotlin.jvm.functions.Function2) this.contentOrSecondImage, this.countOrChanged, this.onClick, composer, B0.b_2.D(i | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
            case 1:
                int i2 = this.changedOrDefaults;
                UiHelpers.PagedSection((androidx.compose.ui.Modifier) this.modifierOrPadding, (androidx.paging.compose.LazyPagingItems) this.itemsOrFirstImage, this.title, (kotlin.jvm.functions.Function2) this.contentOrSecondImage, this.countOrChanged, this.onClick, composer, B0.b_2.D(i2 | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
            default:
                int changed = this.countOrChanged;
                // With e.g. changed 8 and defaults 2, ActionRow receives B0.b_2.D(9) and 2: only
                // the changed value gets its lowest bit set.
                UiUtils.ActionRow((ColumnScope) this.modifierOrPadding, this.title, (ImageSource) this.itemsOrFirstImage, (ImageSource) this.contentOrSecondImage, this.onClick, composer, B0.b_2.D(changed | 1), this.changedOrDefaults);
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
