package adrepository

/** The house-ad slots ads.AdBannerView reaches as its ad repository (ServiceResolver 18). */
typealias AdRepository = app.holders.SlotGroup
