package j2

typealias a_2 = androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
