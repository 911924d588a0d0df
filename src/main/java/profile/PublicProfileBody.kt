/*
 * Holds a public profile as 28 nullable fields, each defaulting to null, so a decoder may leave
 * out any of them. The companion keeps one lazily built serializer slot per element index, and
 * only the two list-valued fields can use theirs.
 */
package profile

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The serialization plugin numbers elements in declaration order, so adding, removing or moving a
 * property shifts the indices 23 and 27 that the companion checks.
 */
@Serializable
data class PublicProfileBody(
    val lookingFor: Int? = null,
    val bio: String? = null,
    val birthDate: String? = null,
    val viewName: String? = null,
    val originality: String? = null,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val whyHere: Int? = null,
    val weight: Int? = null,
    val height: Int? = null,
    val income: Int? = null,
    val relation: Int? = null,
    val degree: Int? = null,
    val pet: Int? = null,
    val device: Int? = null,
    val familyCount: Int? = null,
    val childrenCount: Int? = null,
    val houseInfo: Int? = null,
    val lust: Int? = null,
    val drink: Int? = null,
    val smoke: Int? = null,
    val health: Int? = null,
    val language: List<Int>? = null,
    val religion: Int? = null,
    val car: String? = null,
    val job: String? = null,
    val interests: List<Int>? = null
) {
    companion object {
        /**
         * Serializers of the list elements by element index, read by PublicProfileBodySerializer:
         * 23 language and 27 interests, both lists of ids. Reading another index's entry fails.
         */
        val serializers: List<Lazy<KSerializer<List<Int>>>> = List(28) { index ->
            lazy {
                // The check runs inside lazy, so building the list never fails. A wrong index
                // throws IllegalArgumentException only when its value is first read, and lazy does
                // not cache that failure, so every later read throws again.
                require(index == 23 || index == 27) { "Element $index of PublicProfileBody is not a list" }
                ListSerializer(Int.serializer())
            }
        }
    }
}
