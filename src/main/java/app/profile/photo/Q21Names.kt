package app.profile.photo

import http.ErrorInfo

/** The error's text as the user is told it (its message). */
fun ErrorInfo.asString(): String? = message
