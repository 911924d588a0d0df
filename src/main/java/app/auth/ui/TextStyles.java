package app.auth.ui;

/**
 * Holds one wrapper per text role. All are built once when the class loads and are never
 * reassigned. The class is abstract with no instances, so the fields are only reached statically.
 */
public abstract class TextStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda headline;

    public static final androidx.compose.runtime.internal.ComposableLambda title;

    public static final androidx.compose.runtime.internal.ComposableLambda subtitle;

    public static final androidx.compose.runtime.internal.ComposableLambda bodyLarge;

    public static final androidx.compose.runtime.internal.ComposableLambda bodyMedium;

    public static final androidx.compose.runtime.internal.ComposableLambda bodySmall;

    public static final androidx.compose.runtime.internal.ComposableLambda labelLarge;

    public static final androidx.compose.runtime.internal.ComposableLambda labelMedium;

    public static final androidx.compose.runtime.internal.ComposableLambda labelSmall;

    public static final androidx.compose.runtime.internal.ComposableLambda buttonText;

    public static final androidx.compose.runtime.internal.ComposableLambda linkText;

    public static final androidx.compose.runtime.internal.ComposableLambda errorText;

    public static final androidx.compose.runtime.internal.ComposableLambda hintText;

    public static final androidx.compose.runtime.internal.ComposableLambda captionText;

    public static final androidx.compose.runtime.internal.ComposableLambda codeText;

    public static final androidx.compose.runtime.internal.ComposableLambda placeholderText;

    public static final androidx.compose.runtime.internal.ComposableLambda helperText;

    public static final androidx.compose.runtime.internal.ComposableLambda overlineText;

    public static final androidx.compose.runtime.internal.ComposableLambda tooltipText;

    // Each composable lambda is registered under a fixed key.
    static {
        // Content comes from PrimaryTextContent, SecondaryTextContent or AccentTextContent. Moving
        // a role to another source changes its content but not its key. Every entry passes false
        // as the last argument.
        headline = new androidx.compose.runtime.internal.ComposableLambda(-1072185906, PrimaryTextContent.headline, false);

        title = new androidx.compose.runtime.internal.ComposableLambda(537262277, PrimaryTextContent.title, false);

        subtitle = new androidx.compose.runtime.internal.ComposableLambda(-304265483, PrimaryTextContent.subtitle, false);

        bodyLarge = new androidx.compose.runtime.internal.ComposableLambda(106435246, PrimaryTextContent.bodyLarge, false);

        bodyMedium = new androidx.compose.runtime.internal.ComposableLambda(560327207, SecondaryTextContent.bodyMedium, false);

        bodySmall = new androidx.compose.runtime.internal.ComposableLambda(-611558124, SecondaryTextContent.bodySmall, false);

        labelLarge = new androidx.compose.runtime.internal.ComposableLambda(-554008483, PrimaryTextContent.labelLarge, false);

        labelMedium = new androidx.compose.runtime.internal.ComposableLambda(-1998314081, AccentTextContent.labelMedium, false);

        labelSmall = new androidx.compose.runtime.internal.ComposableLambda(924792461, PrimaryTextContent.labelSmall, false);

        buttonText = new androidx.compose.runtime.internal.ComposableLambda(-1369174821, SecondaryTextContent.buttonText, false);

        linkText = new androidx.compose.runtime.internal.ComposableLambda(-1537271251, AccentTextContent.linkText, false);

        errorText = new androidx.compose.runtime.internal.ComposableLambda(1747237301, AccentTextContent.errorText, false);

        hintText = new androidx.compose.runtime.internal.ComposableLambda(1664684555, PrimaryTextContent.hintText, false);

        captionText = new androidx.compose.runtime.internal.ComposableLambda(1702803931, PrimaryTextContent.captionText, false);

        codeText = new androidx.compose.runtime.internal.ComposableLambda(1364006556, SecondaryTextContent.codeText, false);

        placeholderText = new androidx.compose.runtime.internal.ComposableLambda(-783317982, PrimaryTextContent.placeholderText, false);

        helperText = new androidx.compose.runtime.internal.ComposableLambda(-606422178, AccentTextContent.helperText, false);

        overlineText = new androidx.compose.runtime.internal.ComposableLambda(592456049, SecondaryTextContent.overlineText, false);

        tooltipText = new androidx.compose.runtime.internal.ComposableLambda(-1463547433, SecondaryTextContent.tooltipText, false);
    }
}
