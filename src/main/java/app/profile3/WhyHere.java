/*
 * Defines the three purpose choices, each an int code with an ErrorCode label; instances compare
 * and hash by code and label together.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class WhyHere {
    /**
     * Codes run 1 to 3 in written order with no code 0, so a code is its position plus one.
     */
    public static final List<WhyHere> entries = m_2.W(new WhyHere(1, new ErrorCode("Chat", "\u0686\u062a", 0)), new WhyHere(2, new ErrorCode("Date", "\u0642\u0631\u0627\u0631", 0)), new WhyHere(3, new ErrorCode("Relationship", "\u0631\u0627\u0628\u0637\u0647 \u0628\u0644\u0646\u062f \u0645\u062f\u062a", 0)));
    public final ErrorCode label;
    public final int value;

    public WhyHere(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WhyHere)) {
                return false;
            }
            WhyHere whyHere = (WhyHere) obj;
			if(this.value != whyHere.value)
				return false;
			if(!this.label.equals(whyHere.label))
				return false;
        }
        return true;
    }

    /**
     * Code 1 with label hash h gives 31 + h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "WhyHere(value=" + this.value + ", label=" + this.label + ")";
    }
}
