package savedstate

typealias ComponentActivityRef = androidx.activity.ComponentActivity
