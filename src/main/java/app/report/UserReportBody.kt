/*
 * Serializable request body naming a reported user, a numeric reason and description text.
 */
package app.report

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.profile.report.UserReportBody")
data class UserReportBody(
    val reportedUserId: String,
    val reason: Int,
    val description: String,
)
