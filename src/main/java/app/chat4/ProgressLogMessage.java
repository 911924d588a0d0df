/*
 * Builds a log line that reports the fraction held in a ProgressState. It is a Function0, so
 * whoever holds it decides when the string is built.
 */
package app.chat4;


import status.ProgressState;

public final class ProgressLogMessage implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ProgressState progressState;

    /**
     * kind only picks a switch branch, and every branch builds the same text.
     */
    public ProgressLogMessage(ProgressState progressState, int kind) {
        this.kind = kind;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb2 = new StringBuilder("progress Viewmodel -> ");
                ProgressState progressState = this.progressState;
                // A null progressState appends the text null. A fraction of 0.5 gives "progress
                // Viewmodel -> 0.5".
                sb2.append(String.valueOf(progressState != null ? Float.valueOf(progressState.fraction) : null));
                return sb2.toString();
            case 1:
                StringBuilder sb3 = new StringBuilder("progress Viewmodel -> ");
                ProgressState progressState2 = this.progressState;
                sb3.append(String.valueOf(progressState2 != null ? Float.valueOf(progressState2.fraction) : null));
                return sb3.toString();
            case 2:
                StringBuilder sb4 = new StringBuilder("progress Viewmodel -> ");
                ProgressState progressState3 = this.progressState;
                sb4.append(String.valueOf(progressState3 != null ? Float.valueOf(progressState3.fraction) : null));
                return sb4.toString();
            default:
                StringBuilder sb5 = new StringBuilder("progress Viewmodel -> ");
                ProgressState progressState4 = this.progressState;
                sb5.append(String.valueOf(progressState4 != null ? Float.valueOf(progressState4.fraction) : null));
                return sb5.toString();
        }
    }
}
