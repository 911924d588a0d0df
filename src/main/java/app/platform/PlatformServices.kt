package app.platform

import ads.AdHelper
import app.actions.ActionDispatcher
import app.crop2.ImageUploader
import app.notification.PayloadQueue
import app.realtime.SocketClient

/**
 * The platform singles built together (DefinitionLambda 9): the notification channels, the socket
 * client, the action dispatcher, the ad helper and the crop launcher. SingleDefinitions 4 and 7 to
 * 10 hand each one out as its own single (PayloadQueue, AdHelper, SocketClient, ActionDispatcher,
 * ImageUploader).
 */
class PlatformServices(
    @JvmField val networkChecker: PayloadQueue,
    @JvmField val playlistLoader: SocketClient,
    @JvmField val recentStationsStore: ActionDispatcher,
    @JvmField val deviceIdProvider: AdHelper,
    @JvmField val imageLoader: ImageUploader
)
