package h2

typealias c_2 = androidx.credentials.exceptions.CreateCredentialException
typealias e_2 = androidx.credentials.exceptions.GetCredentialProviderConfigurationException
typealias f_2 = androidx.credentials.exceptions.GetCredentialException
typealias g_2 = androidx.credentials.exceptions.GetCredentialUnsupportedException
