/*
 * Turns server routes into suspend calls. Each call sends one HTTP request through the injected
 * client and decodes the reply. A method takes its verb and path from an app.route object, may
 * append an id or code as a path segment, and attaches its argument with setBody, which the
 * client's plugins serialize. The reply becomes the declared type through body(). Four methods
 * build multipart forms from raw bytes and pass upload progress to a Ktor ProgressListener,
 * imported here as DispatchLambda. The class holds no state besides the client, so calls are
 * independent and need no order.
 */
package app.coroutine

import app.account2.DeleteAccountBody
import io.ktor.client.content.ProgressListener as DispatchLambda
import app.data.remote.BlockUserBody
import app.feedback.FeedbackBody
import app.model3.DeviceDataBody
import app.profile.dto.UpdateBaseProfileBodyDto
import app.report.UserReportBody
import app.route.BlockEndpoint
import app.route.ChangeGenderEndpoint
import app.route.CountryEndpoint
import app.route.DeleteAccountEndpoint
import app.route.DeviceDataEndpoint
import app.route.FeedbackEndpoint
import app.route.ProfileByIdEndpoint
import app.route.ProfileEndpoint
import app.route.ProfileImageEndpoint
import app.route.ProfileVerificationBadgeEndpoint
import app.route.PublicProfileEndpoint
import app.route.RefCodeEndpoint
import app.route.ServiceLocator
import app.route.UploadEndpoint
import app.selfie.SelfieBody
import xe.VerificationPoseDto
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.appendPathSegments
import model.data.BasicResponseDto
import profile.PublicProfileBody
import profile.dto.ProfileDto
import dto.gender.GenderBodyDto
import serial.config.CountryResponseDto

/**
 * The same client instance serves every call, so its plugins (serialization, auth, base URL)
 * decide how bodies are encoded and how relative paths resolve.
 */
class ApiService(private val client: HttpClient) {

    /**
     * POST to BlockEndpoint. The body is forwarded as given, including null, and the reply is
     * decoded as BasicResponseDto.
     */
    suspend fun sendAccountRequest(dto: BlockUserBody?): BasicResponseDto {
        val response = client.post(BlockEndpoint.path) {
            setBody(dto)
        }
        return response.body()
    }

    /**
     * PUT to ChangeGenderEndpoint. Both values, null or not, are wrapped in a GenderBodyDto, and
     * the updated ProfileDto is returned.
     */
    suspend fun postPagedQuery(gender: Int?, targetGender: Int?): ProfileDto {
        val response = client.put(ChangeGenderEndpoint.INSTANCE.path) {
            setBody(GenderBodyDto(gender, targetGender))
        }
        return response.body()
    }

    /**
     * PATCH, not DELETE, to DeleteAccountEndpoint, carrying the given body.
     */
    suspend fun postSubmission(dto: DeleteAccountBody?): BasicResponseDto {
        val response = client.patch(DeleteAccountEndpoint.INSTANCE.path) {
            setBody(dto)
        }
        return response.body()
    }

    /**
     * DELETE on ProfileImageEndpoint with slug appended as one path segment. For example, slug
     * "abc" targets <path>/abc. The reply is read as ProfileDto.
     */
    suspend fun getProfileByPath(slug: String): ProfileDto {
        val response = client.delete(ProfileImageEndpoint.INSTANCE.path) {
            url { appendPathSegments(slug) }
        }
        return response.body()
    }


    /**
     * GET with code appended as a path segment to CountryEndpoint's path.
     */
    suspend fun fetchCountry(code: String) = client.get(CountryEndpoint.INSTANCE.path) { url { appendPathSegments(code) } }.body<CountryResponseDto>()

    suspend fun fetchProfileById(id: String) = client.get(ProfileByIdEndpoint.path) { url { appendPathSegments(id) } }.body<ProfileDto>()

    /**
     * GET with no parameters, so the client's own configuration picks the profile returned.
     */
    suspend fun fetchCurrentProfile() = client.get(ProfileEndpoint.INSTANCE.path).body<ProfileDto>()

    suspend fun fetchVerificationPose() = client.get(ProfileVerificationBadgeEndpoint.INSTANCE.path).body<VerificationPoseDto>()

    /**
     * PUT of a SelfieBody to RefCodeEndpoint's path.
     */
    suspend fun uploadSelfie(dto: SelfieBody?): BasicResponseDto {
        val response = client.put(RefCodeEndpoint.INSTANCE.path) {
            setBody(dto)
        }
        return response.body()
    }

    /**
     * POST with no body to DeleteAccountEndpoint, the same path that postSubmission sends its
     * PATCH to.
     */
    suspend fun requestVerification(): BasicResponseDto {
        val response = client.post(DeleteAccountEndpoint.INSTANCE.path)
        return response.body()
    }

