/*
 * Defines the fixed child-count choices, each an int code paired with an ErrorCode label made from
 * an English string, an escaped string and 0. The instances are built once at class load and
 * passed to m_2.W to form entries, and both getters return that same label object.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;
import core.common.text.UiText;

public final class Children {
    /**
     * Codes 0 to 6 are written in order, so each code matches its argument position, and 6 is the
     * catch-all for more than five.
     */
    public static final List<Children> entries = m_2.W(new Children(0, new ErrorCode("No kids", "\u0641\u0627\u0642\u062f \u0641\u0631\u0632\u0646\u062f", 0)), new Children(1, new ErrorCode("1 Kids", "1 \u0641\u0631\u0632\u0646\u062f", 0)), new Children(2, new ErrorCode("2 Kids", "2 \u0641\u0631\u0632\u0646\u062f", 0)), new Children(3, new ErrorCode("3 Kids", "3 \u0641\u0631\u0632\u0646\u062f", 0)), new Children(4, new ErrorCode("4 Kids", "4 \u0641\u0631\u0632\u0646\u062f", 0)), new Children(5, new ErrorCode("5 Kids", "5 \u0641\u0631\u0632\u0646\u062f", 0)), new Children(6, new ErrorCode("More than 5 Kids", "\u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 5 \u0641\u0631\u0632\u0646\u062f", 0)));


    public final int value;
    public final ErrorCode label;

	public Children(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    /**
     * ErrorCode must be a UiText for this return to type-check; it is the same object getName
     * returns.
     */
    public final UiText getLabel() {
        return this.label;
    }

    /** The label under the name the picker's wheel reads. */
    public final ErrorCode getName() {
        return this.label;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Children)) {
                return false;
            }
            Children children = (Children) o;
			if(this.value != children.value)
				return false;
			if(!this.label.equals(children.label))
				return false;
        }
        return true;
    }

    /**
     * Mixes both fields, consistent with equals: value 2 with label hash h gives 2 * 31 + h = 62 +
     * h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Children(value=" + this.value + ", label=" + this.label + ")";
    }
}
