/*
 * Lists the fixed drinking-habit choices, each an int code with an ErrorCode label of an English
 * string, an escaped string and 0. Instances are immutable and compare by both fields.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Drink {
    /**
     * Codes are written in the order 1, 0, 3, 2, 4, so a code is not its argument position; match
     * on value instead.
     */
    public static final List<Drink> entries = m_2.W(new Drink(1, new ErrorCode("Never", "\u0647\u0631\u06af\u0632", 0)), new Drink(0, new ErrorCode("In Party", "\u062f\u0631 \u0645\u06cc\u0647\u0645\u0627\u0646\u06cc", 0)), new Drink(3, new ErrorCode("Sober", "\u0647\u0648\u0634\u06cc\u0627\u0631", 0)), new Drink(2, new ErrorCode("Often", "\u0645\u0631\u062a\u0628", 0)), new Drink(4, new ErrorCode("Rather not to say", "\u062a\u0631\u062c\u06cc\u062d \u0645\u06cc\u062f\u0647\u0645 \u0628\u06cc\u0627\u0646 \u0646\u06a9\u0646\u0645", 0)));
    public final ErrorCode label;
    public final int value;

    public Drink(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Drink)) {
                return false;
            }
            Drink drink = (Drink) obj;
			if(this.value != drink.value)
				return false;
			if(!this.label.equals(drink.label))
				return false;
        }
        return true;
    }

    /**
     * Value 3 with label hash h gives 3 * 31 + h = 93 + h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Drink(value=" + this.value + ", label=" + this.label + ")";
    }
}
