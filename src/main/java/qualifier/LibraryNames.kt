package qualifier

/** Koin's type qualifier under the name the callers use. */
typealias ScopeQualifier = org.koin.core.qualifier.TypeQualifier

/** Koin's root scope qualifier under the name the callers use: Koin's own (internal) one is StringQualifier("_root_"). */
fun RootScopeQualifier(): org.koin.core.qualifier.StringQualifier =
    org.koin.core.qualifier.StringQualifier("_root_")
