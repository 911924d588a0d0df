/*
 * Holds two static ComposableLambdaImpl instances, built once at class initialization with fixed
 * keys. titleLambda wraps SectionContent.LABEL_ONE and subtitleLambda wraps
 * SectionContent.LABEL_TWO.
 */
package app.crop;

public abstract class CropTextLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda titleLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda subtitleLambda;

    static {
        SectionContent labelOne = SectionContent.LABEL_ONE;
        titleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-573479489, false, labelOne);

        SectionContent labelTwo = SectionContent.LABEL_TWO;
        subtitleLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -66771305,
                false,
                labelTwo);
    }
}
