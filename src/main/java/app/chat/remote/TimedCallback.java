/*
 * Turns a pair of numbers into a ProgressState and hands it to the wrapped Function1. The kind
 * field decides how the callback is cast: kind 0 treats it as a DownloadProgressListener, and
 * every other kind treats it as a DispatchLambda. Every branch builds the state the same way, with
 * first as the first constructor argument and second as the second.
 */
package app.chat.remote;

import app.download.DispatchLambda;
import app.chat.DownloadProgressListener;
import kotlin.jvm.functions.Function1;
import status.ProgressState;

public final class TimedCallback {

    /**
     * Selects the cast in deliver. A callback whose runtime type does not match its kind fails
     * with ClassCastException when deliver runs.
     */
    public final int kind;

    public final Function1 callback;

    public TimedCallback( int kind , Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    // A missing second value is passed on as 0.
    public final void deliver(Long second , long first) {
        // For example, deliver(null, 512) builds ProgressState(512, 0), and deliver(2048L, 512)
        // builds ProgressState(512, 2048). The first parameter of deliver therefore becomes the
        // second value of the state.
        ProgressState config;
        Function1 listener;
        long secondValue;
        switch (this.kind) {
        case 2: {
            Function1 target = callback;
            if (second != null) {
                secondValue = second.longValue();
            } else {
                secondValue = 0L;
            }

            config = new ProgressState(first , secondValue);
            ( (DispatchLambda) target).invoke(config);
            return;
        }
        case 1:
            listener = callback;
            if (second != null) {
                secondValue = second.longValue();
            } else {
                secondValue = 0L;
            }

            config = new ProgressState(first , secondValue);
            ( (DispatchLambda) listener).invoke(config);
            return;
        case 0:
            listener = callback;
            if (second != null) {
                secondValue = second.longValue();
            } else {
                secondValue = 0L;
            }

            config = new ProgressState(first , secondValue);
            ( (DownloadProgressListener) listener).invoke( config);
            return;
        default:
            listener = callback;
            if (second != null) {
                secondValue = second.longValue();
            } else {
                secondValue = 0L;
            }

            config = new ProgressState(first , secondValue);
            ((DispatchLambda) listener).invoke(config);
        }
    }
}
