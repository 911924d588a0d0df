/*
 * Defines the selectable language choices, each an int code with an ErrorCode label of an English
 * string, an escaped string and 0. The entries are built once at class load and passed to m_2.W;
 * the objects are immutable and compare and hash by both fields, so lookups should match on value.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Language {
    /**
     * Seventeen instances cover codes 0 to 16 once each, but not by position: 3 comes before 2,
     * and 0, the catch-all Other, is written last.
     */
    public static final List<Language> entries = m_2.W(
            new Language(1, new ErrorCode("English", "\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc", 0)),
            new Language(3, new ErrorCode("Persian", "\u067e\u0627\u0631\u0633\u06cc", 0)),
            new Language(2, new ErrorCode("Spanish", "\u0627\u0633\u067e\u0627\u0646\u06cc\u0627\u06cc\u06cc", 0)),
            new Language(4, new ErrorCode("French", "\u0641\u0631\u0627\u0646\u0633\u0648\u06cc", 0)),
            new Language(5, new ErrorCode("German", "\u0622\u0644\u0645\u0627\u0646\u06cc", 0)),
            new Language(6, new ErrorCode("Chinese", "\u0686\u06cc\u0646\u06cc", 0)),
            new Language(7, new ErrorCode("Japanese", "\u0698\u0627\u067e\u0646\u06cc", 0)),
            new Language(8, new ErrorCode("Korean", "\u06a9\u0631\u0647 \u0627\u06cc", 0)),
            new Language(9, new ErrorCode("Arabic", "\u0639\u0631\u0628\u06cc", 0)),
            new Language(10, new ErrorCode("Russian", "\u0631\u0648\u0633\u06cc", 0)),
            new Language(11, new ErrorCode("Portuguese", "\u067e\u0631\u062a\u063a\u0627\u0644\u06cc", 0)),
            new Language(12, new ErrorCode("Italian", "\u0627\u06cc\u062a\u0627\u0644\u06cc\u0627\u06cc\u06cc", 0)),
            new Language(13, new ErrorCode("Hindi", "\u0647\u0646\u062f\u06cc", 0)),
            new Language(14, new ErrorCode("Bengali", "\u0628\u0646\u06af\u0627\u0644\u06cc", 0)),
            new Language(15, new ErrorCode("Urdu", "\u0627\u0631\u062f\u0648", 0)),
            new Language(16, new ErrorCode("Turkish", "\u062a\u0631\u06a9\u06cc", 0)),
            new Language(0, new ErrorCode("Other", "\u0633\u0627\u06cc\u0631", 0))
    );

    public final int value;

    public final ErrorCode label;

    /**
     * No check on either argument: a duplicate code or a null label is accepted, and a null label
     * later makes hashCode throw NullPointerException.
     */
    public Language(int value, ErrorCode label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Language)) {
                return false;
            }
            Language language = (Language) obj;
			if(this.value != language.value)
				return false;
			if(!this.label.equals(language.label))
				return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "Language(value=" + this.value + ", label=" + this.label + ")";
    }
}
