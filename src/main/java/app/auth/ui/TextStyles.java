/*
 * Holds nineteen shared composable lambdas, each built once when the class loads and read
 * statically by callers. Every field wraps a content block from one of three holders: nine come
 * from PrimaryTextContent, six from SecondaryTextContent and four from AccentTextContent. The
 * class is never instantiated; its only members are these constants. Reusing one wrapper per block
 * keeps its identity stable across compositions.
 */
package app.auth.ui;

public abstract class TextStyles {

    /**
     * Built once in the static block; every reader gets the same instance, so comparing it between
     * recompositions finds no change.
     */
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
        headline = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1072185906, false, PrimaryTextContent.headline);

        title = new androidx.compose.runtime.internal.ComposableLambdaImpl(537262277, false, PrimaryTextContent.title);

        subtitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-304265483, false, PrimaryTextContent.subtitle);

        bodyLarge = new androidx.compose.runtime.internal.ComposableLambdaImpl(106435246, false, PrimaryTextContent.bodyLarge);

        // From here on the source alternates between holders, so check each line rather than
        // assuming the order of the fields.
        bodyMedium = new androidx.compose.runtime.internal.ComposableLambdaImpl(560327207, false, SecondaryTextContent.bodyMedium);

        bodySmall = new androidx.compose.runtime.internal.ComposableLambdaImpl(-611558124, false, SecondaryTextContent.bodySmall);

        labelLarge = new androidx.compose.runtime.internal.ComposableLambdaImpl(-554008483, false, PrimaryTextContent.labelLarge);

        labelMedium = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1998314081, false, AccentTextContent.labelMedium);

        labelSmall = new androidx.compose.runtime.internal.ComposableLambdaImpl(924792461, false, PrimaryTextContent.labelSmall);

        buttonText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1369174821, false, SecondaryTextContent.buttonText);

        linkText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1537271251, false, AccentTextContent.linkText);

        errorText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1747237301, false, AccentTextContent.errorText);

        hintText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1664684555, false, PrimaryTextContent.hintText);

        captionText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1702803931, false, PrimaryTextContent.captionText);

        codeText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1364006556, false, SecondaryTextContent.codeText);

        placeholderText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-783317982, false, PrimaryTextContent.placeholderText);

        helperText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-606422178, false, AccentTextContent.helperText);

        overlineText = new androidx.compose.runtime.internal.ComposableLambdaImpl(592456049, false, SecondaryTextContent.overlineText);

        tooltipText = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1463547433, false, SecondaryTextContent.tooltipText);
    }
}
