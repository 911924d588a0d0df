/*
 * Carries a new name as a NameEvent; equality and hash code depend only on that name, so two
 * events with equal names compare equal.
 */
package app.language.ui

import B1.A_2

class SetNameEvent(val name: A_2):NameEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetNameEvent) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "SetName(name=$name)"
    }


}
