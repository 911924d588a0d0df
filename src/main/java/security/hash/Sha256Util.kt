package security.hash

import java.security.MessageDigest

object Sha256Util {

    /**
     * Returns SHA-256 hash of input string as lowercase hex string.
     */
    @JvmStatic
    fun sha256Hex(input: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(input.toByteArray(Charsets.UTF_8))

        // Each of the 32 digest bytes becomes two hex digits, giving 64 characters.
        return digest.joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }
    }
}
