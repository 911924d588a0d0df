package parser;

/**
 * Parses from start onward with no end bound, unlike TokenParser.
 */
public interface PrefixParser {
    Object parseAt(QueryConfig queryConfig, CharSequence charSequence, int start);
}
