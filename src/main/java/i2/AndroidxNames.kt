package i2

typealias a_2 = androidx.credentials.exceptions.domerrors.DomError
