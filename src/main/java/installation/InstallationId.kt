package installation

/**
 * Holds the Firebase installation ID and authentication token.
 */
internal class InstallationId(val fid: String?, val authToken: String?) {
    /**
     * Returns true if this object is the same as the given [other] object.
     */
    override fun equals(other: Any?): Boolean {
        // Equality compares both fields by value, and two null fields count as equal.
        if (this === other) return true

        if (other !is InstallationId) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }

    /**
     * Returns hash code value of this object.
     */
    override fun hashCode(): Int {
        // A null field counts as 0, so the result is 31 * hash(fid) + hash(authToken), and both
        // fields null gives 0, as equals requires.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns string representation of this object.
     */
    override fun toString(): String = buildString {
        append("FirebaseInstallationId(fid=")
        append(fid)
        append(", authToken=")
        append(authToken)
        append(')')
    }
}
