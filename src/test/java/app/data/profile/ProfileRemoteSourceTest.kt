package app.data.profile

import app.coroutine.ApiService
import backend.Served
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The lookup lists the profile pickers page through. */
@RunWith(RobolectricTestRunner::class)
class ProfileRemoteSourceTest {
    private val lists = ProfileRemoteSource(Served.client())

    @After
    fun stop() = stopKoin()

    /** Job 16: country by name, then its provinces, then a province's cities, and one country by code. */
    @Test
    fun countryThenProvinceThenCityNarrowEachList() = runBlocking {
        assertEquals(listOf("IR"), lists.getCountryList(1, "Iran").data.map { it.id })
        val provinces = lists.getProvinceList(null, "IR", 1).data
        assertEquals(listOf("Tehran", "Isfahan", "Fars"), provinces.map { it.nameEn })
        val isfahan = provinces.single { it.nameEn == "Isfahan" }.id
        assertEquals(listOf("Isfahan", "Kashan"), lists.getCityList(null, isfahan, 1).data.map { it.name })
        assertEquals("Iran", ApiService(Served.client()).fetchCountry("IR").data?.name)
    }

    /** Jobs 21 and 22: the catalogues are searched by name and paged by limit. */
    @Test
    fun catalogueSearchAndLimitReachTheServer() = runBlocking {
        assertEquals(listOf("Teacher"), lists.getJobList("teach", 1, 20).data.map { it.name })
        assertEquals(listOf("Toyota Corolla"), lists.getCarList("toyota", 1, 20).data.map { it.name })
        val interests = lists.getInterestList(null, 2, 5)
        assertEquals(listOf(2, 5, 3), listOf(interests.page, interests.limit, interests.pages))
    }
}
