/*
 * Holds one mutable record: a label, data, a type, a status, a set of Long timestamps and a hash.
 * Each field is volatile, so a write from one thread is seen by readers on others. Equality and
 * hashing cover all ten fields, so two records match only when every field matches, nulls
 * included.
 */
package app.device

class ProfileRecord(
    @Volatile var label: String? = null,
    @Volatile var data: String? = null,
    @Volatile var type: Int?,
    @Volatile var status: Int = 0,
    @Volatile var createdAt: Long?,
    @Volatile var expiresAt: Long? = null,
    @Volatile var retryAt: Long? = null,
    @Volatile var syncedAt: Long? = null,
    @Volatile var deletedAt: Long? = null,
    @Volatile var hash: Long? = null,
) {
    /**
     * Checks the fields in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileRecord) return false

        if (label != other.label) return false
        if (data != other.data) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (expiresAt != other.expiresAt) return false
        if (retryAt != other.retryAt) return false
        if (syncedAt != other.syncedAt) return false
        if (deletedAt != other.deletedAt) return false
        if (hash != other.hash) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and the non-null status Int is added directly; for example, with
        // every field null and status 5, only that step adds anything, giving 5 times 31 to the
        // sixth power.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        result = 31 * result + (retryAt?.hashCode() ?: 0)
        result = 31 * result + (syncedAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + (hash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ""
    }
}
