package tasks

import app.session2.SessionLifecycleClient

/** The list cache's published items, as the nearby list's start reads them ([SessionLifecycleClient.i], no query key). */
suspend fun runSuspending(store: Any) = SessionLifecycleClient.i(store as SessionLifecycleClient, null)
