package storage

import app.chat.ChatRepository2
import app.core.ApiService

/**
 * The activity screen's current-pin request: the activity repository's pin route, run with the
 * ApiService its requests use.
 */
class StorageHolder(@JvmField val repository: ChatRepository2, @JvmField val apiService: ApiService)
