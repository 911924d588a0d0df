package Y2

typealias g_2 = androidx.credentials.CredentialManager
