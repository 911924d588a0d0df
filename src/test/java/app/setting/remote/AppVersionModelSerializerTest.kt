package app.setting.remote

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppVersionModelSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun remoteVersionDecodesGivenKeysAndDefaultsTheRest() {
        val model = json.decodeFromString(
            AppVersionModelSerializer,
            """{"minVersion":12,"latestVersion":15,"downloadLink":"https://dl.example/app.apk","extra":1}"""
        )

        assertEquals(12, model.minVersion)
        assertEquals(15, model.latestVersion)
        assertEquals("https://dl.example/app.apk", model.downloadLink)
        assertNull(model.serverAddress)
        assertEquals("https://t.me/sample_account", model.telegramAddress)
        assertEquals(model, json.decodeFromString(AppVersionModelSerializer, json.encodeToString(AppVersionModelSerializer, model)))
    }
}
