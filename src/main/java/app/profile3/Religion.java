/*
 * Defines the religion choices, each an int code with an ErrorCode label of an English string, an
 * escaped string and 0. The objects are built once at class load and passed to m_2.W as entries;
 * they are immutable and compare and hash by both fields.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Religion {
    /**
     * Fourteen instances cover codes 0 to 13 once each, written out of code order: 4, 7 and 9
     * lead, and 13, the catch-all Other, is last.
     */
    public static final List<Religion> entries = m_2.W(
            new Religion(4, new ErrorCode("Christian", "\u0645\u0633\u06cc\u062d\u06cc", 0)),
            new Religion(7, new ErrorCode("Jewish", "\u06cc\u0647\u0648\u062f\u06cc", 0)),
            new Religion(9, new ErrorCode("Muslim", "\u0645\u0633\u0644\u0645\u0627\u0646", 0)),
            new Religion(1, new ErrorCode("Atheist", "\u0628\u06cc \u062f\u06cc\u0646", 0)),
            new Religion(12, new ErrorCode("Spiritual", "\u0645\u0639\u0646\u0648\u06cc", 0)),
            new Religion(0, new ErrorCode("Agnostic", "\u0627\u06af\u0646\u0633\u062a\u06cc\u06a9", 0)),
            new Religion(2, new ErrorCode("Buddhist", "\u0628\u0648\u062f\u0627\u06cc\u06cc", 0)),
            new Religion(3, new ErrorCode("Catholic", "\u06a9\u0627\u062a\u0648\u0644\u06cc\u06a9", 0)),
            new Religion(5, new ErrorCode("Hindu", "\u0647\u0646\u062f\u0648", 0)),
            new Religion(6, new ErrorCode("Jain", "\u062c\u06cc\u0646", 0)),
            new Religion(8, new ErrorCode("Mormon", "\u0645\u0648\u0631\u0645\u0648\u0646", 0)),
            new Religion(10, new ErrorCode("Zoroastrian", "\u0632\u0631\u062a\u0634\u062a\u06cc", 0)),
            new Religion(11, new ErrorCode("Sikh", "\u0633\u06cc\u06a9", 0)),
            new Religion(13, new ErrorCode("Other", "\u0633\u0627\u06cc\u0631", 0))
    );

    public final ErrorCode label;
    public final int value;

    /**
     * Neither argument is checked, so a repeated code or a null label is accepted; a null label
     * makes hashCode throw NullPointerException.
     */
    public Religion(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Religion)) {
                return false;
            }
            Religion religion = (Religion) obj;
			if(this.value != religion.value)
				return false;
			if(!this.label.equals(religion.label))
				return false;
        }
        return true;
    }

    /**
     * Code 13 with label hash h gives 13 * 31 + h = 403 + h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Religion(value=" + this.value + ", label=" + this.label + ")";
    }
}
