/*
 * Defines the phone-platform choices, each an int code with an ErrorCode label; instances compare
 * and hash by code and label together.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Phone {
    /**
     * Written as codes 2, 1, 0, the reverse of the codes; the first label uses the same string for
     * both texts.
     */
    public static final List<Phone> entries = m_2.W(new Phone(2, new ErrorCode("iOS", "iOS", 0)), new Phone(1, new ErrorCode("Android", "\u0627\u0646\u062f\u0631\u0648\u06cc\u062f", 0)), new Phone(0, new ErrorCode("Others", "\u0633\u0627\u06cc\u0631", 0)));
    public final ErrorCode label;
    public final int value;


    public Phone(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Phone)) {
                return false;
            }
            Phone phone = (Phone) obj;
			if(this.value != phone.value)
				return false;
			if(!this.label.equals(phone.label))
				return false;
        }
        return true;
    }

    /**
     * Code 2 gives 62 plus the label hash.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Phone(value=" + this.value + ", label=" + this.label + ")";
    }
}
