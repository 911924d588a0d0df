package app.crop;

/**
 * The three holders are built once at class load. Each wraps one content entry under its own fixed
 * key with the flag false.
 */
public abstract class CropIconLambdas {
    public static final J0.g_2 cropLambda;

    public static final J0.g_2 ratioLambda;

    public static final J0.g_2 rotateLambda;

    static {
        AvatarImageContent homeImage = AvatarImageContent.HOME_IMAGE;
        cropLambda = new J0.g_2(1414962079, homeImage, false);


        SectionContent iconOne = SectionContent.ICON_ONE;
        ratioLambda =
            new J0.g_2(
                -1461051891,
                iconOne,
                false);

        SectionContent iconTwo = SectionContent.ICON_TWO;
        rotateLambda =
            new J0.g_2(
                1800255876,
                iconTwo,
                false);
    }
}
