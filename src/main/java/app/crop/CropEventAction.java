/*
 * Sends one event built from cropSettings through onEvent. Kind 0 sends ShowReportDialog with the
 * profile id, and every other kind sends InstantChatRequest with the id and viewName.
 */
package app.crop;

import app.chat.actions.InstantChatRequest;
import app.chat.actions.ShowReportDialog;
import app.profile3.PublicProfileModel;

public final class CropEventAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 onEvent;

    public final PublicProfileModel cropSettings;

    public CropEventAction(kotlin.jvm.functions.Function1 emitter, PublicProfileModel publicProfileModel, int kind) {
        this.kind = kind;
        this.onEvent = emitter;
        this.cropSettings = publicProfileModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShowReportDialog reportDialog = new ShowReportDialog((cropSettings).id);
                this.onEvent.invoke(reportDialog);
                return kotlin.Unit.INSTANCE;
        }
        // Every kind except 0 reaches this line, so any kind value other than 0 sends a chat
        // request rather than a report event.
        InstantChatRequest req = new InstantChatRequest((cropSettings).id, (cropSettings).viewName);
        onEvent.invoke(req);
        return kotlin.Unit.INSTANCE;
    }
}
