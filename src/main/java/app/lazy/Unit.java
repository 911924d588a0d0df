/*
 * A single shared instance used as the result of these callbacks, printed as kotlin.Unit.
 */
package app.lazy;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
