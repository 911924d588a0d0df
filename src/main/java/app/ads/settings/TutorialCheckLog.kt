package app.ads.settings

/** The debug message ShowCaseRepository logs for each tutorial check. */
class TutorialCheckLog(private val shown: Boolean, private val kind: Int) : () -> String {
    override fun invoke(): String = "Tutorial shown: $shown"
}
