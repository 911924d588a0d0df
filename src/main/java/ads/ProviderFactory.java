package ads;

/**
 * The AdMob consent log lines that AdMobInitListener hands to LogUtil (variants 22 to 25, moved
 * unchanged from profile.dto.ProviderFactory). The variant fixed at construction picks the line
 * invoke returns.
 */
public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 22:
                return "Admob Consent -> Has consent to show ads";
            case 23:
                return "Admob Consent -> No consent to show ads";
            case 24:
                return "Admob Consent -> Can show personalized ads";
            default:
            case 25:
                return "Admob Consent -> Can't show personalized ads";
        }
    }
}
