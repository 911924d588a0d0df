package services

typealias SystemServices = androidx.core.content.ContextCompat
