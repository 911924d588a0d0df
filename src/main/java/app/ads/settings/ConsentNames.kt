package app.ads.settings

/**
 * ServiceResolver's lazies 17 and 21: the remote settings repository. AdBannerView, the one caller
 * of 17, casts what it resolves to RemoteConfigRepository (its current().ads).
 */
typealias DisplayMeasurement = remoteconfig.RemoteConfigRepository
