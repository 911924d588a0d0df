/*
 * Builds a failure log line on demand, putting a label chosen by kind in front of the error model.
 */
package app.chat3;

import app.serialization.ChatErrorResponseModel;

public final class FailureLogMessage implements kotlin.jvm.functions.Function0 {

    public final ChatErrorResponseModel error;

    public FailureLogMessage(ChatErrorResponseModel chatErrorResponseModel, int kind) {
        this.kind = kind;
        this.error = chatErrorResponseModel;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        // 0 labels a chat edit, 1 a chat, and any other kind a sticker.
        switch (this.kind) {
            case 0:
                return "Chat edit failed -> " + error;
            case 1:
                return "Chat failed -> " + error;
            default:
                return "Sticker failed -> " + this.error;
        }
    }
}
