/*
 * Holds a rules text, a message, a status code and a success flag.
 */
package app.rules2

data class RulesModel(
    val rules: String,
    val message: String,
    val status:Int,
    val success: Boolean
)
