package ads

// SingleDefinitions' else branch (index 29), the AdBannerView single's body: held (moved unchanged).
class AdBannerDefinition : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = createAdBannerView()

    private fun createAdBannerView(): Any = run {
        val adBannerView = AdBannerView()
        adBannerView
    }
}
