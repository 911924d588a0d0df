/*
 * Immutable record of two version numbers and five nullable address strings; id defaults to 1.
 */
package app.settings

data class AppVersionEntity(
    val id: Long = 1,

    val minVersion: Long,
    val latestVersion: Long,
    val serverAddress: String?,
    val downloadLink: String?,
    val instagramAddress: String?,
    val telegramAddress: String?,
    val twitterAddress: String?
)
