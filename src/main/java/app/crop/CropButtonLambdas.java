/*
 * Holds two static ComposableLambdaImpl instances, created once at class initialization, each with
 * its own fixed int key. cancelLambda wraps AvatarImageContent.PROFILE_IMAGE and confirmLambda
 * wraps AvatarImageContent.DEFAULT_IMAGE.
 */
package app.crop;

public abstract class CropButtonLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda cancelLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda confirmLambda;

    static {

        AvatarImageContent profileImage = AvatarImageContent.PROFILE_IMAGE;
        cancelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1011437648, false, profileImage);

        AvatarImageContent defaultImage = AvatarImageContent.DEFAULT_IMAGE;
        confirmLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1484577104, false, defaultImage);
    }
}
