package app.crop;

/**
 * Built once at class load. titleLambda wraps LABEL_ONE and subtitleLambda wraps LABEL_TWO, each
 * under its own fixed key.
 */
public abstract class CropTextLambdas {

    public static final J0.g_2 titleLambda;

    public static final J0.g_2 subtitleLambda;

    static {
        SectionContent labelOne = SectionContent.LABEL_ONE;
        titleLambda = new J0.g_2(-573479489, labelOne, false);

        SectionContent labelTwo = SectionContent.LABEL_TWO;
        subtitleLambda =
            new J0.g_2(
                -66771305,
                labelTwo,
                false);
    }
}
