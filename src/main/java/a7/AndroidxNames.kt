package a7

typealias f_2 = com.google.firebase.FirebaseApp
