/*
 * Returns a value taken from a list each time it is invoked. Kind 0 returns the size, kinds 1 and
 * 2 the value of the first element cast to Argument, and any other kind a count string from
 * BodyBuilders.formatCount.
 */
package action;

import ads.sdk.BodyBuilders;
import app.picker.Argument;

import java.util.List;

public final class CountAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final List items;

    public CountAction(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return this.items.size();
            }
            case 1 -> {
                // An empty list throws IndexOutOfBoundsException here and in kind 2.
                return ((Argument) this.items.get(0)).getValue();
            }
            case 2 -> {
                return ((Argument) this.items.get(0)).getValue();
            }
            default -> {
                return BodyBuilders.formatCount(this.items.size(), "picked iamges ");
            }
        }
    }
}
