package app.crop;

/**
 * Built once at class load. cancelLambda wraps PROFILE_IMAGE and confirmLambda wraps
 * DEFAULT_IMAGE, each under its own fixed key.
 */
public abstract class CropButtonLambdas {

    public static final J0.g_2 cancelLambda;

    public static final J0.g_2 confirmLambda;

    static {

        AvatarImageContent profileImage = AvatarImageContent.PROFILE_IMAGE;
        cancelLambda = new J0.g_2(-1011437648, profileImage, false);

        AvatarImageContent defaultImage = AvatarImageContent.DEFAULT_IMAGE;
        confirmLambda = new J0.g_2(1484577104, defaultImage, false);
    }
}
