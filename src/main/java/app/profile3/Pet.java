/*
 * Fixed list of pet choices, each an integer value paired with an ErrorCode label that holds an
 * English text and a localized text. Values run from 0 to 4 in list order, and entries exposes the
 * same list object.
 */
package app.profile3;

import java.util.List;

import app.validation.ErrorCode;

public final class Pet {
    public static final List<Pet> pets;

    public final int value;
    public final ErrorCode label;

    public Pet(int value, ErrorCode label) {
        this.value = value;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pet)) return false;
        Pet pet = (Pet) other;
        if (this.value != pet.value) return false;
        // Two pets are equal only when both value and label match; label must not be null.
        return this.label.equals(pet.label);
    }

    public int hashCode() {
        // The value is mixed in with factor 31, so value 2 adds 62 to the label's hash.
        return label.hashCode() + (Integer.hashCode(value) * 31);
    }

    public String toString() {
        return "Pet(value=" + value + ", label=" + label + ")";
    }

    static {
        // Static initializers run top to bottom, so this block must stay above the entries field,
        // which reads pets; moved below it, entries would be null.
        pets = kotlin.collections.CollectionsKt.listOf(new Pet[]{
            new Pet(0, new ErrorCode("Cat", "گربه", 0)),
            new Pet(1, new ErrorCode("Dog", "سگ", 0)),
            new Pet(2, new ErrorCode("Exotic Pet", "حیوان خانگی نادر دارم", 0)),
            new Pet(3, new ErrorCode("Other", "سایر حیوانات خانگی", 0)),
            new Pet(4, new ErrorCode("No Pets", "حیوان خانگی ندارم", 0))
        });
    }

    /** The same list under the name the profile model looks values up in. */
    public static final List<Pet> entries = pets;
}
