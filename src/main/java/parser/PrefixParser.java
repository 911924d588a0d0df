/*
 * Parses from a start index in a character sequence under a config object, returning an untyped
 * result.
 */
package parser;

public interface PrefixParser {
    Object parseAt(Object queryConfig, CharSequence charSequence, int start);
}
