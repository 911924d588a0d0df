package auth

/**
 * Why a code is sent or checked; the server receives the constant's name.
 */
enum class VerificationPurpose {
    VERIFY,
    RESET_PASSWORD,
    DELETE_ACCOUNT,
}
