package app.ads.settings;


/**
 * Returns either a showcase status message or the completion flag, depending on {@code kind}.
 */
public final class ShowCaseState implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean isCompleted;

    /**
     * Argument order differs from the field order: the flag comes first, then kind.
     */
    public ShowCaseState(boolean completed, int kind) {
        this.kind = kind;
        this.isCompleted = completed;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields a message string; any other kind yields a Boolean, so callers must cast
        // according to kind.
        switch (this.kind) {
            case 0:
                return "Show Case is finised " + this.isCompleted;
            default:
                return Boolean.valueOf(this.isCompleted);
        }
    }
}
