package app.state

import app.session2.SessionLifecycleClient

/** A list pager's cache (variant 5 of u4.g_2): its items and the key of the next page. */
typealias CursorState = SessionLifecycleClient
