package app.chat3

import holder.KoinHolder as ChatScreens

/**
 * Resolves the voice recorder from the current Koin context.
 *
 * @return The resolved dependency instance.
 */
internal fun resolveDependency(): VoiceRecorder {
    val koin = ChatScreens.getKoin()
    // Takes the unqualified VoiceRecorder binding with no parameters.
    return koin.get(clazz = VoiceRecorder::class, qualifier = null, parameters = null)
}
