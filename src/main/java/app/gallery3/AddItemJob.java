package app.gallery3;

import Nb.o0_2;
import app.download.ReplaceImageViewModel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Appends item to the uploads list by rebuilding the list from the current value and writing it
 * back with uploads.n.
 */
public final class AddItemJob extends pb.i_2 implements yb.h_2 {
    public final PhotoGalleryViewModel viewModel;
    public final ReplaceImageViewModel item;

    @Override
    public final nb.c_2 create(Object value, nb.c_2 continuation) {
        return new AddItemJob(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AddItemJob job = (AddItemJob) create((Kb.F_2) value, (nb.c_2) continuation);
        app.lazy.A_2 unit = app.lazy.A_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(result);
        o0_2 uploads = this.viewModel.uploads;
        ArrayList list = kb.l_2.Q0((Collection) uploads.getValue());
        // Duplicates are not checked, so adding the same item twice lists it twice.
        // ItemEventHandler removes one entry per success.
        list.add(this.item);
        uploads.n(null, list);
        return app.lazy.A_2.a;
    }

    public AddItemJob(PhotoGalleryViewModel viewModel, ReplaceImageViewModel item, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }
}
