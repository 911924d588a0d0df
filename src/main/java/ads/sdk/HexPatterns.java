/*
 * Shared compiled regex for one or more lowercase hex digits; uppercase letters never match.
 */
package ads.sdk;

import kotlin.text.Regex;

public abstract class HexPatterns {

   public static final Regex hexPattern = new Regex("[a-f0-9]+");
}
