package uk.quavovo.android

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import holder.KoinHolder
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startHandsTheAndroidContextToKoin() {
        val app = ApplicationProvider.getApplicationContext<Context>()

        assertTrue(app is MainApplication)
        assertSame(app, KoinHolder.instance().get<Context>())
    }
}
