package app.ui2;

public final class ErrorMessage implements kotlin.jvm.functions.Function0 {

    public final int caseId;
    public final androidx.paging.LoadState loadState;

    public ErrorMessage(androidx.paging.LoadState loadState, int i) {
        this.caseId = i;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Both cases assume loadState is a LoadState.Error. String.valueOf turns a null message
                // into "null" rather than null.
                return String.valueOf(((androidx.paging.LoadState.Error) this.loadState).getError().getMessage());
            default:
                return String.valueOf(((androidx.paging.LoadState.Error) this.loadState).getError().getMessage());
        }
    }
}
