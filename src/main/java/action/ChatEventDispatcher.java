/*
 * Turns a no-argument call into chat events for one message, delivered through the stored callback
 * and chosen by mode. Modes 3 and 6 send CancelUpload, modes 4 and 7 send RetryUpload, and mode 5
 * sends PlayOrStopVoice. Every other mode, including any value above 10 or below 0, sends
 * ResetPreview, SetRemoteId and SetMessagePreview in that order. Each call returns Unit and keeps
 * no state between calls.
 */
package action;

import app.chat3.CancelUpload;
import app.chat3.PlayOrStopVoice;
import app.chat3.ResetPreview;
import app.chat3.RetryUpload;
import app.chat3.SetMessagePreview;
import app.chat3.SetRemoteId;
import app.serialization.MessageModel;

public final class ChatEventDispatcher implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction; modes 0, 1, 2, 8, 9, 10 and all unlisted values behave alike.
     */
    public final int mode;

    /**
     * Receives every event, and its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * The preview modes read remoteId, so a null message throws NullPointerException there; the
     * other modes just pass the reference to the event constructor.
     */
    public final MessageModel message;

    /**
     * Nothing is checked here; an unexpected mode shows up only as the default preview behaviour
     * when invoke runs.
     */
    public ChatEventDispatcher(kotlin.jvm.functions.Function1 function1, MessageModel messageModel, int n) {
        this.mode = n;
        this.callback = function1;
        this.message = messageModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The shared ResetPreview.a goes first so the receiver sees the reset before the
                // new id and preview; moving it later would deliver the reset after the new
                // values.
                ResetPreview object = ResetPreview.a;
                kotlin.jvm.functions.Function1 function1 = this.callback;
                function1.invoke(object);

                MessageModel messageModel = this.message;
                // A null remoteId becomes the empty string, so SetRemoteId always gets a non-null
                // value; a message whose remoteId is "abc" sends SetRemoteId("abc").
                SetRemoteId setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                // The whole message goes last, after the id derived from it.
                SetMessagePreview setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

            case 1:
                // This reuses the locals declared in case 0 by assignment, which Java allows
                // because the switch body is one scope; putting braces around case 0 or removing
                // it would break this case and the later ones that do the same.
                object = ResetPreview.a;
                function1 = this.callback;
                function1.invoke(object);

                messageModel = this.message;
                setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

            case 2:
                object = ResetPreview.a;
                function1 = this.callback;
                function1.invoke(object);

                messageModel = this.message;
                setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

            case 3:
                // Sends a single CancelUpload for the message; mode 6 does the same and reuses
                // this local.
                CancelUpload cancelUpload = new CancelUpload(this.message);
                this.callback.invoke(cancelUpload);

                return kotlin.Unit.INSTANCE;

            case 4:
                // Sends a single RetryUpload for the message; mode 7 repeats it.
                RetryUpload retryUpload = new RetryUpload(this.message);
                this.callback.invoke(retryUpload);

                return kotlin.Unit.INSTANCE;

            case 5:
                // Mode 5 alone sends PlayOrStopVoice.
                PlayOrStopVoice playOrStopVoice = new PlayOrStopVoice(this.message);
                this.callback.invoke(playOrStopVoice);

                return kotlin.Unit.INSTANCE;

            case 6:
                cancelUpload = new CancelUpload(this.message);
                this.callback.invoke(cancelUpload);

                return kotlin.Unit.INSTANCE;

            case 7:
                retryUpload = new RetryUpload(this.message);
                this.callback.invoke(retryUpload);

                return kotlin.Unit.INSTANCE;

            case 8:
                object = ResetPreview.a;
                function1 = this.callback;
                function1.invoke(object);

                messageModel = this.message;
                setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

            case 9:
                object = ResetPreview.a;
                function1 = this.callback;
                function1.invoke(object);

                messageModel = this.message;
                setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

            case 10:
                object = ResetPreview.a;
                function1 = this.callback;
                function1.invoke(object);

                messageModel = this.message;
                setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

            default:
                object = ResetPreview.a;
                function1 = this.callback;
                function1.invoke(object);

                messageModel = this.message;
                setRemoteId = new SetRemoteId(messageModel.remoteId == null ? "" : messageModel.remoteId);
                function1.invoke(setRemoteId);

                setMessagePreview = new SetMessagePreview(messageModel);
                function1.invoke(setMessagePreview);

                return kotlin.Unit.INSTANCE;

        }
    }
}
