/*
 * Collects output in a shared StringBuilder. write appends an encoded packet as text, and visit
 * appends ints separated by commas.
 */
package engineio.packet;

import visitor.Field;
import visitor.IntVisitor;

public final class PayloadWriter implements PayloadSink, IntVisitor {
    public final StringBuilder builder;
    public boolean first;

    public PayloadWriter(StringBuilder builder) {
        this.first = true;
        this.builder = builder;
    }

    @Override
    public void write(Object obj) {
        // The cast means that only String payloads can be written here.
        String str = (String) obj;
        this.builder.append(str);
        // The separator goes after the packet, and write never clears first. For example, when
        // first is false, writing 4a and then 2 gives 4a, char 30, 2, char 30.
        if (!this.first) {
            // record separator between packets
            this.builder.append((char) 30);
        }
    }

    @Override
    public void visit(Field field, int i) {
        // The first visited value is added bare; each later one gets a comma and space in front,
        // as in 1, 2, 3.
        if (this.first) {
            this.first = false;
        } else {
            this.builder.append(", ");
        }
        this.builder.append(i);
    }

    public PayloadWriter(StringBuilder builder, boolean first) {
        this.builder = builder;
        this.first = first;
    }
}
