package di

typealias DependencyContainer = com.google.firebase.components.ComponentContainer