    /**
     * Builds one multipart request: a text part "data" holding dto, then one binary part per
     * element of bytes.
     */
    suspend fun uploadMultipart(type: String, dto: String, bytes: Array<ByteArray>, name: String, fileName: String, progress: DispatchLambda): BasicResponseDto {
        val response = client.post(UploadEndpoint.path) {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("data", dto)
                        // Every file part reuses the same field name, content type and filename.
                        // Three arrays yield four parts in total, and an empty array sends only
                        // "data".
                        bytes.forEach { file ->
                            append(name, file, Headers.build {
                                append(HttpHeaders.ContentType, type)
                                // Ktor's formData supplies the part's form-data name, and this
                                // header adds the filename the server sees.
                                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                            })
                        }
                    }
                )
            )
            // Relays Ktor's running byte count. For a 10000-byte body, the listener might get
            // (4096, 10000) and then (10000, 10000).
            onUpload { bytesSentTotal, contentLength -> progress.onProgress(bytesSentTotal, contentLength) }
        }
        return response.body()
    }

    /**
     * PUT of profile fields to ProfileEndpoint. The same path serves fetchCurrentProfile's GET.
     */
    suspend fun updateProfile(dto: UpdateBaseProfileBodyDto?): ProfileDto {
        val response = client.put(ProfileEndpoint.INSTANCE.path) {
            setBody(dto)
        }
        return response.body()
    }

    /**
     * PUT of a DeviceDataBody to DeviceDataEndpoint.
     */
    suspend fun submitReport(dto: DeviceDataBody?): BasicResponseDto {
        val response = client.put(DeviceDataEndpoint.path) {
            setBody(dto)
        }
        return response.body()
    }

    /**
     * Location body and endpoint are referenced by full package path instead of an import.
     */
    suspend fun updateLocation(dto: location.LocationBody?): BasicResponseDto {
        val response = client.put(app.route.LocationEndpoint.path) {
            setBody(dto)
        }
        return response.body()
    }

    suspend fun submitFeedback(dto: FeedbackBody?): BasicResponseDto {
        val response = client.put(FeedbackEndpoint.path) {
            setBody(dto)
        }
        return response.body()
    }

    /**
     * PUT of a PublicProfileBody to PublicProfileEndpoint. The reply is the resulting ProfileDto.
     */
    suspend fun updateSettings(slug: PublicProfileBody?): ProfileDto {
        val response = client.put(PublicProfileEndpoint.INSTANCE.path) {
            setBody(slug)
        }
        return response.body()
    }

    /**
     * Single-part upload to ProfileImageEndpoint. The caller chooses the field name; replaceAvatar
     * fixes it as "files".
     */
    suspend fun uploadAvatar(bytes: ByteArray, fileName: String, contentType: String, name: String, progress: DispatchLambda): ProfileDto {
        val response = client.post(ProfileImageEndpoint.INSTANCE.path) {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        // The bytes are sent as one binary part. Its headers carry contentType and
                        // fileName.
                        append(name, bytes, Headers.build {
                            append(HttpHeaders.ContentType, contentType)
                            append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                        })
                    }
                )
            )
            onUpload { bytesSentTotal, contentLength -> progress.onProgress(bytesSentTotal, contentLength) }
        }
        return response.body()
    }

    /**
     * POST of a photo that takes the place of the profile image [replaceImageId]: the bytes go under
     * the field "files", the id as a plain value under "replaceImageId".
     */
    suspend fun replaceAvatar(bytes: ByteArray, fileName: String, contentType: String, replaceImageId: String, progress: DispatchLambda): ProfileDto {
        val response = client.post(ProfileImageEndpoint.INSTANCE.path) {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("files", bytes, Headers.build {
                            append(HttpHeaders.ContentType, contentType)
                            append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                        })
                        // The id is added as a plain text part after the file. No filename or
                        // content type is attached to it.
                        append("replaceImageId", replaceImageId)
                    }
                )
            )
            onUpload { bytesSentTotal, contentLength -> progress.onProgress(bytesSentTotal, contentLength) }
        }
        return response.body()
    }

    /**
     * POST of one file under the field "file" to ProfileVerificationBadgeEndpoint, the path
     * fetchVerificationPose reads with GET.
     */
    suspend fun uploadDocument(bytes: ByteArray, fileName: String, contentType: String, progress: DispatchLambda): BasicResponseDto {
        val response = client.post(ProfileVerificationBadgeEndpoint.INSTANCE.path) {
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("file", bytes, Headers.build {
                            append(HttpHeaders.ContentType, contentType)
                            append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                        })
                    }
                )
            )
            // Progress goes to the listener as in the other uploads, and the server's reply is
            // decoded as BasicResponseDto.
            onUpload { bytesSentTotal, contentLength -> progress.onProgress(bytesSentTotal, contentLength) }
        }
        return response.body()
    }

    /**
     * POST of a UserReportBody to ServiceLocator's path.
     */
    suspend fun submitVerification(dto: UserReportBody?): BasicResponseDto {
        val response = client.post(ServiceLocator.path) {
            setBody(dto)
        }
        return response.body()
    }

}
