package app.dto

import kotlinx.serialization.Serializable

/**
 * The rules answer of GET /v1/info/rules: the usual envelope with the rules text in data.content.
 */
@Serializable
data class RulesDto(
    val data: RulesDataDto,
    val message: String,
    val status: Int,
    val success: Boolean
)

@Serializable
data class RulesDataDto(
    val content: String
)
