package app.showcase

/** Show-case ids of the "show_case" flags beyond the per-target ones (0-7, see ButtonStateMapper). */
object ShowcaseIds {
    /**
     * The whole tutorial: StartupCoroutine marks 8 shown once the last target (7, "instantChat")
     * has been shown, and ProfileViewModel's feature-flag collector acts on 8 as the tutorial's end.
     */
    const val TUTORIAL = 8
}
