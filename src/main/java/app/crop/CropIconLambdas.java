package app.crop;

/**
 * The three holders are built once at class load. Each wraps one content entry under its own fixed
 * key with the flag false.
 */
public abstract class CropIconLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda cropLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda ratioLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda rotateLambda;

    static {
        AvatarImageContent homeImage = AvatarImageContent.HOME_IMAGE;
        cropLambda = new androidx.compose.runtime.internal.ComposableLambda(1414962079, homeImage, false);


        SectionContent iconOne = SectionContent.ICON_ONE;
        ratioLambda =
            new androidx.compose.runtime.internal.ComposableLambda(
                -1461051891,
                iconOne,
                false);

        SectionContent iconTwo = SectionContent.ICON_TWO;
        rotateLambda =
            new androidx.compose.runtime.internal.ComposableLambda(
                1800255876,
                iconTwo,
                false);
    }
}
