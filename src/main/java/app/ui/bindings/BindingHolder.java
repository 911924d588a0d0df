/*
 * Creates one RulesUseCase from an ItemRepository and an ApiService and keeps it in binding.
 */
package app.ui.bindings;

import app.chat.ItemRepository;
import app.core.ApiService;

public final class BindingHolder {
    public final RulesUseCase binding;

    public BindingHolder(ItemRepository itemRepository, ApiService apiService) {
        this.binding = new RulesUseCase(itemRepository, apiService);
    }
}
