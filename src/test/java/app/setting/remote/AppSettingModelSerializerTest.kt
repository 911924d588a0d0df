package app.setting.remote

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppSettingModelSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun integrityAndFingerprintFlagsDecodeAndAbsentKeysStayOff() {
        val both = json.decodeFromString(
            AppSettingModelSerializer,
            """{"integrityCheckRequired":true,"fingerprintRequired":true,"other":"x"}"""
        )
        assertTrue(both.integrityCheckRequired)
        assertTrue(both.fingerprintRequired)
        assertEquals(0, both.logoId)

        val none = json.decodeFromString(AppSettingModelSerializer, """{"logoId":3}""")
        assertEquals(3, none.logoId)
        assertFalse(none.integrityCheckRequired)
        assertFalse(none.fingerprintRequired)
    }
}
