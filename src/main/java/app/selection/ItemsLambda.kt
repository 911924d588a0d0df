/*
 * Builds item-content lambdas for paged lazy lists. Each lambda takes an index, reads that element
 * from PagedItems and draws it as a ListItem with a 4 dp spacer above and below. The selection is
 * read from a Compose State inside the lambda, so a change to that state recomposes the rows. A
 * click passes the row's model to the caller's onClick, and the lambdas never change the selection
 * themselves.
 */
package app.selection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.choice.ChoiceModel
import app.option.OptionModel
import app.paging.PagedItems
import app.search.ItemModel
import app.ui.ListItem

/**
 * A row is marked selected when the current list contains its item, so any number of rows can be
 * checked at the same time.
 */
internal fun multiSelectItems(
    list: PagedItems<ItemModel>,
    selectedValue: State<List<ItemModel>>,
    onClick: (ItemModel) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->

    Spacer(Modifier.height(4.dp))

    val simpleSearchItemModel = list.getItem(index)
    ListItem(
        null,
        simpleSearchItemModel.name,
        null,
        selectedValue.value.contains(list.getItem(index)),
        {
            onClick(simpleSearchItemModel)
        }
    )

    Spacer(Modifier.height(4.dp))
}

/**
 * Single selection matched by name: if two choices share a name, both rows show as selected, and
 * with nothing selected the left side of the comparison is null.
 */
internal fun choiceItems(
    list: PagedItems<ChoiceModel>,
    selectedValue: State<ChoiceModel?>,
    onClick: (ChoiceModel) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->

    Spacer(Modifier.height(4.dp))

    val choiceModel = list.getItem(index)
    ListItem(
        null,
        choiceModel.name,
        null,
        selectedValue.value?.name == choiceModel.name,
        {
            onClick(choiceModel)
        }
    )

    Spacer(Modifier.height(4.dp))
}

/**
 * Uses the same name-based matching as choiceItems, applied to OptionModel.
 */
internal fun optionItems(
    list: PagedItems<OptionModel>,
    selectedValue: State<OptionModel?>,
    onClick: (OptionModel) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->

    Spacer(Modifier.height(4.dp))

    val optionModel = list.getItem(index)
    ListItem(
        null,
        optionModel.name,
        null,
        selectedValue.value?.name == optionModel.name,
        {
            onClick(optionModel)
        }
    )

    Spacer(Modifier.height(4.dp))
}
