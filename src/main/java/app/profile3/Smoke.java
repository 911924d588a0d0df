/*
 * Defines the smoking-habit choices, each an int code with an ErrorCode label of an English
 * string, an escaped string and 0; instances are immutable and compare by both fields.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Smoke {
    /**
     * Written as codes 2, 3, 1, 0, with 0 the opt-out last, so no position equals its code.
     */
    public static final List<Smoke> entries = m_2.W(new Smoke(2, new ErrorCode("Never", "\u0647\u0631\u06af\u0632", 0)), new Smoke(3, new ErrorCode("Sometimes", "\u06af\u0627\u0647\u06cc \u0627\u0648\u0642\u0627\u062a", 0)), new Smoke(1, new ErrorCode("Permanent", "\u0633\u06cc\u06af\u0627\u0631\u06cc", 0)), new Smoke(0, new ErrorCode("Rather Not To Say", "\u062a\u0631\u062c\u06cc\u062d \u0645\u06cc\u062f\u0647\u0645 \u0628\u06cc\u0627\u0646 \u0646\u06a9\u0646\u0645", 0)));
    public final ErrorCode label;
    public final int value;

    public Smoke(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Smoke)) {
                return false;
            }
            Smoke smoke = (Smoke) obj;
			if(this.value != smoke.value)
				return false;
			if(!this.label.equals(smoke.label))
				return false;
        }
        return true;
    }

    /**
     * Code 0 leaves just the label hash: 0 * 31 + h = h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Smoke(value=" + this.value + ", label=" + this.label + ")";
    }
}
