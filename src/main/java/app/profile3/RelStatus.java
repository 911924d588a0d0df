/*
 * Defines the relationship-status choices, each an int code with an ErrorCode label of an English
 * string, an escaped string and 0. The instances are built once at class load, passed to m_2.W as
 * entries, and compare by both fields.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class RelStatus {
    /**
     * Codes 0 to 6 each appear once, but code 3 is written before code 2, so match on value rather
     * than position.
     */
    public static final List<RelStatus> entries = m_2.W(new RelStatus(0, new ErrorCode("Single", "\u0645\u062c\u0631\u062f", 0)), new RelStatus(1, new ErrorCode("In a Relationship", "\u062f\u0631 \u0631\u0627\u0628\u0637\u0647", 0)), new RelStatus(3, new ErrorCode("Engaged", "\u0646\u0627\u0645\u0632\u062f", 0)), new RelStatus(2, new ErrorCode("Married", "\u0645\u062a\u0627\u0647\u0644", 0)), new RelStatus(4, new ErrorCode("Divorced", "\u0637\u0644\u0627\u0642", 0)), new RelStatus(5, new ErrorCode("Widowed", "\u0628\u06cc\u0648\u0647", 0)), new RelStatus(6, new ErrorCode("Complicated", "\u0631\u0627\u0628\u0637\u0647 \u067e\u06cc\u0686\u06cc\u062f\u0647", 0)));
    public final ErrorCode label;
    public final int value;

	public RelStatus(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RelStatus)) {
                return false;
            }
            RelStatus relStatus = (RelStatus) obj;
			if(this.value != relStatus.value)
				return false;
			if(!this.label.equals(relStatus.label))
				return false;
        }
        return true;
    }

    /**
     * Code 3 with label hash h gives 93 + h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "RelStatus(value=" + this.value + ", label=" + this.label + ")";
    }
}
