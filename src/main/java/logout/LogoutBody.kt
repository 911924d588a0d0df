package logout

typealias LogoutBody = app.data.remote.dto.auth.refresh.RefreshTokenRequest
