package app.ui2;

public final class ErrorMessage implements kotlin.jvm.functions.Function0 {

    public final int caseId;
    public final Ic.i_2 loadState;

    public ErrorMessage(Ic.i_2 loadState, int i) {
        this.caseId = i;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Both cases assume loadState is an Ic.e_2. String.valueOf turns a null message
                // into "null" rather than null.
                return String.valueOf(((Ic.e_2) this.loadState).b.getMessage());
            default:
                return String.valueOf(((Ic.e_2) this.loadState).b.getMessage());
        }
    }
}
