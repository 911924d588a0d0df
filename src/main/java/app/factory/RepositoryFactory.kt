package app.factory

import app.chat.ChatRepository
import app.chat.Repository
import app.core.ApiService

/** The repositories FactoryDefinitions 24 resolves for it, kept as they were handed in. */
class RepositoryFactory(
    val repository: Repository,
    val chatRepository: ChatRepository,
    val apiService: ApiService,
)
