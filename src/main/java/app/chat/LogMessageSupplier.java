/*
 * Function0 that builds a log line when invoked. Kind 0 describes the reactions of a
 * MessageResponseDto held in the RequestHolder. Every other kind prints the holder itself with one
 * of four fixed prefixes.
 */
package app.chat;

import chat.message.dto.MessageDto;
import chat.message.dto.MessageResponseDto;
import java.util.List;
import app.result.RequestHolder;

/** Lazily built log messages for voice and reaction results. */
public final class LogMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final RequestHolder payload;
    /**
     * Chooses the text: 0 gives the reaction line, 1 to 3 give voice lines, and any other value
     * falls to the default prefix.
     */
    public final int kind;

    public LogMessageSupplier(RequestHolder payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MessageResponseDto response = (MessageResponseDto) this.payload.value;
                    MessageDto data;
                    List reactions;
                    // A null response or null data yields "null" in the text instead of throwing;
                    // for example, a response without data gives ":reaction success -> null".
                    if (response != null && (data = response.getData()) != null) {
                        reactions = data.getReactions();
                    } else {
                        reactions = null;
                    }
                    return ":reaction success -> " + reactions;
                }
            case 1:
                return "Voice  success-> " + this.payload;
            case 2:
                return "Voice success-> " + this.payload;
            case 3:
                return "Voice success -> " + this.payload;
            default:
                return "Vice Success -> " + this.payload;
        }
    }
}
