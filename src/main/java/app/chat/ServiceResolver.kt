/*
 * Function object that, on each call, looks up the PlaybackStateHolder in the root Koin scope.
 */
package app.chat

import holder.KoinHolder as ChatScreens
import player.PlaybackStateHolder

class ServiceResolver : () -> PlaybackStateHolder? {
    override fun invoke(): PlaybackStateHolder? {
        return ChatScreens.getKoin().scopeRegistry.rootScope.get(PlaybackStateHolder::class, null, null)
    }
}
