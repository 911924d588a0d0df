/*
 * Defers building a result's string for the logger. The object keeps only the result and a kind
 * number, and toString runs when invoke is called, so no string is built until then.
 */
package activity.state;

import kotlin.jvm.functions.Function0;
import app.result.Result;

/**
 * Supplies the string form of a result for logging.
 */
public final class EventToStringFunction implements Function0 {
    /**
     * Kind number chosen by the caller; the handlers here pass 0, 2, 3 and 4.
     */
    public final int kind;
    /**
     * Result whose text invoke returns; a null here would make invoke throw a
     * NullPointerException.
     */
    public final Result event;

    public EventToStringFunction(Result result, int i) {
        this.kind = i;
        this.event = result;
    }

    /**
     * Called with no arguments through Function0; the returned Object holds the String.
     */
    @Override
    public final Object invoke() {
        // Every case, default included, returns event.toString(), so the output is the same for
        // any kind; for example, kind 2 and kind 99 give identical text.
        switch (this.kind) {
            case 0:
                return this.event.toString();
            case 1:
                return this.event.toString();
            case 2:
                return this.event.toString();
            case 3:
                return this.event.toString();
            case 4:
                return this.event.toString();
            case 5:
                return this.event.toString();
            case 6:
                return this.event.toString();
            case 7:
                return this.event.toString();
            case 8:
                return this.event.toString();
            case 9:
                return this.event.toString();
            case 10:
                return this.event.toString();
            case 11:
                return this.event.toString();
            case 12:
                return this.event.toString();
            case 13:
                return this.event.toString();
            case 14:
                return this.event.toString();
            case 15:
                return this.event.toString();
            case 16:
                return this.event.toString();
            case 17:
                return this.event.toString();
            case 18:
                return this.event.toString();
            case 19:
                return this.event.toString();
            case 20:
                return this.event.toString();
            case 21:
                return this.event.toString();
            case 22:
                return this.event.toString();
            case 23:
                return this.event.toString();
            case 24:
                return this.event.toString();
            case 25:
                return this.event.toString();
            case 26:
                return this.event.toString();
            case 27:
                return this.event.toString();
            default:
                return this.event.toString();
        }
    }
}
