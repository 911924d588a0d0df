package app.crop;

import app.chat.actions.InstantChatRequest;
import app.chat.actions.ShowReportDialog;
import app.profile3.PublicProfileModel;

/**
 * Kind 0 emits ShowReportDialog with the profile id. Any other kind emits InstantChatRequest with
 * the id and viewName.
 */
public final class CropEventAction implements yb.a_2 {
    public final int kind;

    public final yb.f_2 onEvent;

    public final PublicProfileModel cropSettings;

    public CropEventAction(yb.f_2 emitter, PublicProfileModel publicProfileModel, int kind) {
        this.kind = kind;
        this.onEvent = emitter;
        this.cropSettings = publicProfileModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // cropSettings is read at invocation, so a null value throws here rather than at
                // construction.
                ShowReportDialog reportDialog = new ShowReportDialog((cropSettings).id);
                this.onEvent.invoke(reportDialog);
                return app.lazy.A_2.a;
        }
        InstantChatRequest req = new InstantChatRequest((cropSettings).id, (cropSettings).viewName);
        onEvent.invoke(req);
        return app.lazy.A_2.a;
    }
}
