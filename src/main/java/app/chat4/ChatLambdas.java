package app.chat4;

import composables.ComposeScope;

/**
 * One wrapper per ChatLambda kind, each reusing the shared kind instance.
 */
public abstract class ChatLambdas {
    public static final ComposeScope attachmentLambda = new ComposeScope(1860607268, ChatLambda.attachmentKind, false);
    public static final ComposeScope defaultLambda = new ComposeScope(322918683, ChatLambda.titledKind, false);
    public static final ComposeScope voiceLambda = new ComposeScope(1004150719, ChatLambda.voiceSendKind, false);
}
