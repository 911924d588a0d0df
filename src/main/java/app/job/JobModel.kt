package app.job

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A job from the catalogue: its id, whether it is offered, and its name. */
@Serializable
data class JobModel(
    val id: String,
    val status: Boolean = true,
    val name: String,
)

/** The generated serializer of [JobModel] under the name the profile serializers use. */
object JobModelSerializer : KSerializer<JobModel> by JobModel.serializer()

/** [JobModel] under the name the profile model uses. */
typealias Job = JobModel
