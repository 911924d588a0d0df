package app.route

/**
 * The sticker catalogue, page by page: base URL plus "/v1/chats/stickers", read once when the
 * object is first loaded.
 */
object StickerEndpoint : Route(Route.baseUrl.value + "/v1/chats/stickers")
