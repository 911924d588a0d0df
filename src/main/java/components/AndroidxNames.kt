package components

typealias ComponentFactory<T1> = com.google.firebase.components.ComponentFactory<T1>
typealias QualifiedType = com.google.firebase.components.Qualified<*>
