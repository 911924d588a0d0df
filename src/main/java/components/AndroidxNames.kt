package components

typealias QualifiedType = com.google.firebase.components.Qualified<*>
