package app.graph

import app.core.ApiService
import app.factory.RepositoryFactory

/**
 * The repositories the notification flows (app.flow's cached fetch and load) read through:
 * FactoryDefinitions 24's holder.
 */
typealias AppGraph = RepositoryFactory

/** The dispatcher the flows' requests run on. */
val RepositoryFactory.api: ApiService
    get() = apiService
