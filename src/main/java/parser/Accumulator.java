/*
 * A mutable holder of a growing item list and a done flag, starting empty and false.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

public final class Accumulator {
    public boolean done = false;
    public final List items = new ArrayList();
}
