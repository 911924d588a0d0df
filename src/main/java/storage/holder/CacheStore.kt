package storage.holder

import app.chat.ChatRepository2
import app.core.ApiService

/**
 * One of StorageHolder's request holders: the repository over the backend's api/RemoteApi and the
 * ApiService its requests run with. StorageHolder builds seven, each its own instance over the same
 * two.
 */
class CacheStore(val repository: ChatRepository2, val apiService: ApiService)
