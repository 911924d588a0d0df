package app.balance;

/**
 * Recompose entry for ContentState.renderContent. Both kinds replay the same function.
 */
public final class ContentRecomposeAction implements kotlin.jvm.functions.Function2 {
    public final int $kind;
    public final ContentState $state;
    public final int $$changed;

    public ContentRecomposeAction(ContentState contentState, int changed, int kind) {
        this.$kind = kind;
        this.$state = contentState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        this.$state.renderContent(B0.b_2.D(this.$$changed | 1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
