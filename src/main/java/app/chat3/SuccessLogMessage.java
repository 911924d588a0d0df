/*
 * Builds a success log line on demand from a message model, with a label chosen by kind.
 */
package app.chat3;

import app.serialization.MessageModel;

public final class SuccessLogMessage implements kotlin.jvm.functions.Function0 {

    public final MessageModel value;

    public SuccessLogMessage(MessageModel messageModel, int kind) {
        this.kind = kind;
        this.value = messageModel;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        // 0 labels a chat edit, 1 a chat and any other kind a sticker; the spacing differs from
        // the texts in FailureLogMessage.
        switch (this.kind) {
            case 0:
                return "Chat edit success-> " + value;
            case 1:
                return "Chat  success-> " + value;
            default:
                return "Sticker  success-> " + this.value;
        }
    }
}
