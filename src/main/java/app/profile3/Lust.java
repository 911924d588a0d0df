/*
 * Defines the three intensity choices, each an int code with an ErrorCode label of an English
 * string, an escaped string and 0; instances are immutable and compare by both fields.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Lust {
    /**
     * Codes 0, 1 and 2 are written in order, so here a code equals its argument position.
     */
    public static final List<Lust> entries = m_2.W(new Lust(0, new ErrorCode("Low Lust", "\u0634\u0647\u0648\u062a \u06a9\u0645", 0)), new Lust(1, new ErrorCode("Normal Lust", "\u0634\u0647\u0648\u062a \u0645\u0639\u0645\u0648\u0644\u06cc", 0)), new Lust(2, new ErrorCode("High Lust", "\u0634\u0647\u0648\u062a \u0632\u06cc\u0627\u062f", 0)));
    public final ErrorCode label;
    public final int value;

    public Lust(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Lust)) {
                return false;
            }
            Lust lust = (Lust) obj;
			if(this.value != lust.value)
				return false;
			if(!this.label.equals(lust.label))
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
        return "Lust(value=" + this.value + ", label=" + this.label + ")";
    }
}
