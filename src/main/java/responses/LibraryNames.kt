package responses

import io.ktor.client.plugins.isSaved
import io.ktor.client.statement.HttpResponse

/** Whether the body of [response] was saved by the client (the SaveBody plugin). */
fun isSaved(response: HttpResponse): Boolean = response.isSaved
