/*
 * Holds a job row, which EntityFactory builds for kind 2.
 */
package app.entity

data class JobEntity(
    val id: String,
    val name: String,
    val status: Long
)
