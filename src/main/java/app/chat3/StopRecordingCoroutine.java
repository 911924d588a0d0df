/*
 * Cancels an in-progress voice recording on the view model's AudioRecorder. It logs the cancel,
 * shuts down and frees the MediaRecorder if one exists, deletes the recorded output file if one
 * exists, and clears both references. Any Exception along the way is printed instead of thrown.
 * The recorder's state is then set to Stopped whether or not those steps succeeded.
 */
package app.chat3;

import android.media.MediaRecorder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.lazy.Unit;
import app.ui.util.UiUtils;
import java.io.File;
import java.io.FileInputStream;
import player.AudioRecorder;
import player.VoiceRecordState;

public final class StopRecordingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final ChatViewModel viewModel;

    public StopRecordingCoroutine(ChatViewModel chatViewModel, Continuation suspendLambda) {
        super(1, suspendLambda);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Continuation suspendLambda) {
        return new StopRecordingCoroutine(this.viewModel,suspendLambda);
    }

    @Override
    public final Object invoke(Object obj) {
        StopRecordingCoroutine lVar = (StopRecordingCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        lVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AudioRecorder audioRecorder =this.viewModel.playbackState;
        audioRecorder.log("canceled");
        try {
            MediaRecorder mediaRecorder = audioRecorder.recorder;
            if (mediaRecorder != null) {
                // If stop throws, the exception is printed and the recorder is still reset and
                // released and the file deleted.
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // reset comes before release, and the field is set to null so a later cancel skips
                // this block.
                mediaRecorder.reset();
                mediaRecorder.release();
                audioRecorder.recorder = null;
            }
            File file = audioRecorder.outputFile;
            if(file != null) {
                // Discard the recorded file
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    fileInputStream.close();
                    // file.delete() returns false instead of throwing when it cannot delete, and
                    // outputFile is cleared either way.
                    file.delete();
                    audioRecorder.outputFile = null;
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable r12) {
                        UiUtils.closeWithException(fileInputStream, th2);
                        throw r12;
                    }
                }

                UiUtils.closeWithException(fileInputStream, null);
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        // Also reached after any caught Exception, so the state moves to Stopped even when cleanup
        // failed.
        VoiceRecordState voiceRecordState = VoiceRecordState.Stopped;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = audioRecorder.state;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(voiceRecordState);
        return Unit.INSTANCE;
    }
}
