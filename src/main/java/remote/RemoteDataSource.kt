package remote

import app.route.AdvertisementEndpoint
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** The backend's house ads (a Koin single, ModuleInitializer 18), read through the app's client. */
class RemoteDataSource(private val client: HttpClient) {

    /** The ads booked under [type], as the advertisements endpoint lists them. */
    suspend fun fetchAdsByType(type: AdType): AdvertisementsDto =
        client.get(AdvertisementEndpoint.INSTANCE.url) {
            parameter("type", type.value)
        }.body()
}
