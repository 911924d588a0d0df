/*
 * Wraps each preset ChatLambda in a ComposableLambdaImpl with a fixed key and tracking off, so
 * callers share one composable lambda per kind.
 */
package app.chat4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChatLambdas {
    public static final ComposableLambdaImpl attachmentLambda = new ComposableLambdaImpl(1860607268, false, ChatLambda.attachmentKind);
    public static final ComposableLambdaImpl defaultLambda = new ComposableLambdaImpl(322918683, false, ChatLambda.titledKind);
    public static final ComposableLambdaImpl voiceLambda = new ComposableLambdaImpl(1004150719, false, ChatLambda.voiceSendKind);
}
