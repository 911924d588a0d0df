package app.actions

import app.animation.AlternateJson
import app.animation.DefaultJson
import app.serialization.JsonAnimation

// Picks the JSON source that matches the owner's current flag.
class JsonLoader(
    private val owner: SettingsRepository,
) : suspend () -> JsonAnimation {
    /**
     * The flag is read on every call, so a change applies to the next load.
     */
    override suspend fun invoke(): JsonAnimation =
        JsonAnimation(if (owner.useAlternate.value) AlternateJson.content else DefaultJson.content)
}
