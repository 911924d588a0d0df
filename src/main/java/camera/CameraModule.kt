@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package camera

import ads.AdHelper
import ads.AdSettingsHolder
import app.actions.ActionDispatcher
import app.actions.SystemIntents
import app.cache.MediaCache
import app.crop2.ImageUploader
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.SingleDefinitions
import app.notification.PayloadQueue
import app.realtime.SocketClient
import app.resource.ResourceLoader
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module
import player.AudioRecorder
import player.MediaPlayerController
import player.PlaybackStateHolder

/**
 * The platform singles (PayloadQueue, AdHelper, SocketClient, ActionDispatcher, ImageUploader,
 * AdSettingsHolder, SystemIntents, ResourceLoader) and the media devices (AudioRecorder,
 * MediaPlayerController, MediaCache, PlaybackStateHolder) as singles. Which of DispatchLambda's
 * module names this body had is not in the code; it goes under the camera and media one. The body is the one ModuleInitializer(27) held (moved unchanged).
 */
object CameraModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        // SingleDefinitions arities in this block run 4 and 7–12, then 1–3, 5 and 6. As
        // above, the number only matches a class to its factory body.
        val payloadQueueDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PayloadQueue::class, SingleDefinitions(arity = 4), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(payloadQueueDefinition)
        }
        val adHelperDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdHelper::class, SingleDefinitions(arity = 7), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adHelperDefinition)
        }
        val socketClientDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SocketClient::class, SingleDefinitions(arity = 8), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(socketClientDefinition)
        }
        val actionDispatcherDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ActionDispatcher::class, SingleDefinitions(arity = 9), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(actionDispatcherDefinition)
        }
        val imageUploaderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ImageUploader::class, SingleDefinitions(arity = 10), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(imageUploaderDefinition)
        }
        val adSettingsHolderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsHolder::class, SingleDefinitions(arity = 11), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adSettingsHolderDefinition)
        }
        val systemIntentsDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SystemIntents::class, SingleDefinitions(arity = 12), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(systemIntentsDefinition)
        }
        val resourceLoaderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ResourceLoader::class, SingleDefinitions(arity = 1), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(resourceLoaderDefinition)
        }
        val audioRecorderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AudioRecorder::class, SingleDefinitions(arity = 2), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(audioRecorderDefinition)
        }
        val mediaPlayerControllerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, MediaPlayerController::class, SingleDefinitions(arity = 3), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(mediaPlayerControllerDefinition)
        }
        val mediaCacheDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, MediaCache::class, SingleDefinitions(arity = 5), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(mediaCacheDefinition)
        }
        val playbackStateHolderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PlaybackStateHolder::class, SingleDefinitions(arity = 6), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(playbackStateHolderDefinition)
        }
        Unit
    }
}
