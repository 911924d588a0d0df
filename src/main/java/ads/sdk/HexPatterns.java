package ads.sdk;

import app.text.RegexPattern;

public abstract class HexPatterns {

   /**
    * Matches lowercase hex only: uppercase A to F and empty input do not match.
    */
   public static final RegexPattern hexPattern = new RegexPattern("[a-f0-9]+");
}
