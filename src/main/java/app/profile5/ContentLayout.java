/*
 * Captures the arguments of one ProfileComposables.ProfileSection call so that it can be run again
 * through the Function2 interface with a Composer. The constructor stores every value unchanged.
 * invoke casts its first argument to Composer and replays the call with those values.
 */
package app.profile5;

import androidx.compose.runtime.MutableState;

import app.content.ContentData;

import app.style.ContentStyle;

import app.ui.util.ProfileComposables;

public final class ContentLayout implements kotlin.jvm.functions.Function2 {

    /**
     * Selects a switch branch in invoke, but both branches make the identical ProfileSection call,
     * so its value does not change the result.
     */
    public final int caseId;
    public final MutableState state;
    public final ContentData data;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final ContentStyle style;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;

    public ContentLayout(MutableState state, ContentData data, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, ContentStyle style, kotlin.jvm.functions.Function1 content, int changed, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.data = data;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.caseId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).intValue();
                // The stored changed value is passed with its lowest bit set before going through
                // B0.b_2.D, e.g. 4 becomes 5 and 5 stays 5.
                ProfileComposables.ProfileSection(this.state, this.data, this.onClick, this.modifier, this.style, this.content, composer, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) i).intValue();
                ProfileComposables.ProfileSection(this.state, this.data, this.onClick, this.modifier, this.style, this.content, composer2, B0.b_2.D(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
