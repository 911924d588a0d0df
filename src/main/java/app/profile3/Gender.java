/*
 * Declares the two gender choices as constants, passed to m_2.W for entries, each pairing an int
 * code with an ErrorCode label.
 */
package app.profile3;

import java.util.List;
import kb.m_2;
import app.validation.ErrorCode;

public final class Gender {

	public static final Gender MALE = new Gender(1, new ErrorCode("Male", "\u0645\u0631\u062f", 0));
	public static final Gender FEMALE = new Gender(2, new ErrorCode("Female", "\u0632\u0646", 0));
	/**
	 * Must stay below MALE and FEMALE: Java initializes static fields top to bottom and rejects
	 * the forward reference. No code 0 is defined.
	 */
	public static final List<Gender> entries = m_2.W(MALE, FEMALE);
    public final ErrorCode label;


	public final int value;

    public Gender(int i, ErrorCode errorCode) {
        this.value = i;
        this.label = errorCode;
    }

	public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Gender)) {
                return false;
            }
            Gender gender = (Gender) obj;

			if(this.value != gender.value)
				return false;
			if(!this.label.equals(gender.label))
				return false;
        }
        return true;
    }

    /**
     * MALE hashes to 31 + h, h being its label's hash.
     */
    public int hashCode() {
        return (Integer.hashCode(this.value) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "Gender(value=" + this.value + ", label=" + this.label + ")";
    }
}
