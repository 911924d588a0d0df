package app.ui.bindings;

import app.animation2.MultiPurposeHandler;
import app.chat.ItemRepository;
import app.core.ApiService;

public final class BindingHolder {
    public final MultiPurposeHandler binding;

    public BindingHolder(ItemRepository itemRepository, ApiService apiService) {
        // One handler per holder, created in the constructor with both dependencies.
        this.binding = new MultiPurposeHandler(22, itemRepository, apiService);
    }
}
