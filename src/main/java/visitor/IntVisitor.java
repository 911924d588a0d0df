package visitor;

/** Visits int values, each with the field it belongs to. */
public interface IntVisitor {
    void visit(Field field, int value);
}
