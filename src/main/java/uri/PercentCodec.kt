/*
 * Converts strings to and from percent-encoded form. decode gathers consecutive %XX escapes into a
 * byte buffer and appends them as one run when a plain character or the end of input arrives.
 * Malformed escapes either throw IllegalArgumentException or become U+FFFD, depending on
 * throwOnFailure. encode copies runs of allowed characters unchanged and writes each run of other
 * characters as UTF-8 bytes in uppercase %XX form. If nothing needed escaping, encode returns the
 * input itself. isAllowed defines the character set that encode keeps.
 */
package uri

import app.dispatch.ByteBufferAccumulator

internal object PercentCodec {
    val LOWER_A_TO_Z = 'a'..'z'
    val LOWER_A_TO_F = 'a'..'f'
    val UPPER_A_TO_Z = 'A'..'Z'
    val UPPER_A_TO_F = 'A'..'F'
    val DIGITS = '0'..'9'
    val UNRESERVED_MARKS = setOf('_', '-', '!', '.', '~', '\'', '(', ')', '*')
    /**
     * Only uppercase digits are listed, so encode emits escapes such as %2F, never %2f.
     */
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    )

    fun decode(
        input: String,
        plusIsSpace: Boolean,
        throwOnFailure: Boolean
    ): String {
        val out = StringBuilder(input.length)
        // The buffer is sized to input.length because each decoded byte consumes three input
        // characters.
        val bytes = ByteBufferAccumulator(input.length)
        var index = 0

        // A failure while converting the buffered bytes either becomes IllegalArgumentException or
        // a single U+FFFD for the whole run.
        fun flush() {
            if (bytes.count != 0) {
                try {
                    out.append(bytes.flush())
                } catch (e: Exception) {
                    if (throwOnFailure) {
                        throw IllegalArgumentException(e)
                    } else {
                        out.append('\uFFFD')
                    }
                }
            }
        }

        while (index < input.length) {
            val c = input[index++]
            if (c == '%') {
                // Two hex digits follow the '%'.
                var decoded = 0.toByte()
                var count = 0
                // Exactly two hex digits are read. For example, "%4A" gives 4 * 16 + 10 = 74.
                while (count < 2) {
                    val inputChar = try {
                        // Running out of input mid-escape is caught immediately below. With
                        // throwOnFailure false, the text so far is returned with a trailing
                        // U+FFFD; for example, "ab%4" yields "ab" followed by U+FFFD.
                        if (index < input.length) input[index] else throw DecodeException(
                            input,
                            internalReason = "Unexpected end of string ",
                            index = index
                        )
                    } catch (e: DecodeException) {
                        if (throwOnFailure) {
                            throw IllegalArgumentException(e)
                        }
                        flush()
                        out.append('\uFFFD')

                        return out.toString()
                    }
                    val position = index++
                    val charAsHex = when (inputChar) {
                        in DIGITS -> inputChar.code - '0'.code
                        in LOWER_A_TO_F -> inputChar.code - 'a'.code + 10
                        in UPPER_A_TO_F -> inputChar.code - 'A'.code + 10
                        else -> -1
                    }
                    if (charAsHex >= 0) {
                        // toByte keeps the low 8 bits, so escapes above %7F become negative bytes;
                        // for example, %C3 (195) is stored as -61.
                        decoded = (decoded * 16 + charAsHex).toByte()
                        count++
                    } else {
                        if (throwOnFailure) {
                            val reason =
                                "Unexpected character: ${inputChar}"
                            throw IllegalArgumentException(
                                DecodeException(input, internalReason = reason, index = position)
                            )
                        }
                        // The invalid character was consumed at position and is not copied to the
                        // output, and neither is the unfinished byte.
                        flush()
                        out.append('\uFFFD')
                        // The outer loop resumes right after the bad character, and the partial
                        // byte is dropped. For example, "%G4" yields U+FFFD followed by 4.
                        break
                    }
                }
                // A finished byte goes into the buffer, not into out, so adjacent escapes such as
                // %C3%A9 are flushed together as one run.
                if (count == 2) ((bytes.bytes as Lazy<*>).value as ByteArray)[bytes.count++] = decoded
            } else if (c == '+') {
                // Buffered bytes are flushed before the plus is written, which keeps the output in
                // input order.
                flush()
                out.append(if (plusIsSpace) ' ' else '+')
            } else {
                flush()
                out.append(c)
            }
        }
        flush() // Trailing.
        return out.toString()
    }

    fun encode(
        input: String,
        extraSafeCharacters: String?
    ): String {
        val length = input.length
        var out: StringBuilder? = null
        var index = 0
        var unescapedSectionStart = 0
        while (index < length) {
            // If the characters up to 'index' are unescaped run over them now.
            var section = index
            // section advances over the longest run of allowed characters that starts at index.
            while (section < length && isAllowed(input[section], extraSafeCharacters)) {
                section++
            }
            // unescapedSectionStart stays 0 only while nothing has been escaped, so the input is
            // returned without copying.
            if (section == length) {
                // No further escaping necessary.
                if (unescapedSectionStart == 0) {
                    // 'input' is unmodified result.
                    return input
                }
                // 'input' was modified result.
                return requireNotNull(out).append(input, unescapedSectionStart, length).toString()
            }
            if (out == null) {
                // Allocate StringBuilder if necessary.
                out = StringBuilder()
            }
            if (section > unescapedSectionStart) {
                // Append unescaped section that has already been passed over.
                out.append(input, unescapedSectionStart, section)
            }
            // Set index for next loop.
            index = section + 1
            // Find any sequential escaped characters
            while (index < length && !isAllowed(input[index], extraSafeCharacters)) {
                // Consecutive disallowed characters are grouped, so both halves of a surrogate
                // pair are encoded together. For example, "a b" becomes "a%20b" and "é" becomes
                // "%C3%A9".
                index++
            }
            val block = input.substring(section, index)
            try {
                for (byte in block.toByteArray(Charsets.UTF_8)) {
                    out.append('%')
                    // Masking with 0xf0 before the shift removes the sign extension of negative
                    // bytes. For example, -61 gives 0xC then 0x3, which is written as "C3".
                    out.append(HEX_DIGITS[(byte.toInt() and 0xf0) shr 4])
                    out.append(HEX_DIGITS[byte.toInt() and 0xf])
                }
            } catch (e: Exception) {
                throw AssertionError(e)
            }

            // Set unescapedSectionStart for next loop.
            unescapedSectionStart = index
        }
        // Result is not used.
        Hb.v_2.c0(ByteArray(0))

        return out?.toString() ?: input
    }

    fun isAllowed(
        c: Char,
        allowedExtraCharsSet: String?
    ): Boolean {
        // A null allowedExtraCharsSet adds nothing. Only ASCII letters, digits and the listed
        // marks pass by default.
        return c in LOWER_A_TO_Z
                || c in UPPER_A_TO_Z
                || c in DIGITS
                || c in UNRESERVED_MARKS
                || (allowedExtraCharsSet != null && allowedExtraCharsSet.indexOf(c) != -1)
    }
}
