/*
 * An immutable value made of an encryption type, a key id and two pattern ints. Equality compares
 * the key id bytes by content, so two instances built from separate but equal arrays are equal and
 * hash alike.
 */
package app.codec.util;

import java.util.Arrays;

public final class SampleEncryption {
    public final byte[] keyId;
    public final int patternLength;
    public final int patternOffset;
    public final int type;

    public SampleEncryption(int type, byte[] keyId, int patternOffset, int patternLength) {
        this.type = type;
        // The constructor stores the array as passed rather than copying it, so later writes by
        // the caller change this value and its hash.
        this.keyId = keyId;
        this.patternOffset = patternOffset;
        this.patternLength = patternLength;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SampleEncryption.class != obj.getClass()) {
            return false;
        }
        SampleEncryption sampleEncryption = (SampleEncryption) obj;
        return this.type == sampleEncryption.type && this.patternOffset == sampleEncryption.patternOffset && this.patternLength == sampleEncryption.patternLength && Arrays.equals(this.keyId, sampleEncryption.keyId);
    }

    public final int hashCode() {
        // Folds keyId, type, patternOffset and patternLength in that order with factor 31, over
        // exactly the fields that equals compares.
        return ((((Arrays.hashCode(this.keyId) + (this.type * 31)) * 31) + this.patternOffset) * 31) + this.patternLength;
    }
}
