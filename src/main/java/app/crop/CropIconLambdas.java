/*
 * Creates three static ComposableLambdaImpl instances once at class initialization, each with its
 * own fixed int key and false as the second argument. cropLambda wraps
 * AvatarImageContent.HOME_IMAGE.
 */
package app.crop;

public abstract class CropIconLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda cropLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda ratioLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda rotateLambda;

    static {
        AvatarImageContent homeImage = AvatarImageContent.HOME_IMAGE;
        cropLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1414962079, false, homeImage);


        // Unlike cropLambda, the next two lambdas take SectionContent constants rather than
        // AvatarImageContent: ICON_ONE for ratioLambda and ICON_TWO for rotateLambda.
        SectionContent iconOne = SectionContent.ICON_ONE;
        ratioLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -1461051891,
                false,
                iconOne);

        SectionContent iconTwo = SectionContent.ICON_TWO;
        rotateLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                1800255876,
                false,
                iconTwo);
    }
}
