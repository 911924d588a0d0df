/*
 * A click handler that wraps viewModel in one of three CancelUpload event types, chosen by kind,
 * and passes it to callback. Every kind other than 0 and 1 uses the gallery3 type. Each invocation
 * builds a new event object.
 */
package app.feature2;

import app.download.ReplaceImageViewModel;
import kotlin.jvm.functions.Function1;
import app.lazy.Unit;

/** Отправляет событие отмены для viewModel. kind=0: CancelUpload; 1: profile.photo.CancelUpload; иначе gallery3.CancelUpload. */
public final class FeatureNavigator implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    public final ReplaceImageViewModel viewModel;

    public FeatureNavigator(Function1 callback, ReplaceImageViewModel viewModel, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> callback.invoke(new CancelUpload(viewModel));
            case 1 -> callback.invoke(new app.profile.photo.CancelUpload(viewModel));
            default -> callback.invoke(new app.gallery3.CancelUpload(viewModel));
        }
        return Unit.INSTANCE;
    }
}
