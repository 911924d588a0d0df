/*
 * Wraps authentication network calls: each method posts its argument as the body to one fixed
 * endpoint path through the injected client, suspends until the reply arrives, and decodes the
 * reply body into the method's return type. No state is kept between calls, so they need no
 * particular order.
 */
package app.flow.continuation

import app.route.CheckCodeEndpoint
import app.route.FirebaseLoginEndpoint
import app.route.GoogleLoginEndpoint
import app.route.LoginEndpoint
import app.route.RefreshTokenEndpoint
import app.route.ResetPasswordEndpoint
import app.route.SendCodeEndpoint
import app.route.VerifyEndpoint
import auth.AuthBody
import auth.AuthDto
import auth.GoogleAuthBody
import auth.code.PasswordResetRequest
import auth.code.SendCodeRequest
import auth.refresh.RefreshTokenDto
import auth.refresh.RefreshTokenRequest
import auth.reset.ResetPasswordBody
import auth.verify.VerifyBody
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import model.data.BasicResponseDto

/**
 * The client comes from the caller, and how it serializes bodies and resolves paths depends on how
 * it was set up.
 */
class AuthRemoteSource(private val client: HttpClient) {
    public suspend fun requestLogin(`value`: AuthBody?): AuthDto {
        val response = client.post(LoginEndpoint.path) {
            // A null value is handed to setBody as is, with no check here.
            setBody(value)
        }
        // body() takes its target type from the declared return type, here AuthDto; a reply that
        // does not fit that shape makes this call throw.
        return response.body()
    }

    public suspend fun requestGoogleLogin(`value`: GoogleAuthBody?): AuthDto {
        val response = client.post(GoogleLoginEndpoint.path) {
            setBody(value)
        }
        return response.body()
    }

    /**
     * Takes the same body type as Google login but posts it to a different endpoint.
     */
    public suspend fun requestFirebaseLogin(`value`: GoogleAuthBody?): AuthDto {
        val response = client.post(FirebaseLoginEndpoint.INSTANCE.path) {
            setBody(value)
        }
        return response.body()
    }

    public suspend fun requestVerify(`value`: VerifyBody?): AuthDto {
        val response = client.post(VerifyEndpoint.path) {
            setBody(value)
        }
        return response.body()
    }

    /**
     * Unlike the login calls, this one decodes into RefreshTokenDto.
     */
    public suspend fun requestRefreshToken(`value`: RefreshTokenRequest?): RefreshTokenDto {
        val response = client.post(RefreshTokenEndpoint.INSTANCE.path) {
            setBody(value)
        }
        return response.body()
    }

    public suspend fun requestResetPassword(`value`: ResetPasswordBody?): AuthDto {
        val response = client.post(ResetPasswordEndpoint.INSTANCE.path) {
            setBody(value)
        }
        return response.body()
    }

    /**
     * Returns only a BasicResponseDto, with no token data.
     */
    public suspend fun requestSendCode(`value`: SendCodeRequest?): BasicResponseDto {
        val response = client.post(SendCodeEndpoint.INSTANCE.path) {
            setBody(value)
        }
        return response.body()
    }

    public suspend fun requestCheckCode(`value`: PasswordResetRequest?): BasicResponseDto {
        val response = client.post(CheckCodeEndpoint.INSTANCE.path) {
            setBody(value)
        }
        return response.body()
    }
}
