package app.purchase

/** The app's holder of the started Koin (holder.KoinHolder) under the name this package's callers use. */
typealias ServiceLocator = holder.KoinHolder

/**
 * The rewards repository (reward list, daily reward check and claim, pin purchase) under the name
 * PurchaseViewModel gives its use-case layer; its database holder is [app.chat.Repository.preferences].
 */
typealias AppGraphProvider = app.chat.Repository

/**
 * The signed-in user's session under the name PurchaseViewModel's billing parameter uses: its
 * continuations read the profile state as billing.store (snapshot, updates), its effects the
 * profile requests as billing.client (query).
 */
typealias SessionDataSource = app.download.SessionDataSource

/** The snackbar host state the reward continuations show their messages on (their stateHolder). */
typealias SnackbarState = app.actions.SnackbarState

/**
 * The remote app settings; getSettings().appVersion holds the Instagram and Telegram links the
 * reward continuations open (their ioDispatcher.primaryUrl and secondaryUrl).
 */
typealias AdSettingsLoader = app.ads.settings.AdSettingsLoader

/** The coin-sound player (the Koin single the balance widget plays). */
typealias PlaybackStateHolder = player.PlaybackStateHolder

/**
 * Sent by InitSuspendLambda each time the reward screen reaches RESUMED: PurchaseViewModel's
 * Refresh branch, which reloads the reward status.
 */
typealias Refresh = ButtonContent

/**
 * Sent by EffectDispatcher once the profile has loaded: PurchaseViewModel's ClaimPending branch,
 * which asks whether today's daily reward is available.
 */
typealias ClaimPending = GetAvailableReward
