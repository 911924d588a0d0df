package banners

/** A banner of the ads' carousel. */
typealias Banner = ads.model.BannerAdModel
