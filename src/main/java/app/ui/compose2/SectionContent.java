/*
 * Replays the Content call of one of two ActivePage implementations as a two-argument function,
 * with the owner type chosen by kind. The Composer comes from the first argument and the stored
 * flags become the change value. The stored content, state, count, size and onChange are forwarded
 * in that order.
 */
package app.ui.compose2;

import app.ui.screen.ActivePage;

public final class SectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final ActivePage owner;

    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.Modifier state;
    public final int count;
    public final float size;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int flags;

    public SectionContent(float size, int count, int flags, int kind, androidx.compose.ui.Modifier state, ActivePage owner, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function1 onChange) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.state = state;
        this.count = count;
        this.size = size;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * The parameter named content is the Composer and shadows the field, which is why the stored
     * slot function is read as this.content. The second parameter is not read.
     */
    @Override
    public final Object invoke(Object content, Object changed) {
        // The kind selects which owner implementation renders the section.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                int changedFlag = B0.b_2.D(flags | 0x01);
                ((OffsetFillContent) owner).Content(this.content, state, count, size, onChange, composer, changedFlag);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                int changedFlag = B0.b_2.D(flags | 0x01);
                ((DualSlotRowContent) owner).Content(this.content, state, count, size, onChange, composer, changedFlag);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
