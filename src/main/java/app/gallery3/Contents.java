package app.gallery3;

public abstract class Contents {
    /**
     * Built once when the class loads, so every caller shares one wrapper around the cancel
     * lambda.
     */
    public static final J0.g_2 contentLambda;

    static {
        ContentLambdas cancel = ContentLambdas.cancelLambda;
        contentLambda = new J0.g_2(1590370859, cancel, false);
    }
}
