package app.auth.ui;

/**
 * Holds one wrapper per text role. All are built once when the class loads and are never
 * reassigned. The class is abstract with no instances, so the fields are only reached statically.
 */
public abstract class TextStyles {

    public static final J0.g_2 headline;

    public static final J0.g_2 title;

    public static final J0.g_2 subtitle;

    public static final J0.g_2 bodyLarge;

    public static final J0.g_2 bodyMedium;

    public static final J0.g_2 bodySmall;

    public static final J0.g_2 labelLarge;

    public static final J0.g_2 labelMedium;

    public static final J0.g_2 labelSmall;

    public static final J0.g_2 buttonText;

    public static final J0.g_2 linkText;

    public static final J0.g_2 errorText;

    public static final J0.g_2 hintText;

    public static final J0.g_2 captionText;

    public static final J0.g_2 codeText;

    public static final J0.g_2 placeholderText;

    public static final J0.g_2 helperText;

    public static final J0.g_2 overlineText;

    public static final J0.g_2 tooltipText;

    // Each composable lambda is registered under a fixed key.
    static {
        // Content comes from PrimaryTextContent, SecondaryTextContent or AccentTextContent. Moving
        // a role to another source changes its content but not its key. Every entry passes false
        // as the last argument.
        headline = new J0.g_2(-1072185906, PrimaryTextContent.headline, false);

        title = new J0.g_2(537262277, PrimaryTextContent.title, false);

        subtitle = new J0.g_2(-304265483, PrimaryTextContent.subtitle, false);

        bodyLarge = new J0.g_2(106435246, PrimaryTextContent.bodyLarge, false);

        bodyMedium = new J0.g_2(560327207, SecondaryTextContent.bodyMedium, false);

        bodySmall = new J0.g_2(-611558124, SecondaryTextContent.bodySmall, false);

        labelLarge = new J0.g_2(-554008483, PrimaryTextContent.labelLarge, false);

        labelMedium = new J0.g_2(-1998314081, AccentTextContent.labelMedium, false);

        labelSmall = new J0.g_2(924792461, PrimaryTextContent.labelSmall, false);

        buttonText = new J0.g_2(-1369174821, SecondaryTextContent.buttonText, false);

        linkText = new J0.g_2(-1537271251, AccentTextContent.linkText, false);

        errorText = new J0.g_2(1747237301, AccentTextContent.errorText, false);

        hintText = new J0.g_2(1664684555, PrimaryTextContent.hintText, false);

        captionText = new J0.g_2(1702803931, PrimaryTextContent.captionText, false);

        codeText = new J0.g_2(1364006556, SecondaryTextContent.codeText, false);

        placeholderText = new J0.g_2(-783317982, PrimaryTextContent.placeholderText, false);

        helperText = new J0.g_2(-606422178, AccentTextContent.helperText, false);

        overlineText = new J0.g_2(592456049, SecondaryTextContent.overlineText, false);

        tooltipText = new J0.g_2(-1463547433, SecondaryTextContent.tooltipText, false);
    }
}
