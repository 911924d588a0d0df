package adrepository

/** The house-ad slots ads.AdBannerView reaches as its ad repository (ServiceResolver 18). */
typealias AdRepository = app.holders.SlotGroup

/** observePage's report of a house ad by its token. */
typealias PageQuery = app.holders.TokenFetch
