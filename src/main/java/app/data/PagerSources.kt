package app.data

/** The sticker list's source (the merged list pager's kind 1). */
typealias FeedSource = app.session.StickerFetcher
