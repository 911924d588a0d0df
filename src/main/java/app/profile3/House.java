/*
 * Defines the fixed housing choices as immutable pairs of an int code and an ErrorCode label made
 * from an English string, an escaped string and 0. Instances are made once at class load, passed
 * to m_2.W as entries, and compare by both fields.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class House {
    /**
     * Codes 1 to 5 come first in order; code 0, the opt-out, is written last.
     */
    public static final List<House> entries = m_2.W(new House(1, new ErrorCode("Owned", "\u0635\u0627\u062d\u0628 \u0645\u0633\u06a9\u0646 \u0634\u062e\u0635\u06cc", 0)), new House(2, new ErrorCode("Rent", "\u0645\u0633\u06a9\u0646 \u0627\u062c\u0627\u0631\u0647 \u0627\u06cc", 0)), new House(3, new ErrorCode("At Parent's Home", "\u0645\u0633\u06a9\u0646 \u0648\u0627\u0644\u062f\u06cc\u0646", 0)), new House(4, new ErrorCode("Shared", "\u0645\u0633\u06a9\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc", 0)), new House(5, new ErrorCode("Temporary", "\u0645\u0633\u06a9\u0646 \u0645\u0648\u0642\u062a", 0)), new House(0, new ErrorCode("Rather not to say", "\u062a\u0631\u062c\u06cc\u062d \u0645\u06cc\u062f\u0647\u0645 \u0628\u06cc\u0627\u0646 \u0646\u06a9\u0646\u0645", 0)));
    public final ErrorCode label;
    public final int value;

    
	public House(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    /**
     * A null label on this object makes this throw NullPointerException once the identity check
     * fails; the constructor does not check it.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof House)) {
                return false;
            }
            House house = (House) obj;
			if(this.value != house.value)
				return false;
			if(!this.label.equals(house.label))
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
        return "House(value=" + this.value + ", label=" + this.label + ")";
    }
}
