package app.ads.settings

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.appearance.PersianLanguage
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.ItemRepository
import app.database.SchemaMigration
import app.di2.ClientConfigurator
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.rules.RulesRepository
import backend.Served
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 5: the language picked is stored and every request then asks the server for that language. */
@RunWith(RobolectricTestRunner::class)
class LanguageManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    @Test
    fun pickedLanguageIsStoredAndSentWithEachRequest() = runBlocking {
        Served // the backend stand-in, and the base URL pointed at it
        loadKoinModules(module {
            single {
                val helper = FrameworkSQLiteOpenHelperFactory().create(
                    SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(SchemaMigration()).build()
                )
                ProfileRepository(ProfileComponents(AndroidSqliteDriver(helper)))
            }
            single { HttpClient(OkHttp) { ClientConfigurator(this@single, 0).invoke(this) } }
        })
        val koin = GlobalContext.get()
        val rules = ItemRepository(RulesRepository(koin.get<HttpClient>()))
        val languages = koin.get<LanguageManager>()
        assertEquals("en", languages.getLanguageCode())
        assertTrue(rules.fetchInfo().rules.startsWith("Rules"))

        languages.setLanguage(PersianLanguage.PERSIAN)
        withTimeout(5000) { languages.language.first { it is PersianLanguage } }

        assertEquals("fa", languages.getLanguageCode())
        assertTrue(rules.fetchInfo().rules.startsWith("قوانین"))
        assertEquals("fa", LanguageManager(koin.get()).getLanguageCode())
    }
}
