package app.http

// Ktor's response errors under the names the error mapping uses: a refused request (4xx), whose
// reply is read for its message, and any other unexpected status, kept as it came.
typealias ApiException = io.ktor.client.plugins.ClientRequestException
typealias ApiFailure = io.ktor.client.plugins.ResponseException
