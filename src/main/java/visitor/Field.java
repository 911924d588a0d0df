package visitor;

/** A field an {@link IntVisitor} is handed with each int value it visits. */
public interface Field {
}
