package app.visitor

/** Keeps the device's visitor data as the fingerprint service last gave it. */
class VisitorRepository {
    var visitorData: VisitorData? = null
}

/** The visitor id and how sure the service is of it, or the service's error. */
data class VisitorData(val visitorId: String?, val confidence: String?, val errorMessage: String?)

/** The visitor data a visitor id request resumes with. */
class VisitorIdSuccess(val data: VisitorData)
