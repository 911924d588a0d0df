package app.visitor.remote

/** The fingerprint service's answer to a visitor id request. */
class VisitorIdResponse(val visitorId: String, val confidence: Confidence, val errorMessage: String?) {
    class Confidence(val score: Double)
}
