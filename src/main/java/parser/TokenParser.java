/*
 * An abstract parser holding a name and a boxed Integer length limit. Subclasses implement parse
 * over the range from start to end of a character sequence.
 */
package parser;

public abstract class TokenParser {
    public final Integer maxLength;
    public final String name;

    public TokenParser(String name, Integer maxLength) {
        this.maxLength = maxLength;
        this.name = name;
    }

    public abstract ParseResult parse(Object queryConfig, CharSequence charSequence, int start, int end);
}
