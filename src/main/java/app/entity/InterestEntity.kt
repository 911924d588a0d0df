/*
 * Holds an interest row, which EntityFactory builds for kind 1, with value equality over all three
 * fields.
 */
package app.entity

class InterestEntity(
    val id: String,
    val name: String,
    val status: Long
) {
    /**
     * Equal objects also get equal hash codes, because equals and hashCode use the same three
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestEntity) return false
        if (id != other.id) return false
        if (status != other.status) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + status.hashCode()
        return result * 31 + name.hashCode()
    }

    override fun toString(): String = "InterestEntity(id=$id, status=$status, name=$name)"
}
