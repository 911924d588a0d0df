/*
 * Action with two modes, fixed by which constructor ran: the first constructor sets switchId to 0
 * and the second sets it to 1. The same fields hold different types in each mode, and invoke casts
 * them back. Mode 0 fills the preview state read from $callback with the image url and a
 * time-and-date caption, then sends ShowPreview through $onEvent. Mode 1 starts a
 * ChatStateCollector for the sheet in the given scope. It then attaches to the returned Job a
 * CancelCallback that receives the sheet, the state, the flag, the event sink and the file.
 */
package app.chat.preview;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import Kb.I_2;
import kotlinx.coroutines.Job;

import app.content.ImageSource;
import app.content.ListItem;
import app.file.FileModel;
import app.holder.AdapterHolder;
import app.provider.ProviderAdapter;
import app.ui.actions.CancelCallback;
import app.chat2.ChatStateCollector;

import kotlin.Unit;

import androidx.compose.material3.SheetState;

public final class LaunchedTask implements kotlin.jvm.functions.Function0 {
    public final int switchId;
    public final MutableState $callback;
    /**
     * Holds an ImageSource in mode 0 and a CoroutineScope in mode 1.
     */
    public final Object $imageUrl;
    /**
     * Holds an AdapterHolder in mode 0 and a SheetState in mode 1.
     */
    public final Object owner;
    /**
     * Holds a ListItem in mode 0 and a FileModel in mode 1.
     */
    public final Object $selectedFile;
    public final boolean $hasDynamicIcon;
    public final kotlin.jvm.functions.Function1 $onEvent;

    public LaunchedTask(final MutableState $callback, final ImageSource $imageUrl, final ListItem $selectedFile, final AdapterHolder owner, final kotlin.jvm.functions.Function1 $onEvent, final boolean $hasDynamicIcon) {
        this.switchId = 0;
        this.$callback = $callback;
        this.$imageUrl = $imageUrl;
        this.owner = owner;
        this.$selectedFile = $selectedFile;
        this.$hasDynamicIcon = $hasDynamicIcon;
        this.$onEvent = $onEvent;
    }

    public LaunchedTask(final CoroutineScope scope, final SheetState hostState, final MutableState $callback, final boolean $hasDynamicIcon, final kotlin.jvm.functions.Function1 $onEvent, final FileModel $selectedFile) {
        this.switchId = 1;
        this.$imageUrl = scope;
        this.owner = hostState;
        this.$callback = $callback;
        this.$hasDynamicIcon = $hasDynamicIcon;
        this.$onEvent = $onEvent;
        this.$selectedFile = $selectedFile;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                ((PreviewChatAdminState) this.$callback.getValue()).fileUrl.setValue(((ImageSource) this.$imageUrl).url);
                final MutableState createAt = ((PreviewChatAdminState) this.$callback.getValue()).createAt;
                final ProviderAdapter adapter = ((AdapterHolder) this.owner).adapter;
                final String date = ((ListItem) this.$selectedFile).date;
                // The caption is the formatted time, a spaced hyphen, then the formatted date;
                // $hasDynamicIcon is passed only to formatDate.
                createAt.setValue(ProviderAdapter.formatTime(adapter, date) + " - " + ProviderAdapter.formatDate(date, this.$hasDynamicIcon));
                // ShowPreview is sent last, after both state values are set.
                this.$onEvent.invoke(PreviewEvent.ShowPreview.INSTANCE);
                return Unit.INSTANCE;
            // Only mode 1 reaches here, since no constructor sets any other switchId.
            default:
                final SheetState hostState = (SheetState) this.owner;
                final ChatStateCollector invoke = new ChatStateCollector(hostState, null);
                // Runs the block in the given scope and reacts once the job has finished.
                final Job job = I_2.B((CoroutineScope) this.$imageUrl, null, null, invoke, 3);
                job.invokeOnCompletion(new CancelCallback(hostState, this.$callback, this.$hasDynamicIcon, this.$onEvent, (FileModel) this.$selectedFile));
                return Unit.INSTANCE;
        }
    }
}
