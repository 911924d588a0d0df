package app.sync

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.database.EntityDao
import app.chat.database.SelectQuery
import app.database.SchemaMigration
import app.location.CountryEntity
import app.profile.components.ProfileComponents
import model.data.ModelConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import profile.PrivateProfileLiteDto
import profile.PublicProfileLiteDto
import profile.dto.DataDto

@RunWith(RobolectricTestRunner::class)
class ProfileSyncerTest {
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext<Context>())
                .name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val syncer = ProfileSyncer(ProfileComponents(driver))
    private val dao = EntityDao(driver, 8)

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    // viewName, countryId, verified, likedYou, distance of the stored profile row.
    private fun profile(id: String) = SelectQuery(7, dao, id) { c ->
        listOf(c.getString(4), c.getString(5), c.getLong(29), c.getLong(33), c.getLong(37))
    }.executeAsOne()

    @Test
    fun aChatPartnersShortProfileIsStoredWithItsPhotosThePictureFirst() {
        syncer.saveProfileSummary(
            PrivateProfileLiteDto(
                id = "u2", likedYou = true, distance = 12,
                publicData = PublicProfileLiteDto(
                    lookingFor = 1, viewName = "Sara", files = listOf("p1.jpg", "p2.jpg"),
                    country = "ir", verified = true,
                ),
            )
        )

        assertEquals(listOf<Any?>("Sara", "ir", 1L, 1L, 12L), profile("u2"))
        val files = SelectQuery(4, dao, "u2") { c -> c.getString(0) to c.getLong(7) }.executeAsList()
        assertEquals(listOf("p1.jpg" to 1L, "p2.jpg" to 0L), files)
    }

    @Test
    fun aFullProfileIsStoredWithItsCountryAndReplacesTheOlderRow() {
        val json = """{"id":"u3","likedYou":false,"publicData":{"lookingFor":2,"viewName":"Ali",
            "countryLiving":{"_id":"de","name":"Germany","native":"Deutschland","flagFilename":"de.png"}}}"""
        syncer.savePublicProfile(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(DataDto.serializer(), json))
        syncer.savePublicProfile(
            ModelConstants.DEFAULT_SERIALIZER.decodeFromString(DataDto.serializer(), json.replace("Ali", "Ali B"))
        )

        assertEquals(listOf<Any?>("Ali B", "de", 0L, 0L, null), profile("u3"))
        assertEquals(
            CountryEntity("de", "Germany", "Deutschland", null, "de.png"),
            EntityDao(driver, 13).findById("de").executeAsOne()
        )
    }
}
