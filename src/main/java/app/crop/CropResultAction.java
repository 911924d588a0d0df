/*
 * Has two constructors that fix kind and reuse three untyped Object fields for different contents.
 * Kind 0 comes from the List constructor and emits GoToPreviewGallery for the profile, only when
 * index equals kb.m_2.V of the list. Kind 1 comes from the state constructor: it builds a
 * StoreItemsDataModel from a CalbeTiaDataModel plan, writes it into one MutableState and then
 * writes index into the other. The casts in invoke depend on this pairing, so a field filled for
 * one kind must not be read by the other.
 */
package app.crop;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.chat.actions.GoToPreviewGallery;
import app.file.FileModel;
import app.model2.CalbeTiaDataModel;
import app.profile3.PublicProfileModel;
import store.model.StoreItemsDataModel;

import java.util.List;

public final class CropResultAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object action;

    public final Object itemsOrState;

    public final Object source;

    public final int index;

    /**
     * In kind 0, itemsOrState holds the List, action holds the emitter and source holds the
     * profile.
     */
    public CropResultAction(int index, PublicProfileModel publicProfileModel, List list, kotlin.jvm.functions.Function1 emitter) {
        this.kind = 0;
        this.index = index;
        this.itemsOrState = list;
        this.action = emitter;
        this.source = publicProfileModel;
    }

    /**
     * In kind 1, itemsOrState holds booleanState, which receives the StoreItemsDataModel. action
     * holds the plan, and source holds the state that receives index.
     */
    public CropResultAction(MutableState booleanState, CalbeTiaDataModel calbeTiaDataModel, MutableState mutableState, int index) {
        this.kind = 1;
        this.itemsOrState = booleanState;
        this.action = calbeTiaDataModel;
        this.source = mutableState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int lastIndex = kb.m_2.V((List) this.itemsOrState);
                if (this.index == lastIndex) {
                    PublicProfileModel profile = (PublicProfileModel) this.source;
                    String profileId = profile.id;

                    FileModel primaryFile = profile.primaryFile;
                    // A missing primary file, or a null getId(), falls back to the empty string,
                    // so the event is still sent.
                    String fileId = primaryFile != null ? primaryFile.getId() : null;
                    if (fileId == null) {
                        fileId = "";
                    }
                    GoToPreviewGallery preview = new GoToPreviewGallery(profileId, fileId);
                    kotlin.jvm.functions.Function1 emitter = (kotlin.jvm.functions.Function1) this.action;
                    emitter.invoke(preview);
                }
                return kotlin.Unit.INSTANCE;
        }

        // Only the second constructor leads here in practice, because every kind other than 0
        // takes this path.
        CalbeTiaDataModel plan = (CalbeTiaDataModel) this.action;
        Integer price = plan.getPrice();

        Integer zero = 0;
        String planId = plan.getId();
        // One boxed 0 fills the three slots before price. The remaining arguments are true, null
        // and null.
        StoreItemsDataModel item = new StoreItemsDataModel(planId, zero, zero, zero, price, true, null, null);
        MutableState itemState = (MutableState) this.itemsOrState;
        itemState.setValue(item);

        Integer selectedIndex = this.index;
        MutableState indexState = (MutableState) this.source;
        // index is boxed and written after the item, so the two states are updated in that order.
        indexState.setValue(selectedIndex);
        return kotlin.Unit.INSTANCE;
    }
}
