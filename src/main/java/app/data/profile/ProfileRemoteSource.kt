/*
 * Fetches paged lookup lists for profile fields (interests, jobs, cities, provinces, countries and
 * cars) with HTTP GET requests through the injected client. Each method puts query parameters
 * built from its arguments onto the path from the matching api object. It then reads the response
 * body as the DTO type that the method declares it returns. The class keeps no state besides the
 * shared client, so the methods can be called in any order.
 */
package app.data.profile

import app.data.interest.InterestApi
import core.data.app.data.profile.car.dto.CarListDto
import core.data.app.data.profile.city.dto.CityListDto
import core.data.app.data.profile.country.dto.CountryListDto
import core.data.app.data.profile.interest.dto.InterestListDto
import core.data.app.data.profile.job.dto.JobListDto
import core.data.app.data.profile.province.dto.ProvinceListDto
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Holds only the client, which every request goes through.
 */
public class ProfileRemoteSource(
    val api: HttpClient
)   {

    /**
     * Page and limit are sent as decimal strings, so page 2 with limit 20 becomes page=2&limit=20.
     * A null search adds no search parameter.
     */
    public suspend fun getInterestList(search: String?, page: Long, limit: Long): InterestListDto {
        return api.get(InterestApi.path) {
            url {
                parameters.append("page", page.toString())
                parameters.append("limit", limit.toString())
                search?.let { parameters.append("search", it) }
            }
        }.body()
    }

    public suspend fun getJobList(search: String?, page: Long, limit: Long): JobListDto {
        return api.get(JobApi.path) {
            url {
                parameters.append("page", page.toString())
                parameters.append("limit", limit.toString())
                search?.let { parameters.append("search", it) }
            }
        }.body()
    }

    /**
     * The province parameter is required, and a null name omits the name filter. No limit
     * parameter is sent, unlike the interest, job and car requests.
     */
    public suspend fun getCityList(name: String?, province: String, page: Long): CityListDto {
        return api.get(CityApi.path) {
            url {
                parameters.append("page", page.toString())
                parameters.append("province", province)
                name?.let { parameters.append("name", it) }
            }
        }.body()
    }

    /**
     * Mirrors getCityList, but scopes the results by country instead of by province.
     */
    public suspend fun getProvinceList(name: String?, country: String, page: Long): ProvinceListDto {
        return api.get(ProvinceApi.path) {
            url {
                parameters.append("page", page.toString())
                parameters.append("country", country)
                name?.let { parameters.append("name", it) }
            }
        }.body()
    }

    /**
     * Takes page before name, unlike the other methods, which put the filter first.
     */
    public suspend fun getCountryList(page: Long, name: String?): CountryListDto {
        return api.get(CountryApi.path) {
            url {
                parameters.append("page", page.toString())
                name?.let { parameters.append("name", it) }
            }
        }.body()
    }

    public suspend fun getCarList(search: String?, page: Long, limit: Long): CarListDto {
        return api.get(CarApi.path) {
            url {
                parameters.append("page", page.toString())
                parameters.append("limit", limit.toString())
                search?.let { parameters.append("search", it) }
            }
        }.body()
    }

}
