/*
 * Routes a callback result by kind: kind 0 decodes a JSON string into ChatSettings for onSuccess,
 * or into an error envelope for onError; any other kind passes the raw result to both callbacks.
 */
package app.chat.remote

import app.chat.remote2.ChatSettings
import kotlinx.serialization.builtins.nullable
import model.data.JsonEnvelope
import app.json.JsonHolder as ModelConstants

internal class ResultHandler(
    private val kind: Int,
    private val onSuccess: ((Any?) -> Any?)?,
    private val onError: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null string ends here with neither callback run.
                val s = result as String?
                if (s != null) {
                    try {
                        val json = ModelConstants.json
                        val settings = json.decodeFromString(ChatSettings.Companion.serializer(), s)
                        onSuccess!!.invoke(settings)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        val json = ModelConstants.json
                        // The envelope decode sits in runCatching, so a second failure passes null
                        // to onError instead of throwing.
                        onError(runCatching { json.decodeFromString(JsonEnvelope.serializer().nullable, s) }.getOrNull())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onError(null)
                    }
                }
            }
            else -> {
                onSuccess?.invoke(result)
                onError(result)
            }
        }
    }
}
