package uri

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class PercentCodecTest {

    @Test
    fun decodeJoinsEscapedUtf8BytesAndKeepsPlusUnlessFormEncoded() {
        assertEquals("caf\u00e9 + \u20ac", PercentCodec.decode("caf%C3%A9%20+%20%e2%82%ac", false, false))
        assertEquals("a b", PercentCodec.decode("a+b", true, false))
    }

    @Test
    fun lenientDecodeTurnsBadEscapesIntoReplacementCharacter() {
        // A non-hex digit is dropped and decoding goes on; a truncated escape ends the text.
        assertEquals("a\uFFFD1b", PercentCodec.decode("a%G1b", false, false))
        assertEquals("\u00e9\uFFFD", PercentCodec.decode("%C3%A9%4", false, false))
        // A lone continuation byte is not UTF-8.
        assertEquals("x\uFFFDy", PercentCodec.decode("x%80y", false, false))
    }

    @Test
    fun strictDecodeThrowsIllegalArgumentOnEveryBadEscape() {
        for (bad in listOf("a%G1", "a%4", "%80")) {
            assertThrows(IllegalArgumentException::class.java) { PercentCodec.decode(bad, false, true) }
        }
    }

    @Test
    fun encodeEscapesUtf8BytesInUpperHexAndReturnsCleanInputItself() {
        val clean = "Abc-1_2.~*"
        assertSame(clean, PercentCodec.encode(clean, null))
        // A surrogate pair (U+1F600) stays together as four bytes; '/' is kept only when allowed.
        assertEquals("a%20%C3%A9/%F0%9F%98%80", PercentCodec.encode("a \u00e9/\uD83D\uDE00", "/"))
        assertEquals("a%2Fb", PercentCodec.encode("a/b", null))
    }
}
