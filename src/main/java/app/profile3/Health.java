/*
 * Defines the two health choices, each an int code with an ErrorCode label; instances compare and
 * hash by code and label together.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Health {
    /**
     * Healthy is code 1 and Unhealthy code 0, written in that order, so position and code differ.
     */
    public static final List<Health> entries = m_2.W(new Health(1, new ErrorCode("Healthy", "\u06a9\u0627\u0645\u0644\u0627 \u0633\u0627\u0644\u0645", 0)), new Health(0, new ErrorCode("Unhealthy", "\u0628\u06cc\u0645\u0627\u0631", 0)));
    
    public final ErrorCode label;
    public final int value;

    public Health(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Health)) {
                return false;
            }
            Health health = (Health) obj;
			if(this.value != health.value)
				return false;
			if(!this.label.equals(health.label))
				return false;
        }
        return true;
    }

    /**
     * Code 0 leaves only the label's hash: 0 * 31 + h = h.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Health(value=" + this.value + ", label=" + this.label + ")";
    }
}
