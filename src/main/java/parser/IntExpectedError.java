/*
 * A singleton ParseResult whose only behavior is to describe its failure as expected an Int value.
 */
package parser;

public final class IntExpectedError implements ParseResult {
    public static final IntExpectedError INSTANCE = new IntExpectedError();

    @Override // parser.ParseResult
    public final String describe() {
        return "expected an Int value";
    }
}
