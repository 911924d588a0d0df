package app.feature2;

/** The sheet was dismissed (sent after its flag is reset). */
public final class FeatureClosed extends FeatureEvent {
    public static final FeatureClosed a = new FeatureClosed();

    private FeatureClosed() {
    }
}
