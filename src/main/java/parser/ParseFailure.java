/*
 * A checked exception that carries only a message string describing a failed parse.
 */
package parser;

public final class ParseFailure extends Exception {
    public ParseFailure(String str) {
        super(str);
    }
}
