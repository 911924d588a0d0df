package text.validation

// The checked password field of the sign-in state, under the name its view model uses.
typealias ValidatedField = TextSecondRule
