/*
 * Builds a lazy list from paged items. It adds one entry per loaded item, then a header item and
 * more paged entries when any items exist, then a loading footer, and finally a footer item built
 * from footer. The kind value picks among three sets of keys, styles and ItemsLambda or
 * ProfileBasePhotoContent variants: kind 0, kind 1, and any other value. The order of the steps is
 * the same in every branch. The secondary constructor fixes kind to 1.
 */
package app.location2

import app.dispatch.ViewModel
import app.json.element.PluginSetupBlock
import app.lazy.LazyListScope
import app.lazypaging.PagingKeys
import app.lazypaging.PagingListItems
import app.paging.LazyPagingItems
import app.picker2.Controller
import app.profile.photo.ProfileBasePhotoContent
import app.selection.SelectionContent
import app.ui.components.ComposeScope
import app.ui.lists.ItemsLambda

/**
 * Fills a lazy list with paged items, optional section content and a footer; [kind] selects the variant.
 */
class LazyListContent(
    val items: LazyPagingItems,
    val listState: ViewModel,
    val itemRenderer: Function1<Any?, Unit>,
    val layout: Controller,
    val footer: ViewModel,
    val kind: Int,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(p0: androidx.compose.foundation.lazy.LazyListScope) {
        val localLazyItemContent = items
        // Kind 0 skips both conditions and runs the block at the end of the method. Kind 1 runs
        // the middle block, and every other kind runs the first block.
        if (kind != 0) {
            if (kind != 1) {
                // The item count is read from items.items.size at the moment invoke runs.
                // ItemsLambda receives itemRenderer before layout here and in kind 0, but layout
                // before itemRenderer in kind 1.
                LazyListScope.items(p0, localLazyItemContent.items.size, PagingKeys.createPagedFlow(localLazyItemContent, PluginSetupBlock(23)), ComposeScope(-1917778097, ItemsLambda(localLazyItemContent, listState, itemRenderer, layout, 3), true), 4)
                // With zero items, the header item and the extra paged entries are left out, but
                // the loading footer and the footer item are still added.
                if (localLazyItemContent.items.size > 0) {
                    LazyListScope.item(p0, StyleKeys.labelStyle)
                    PagingListItems.addPagedItems(p0, localLazyItemContent, StyleKeys.captionStyle)
                }
                PagingListItems.appendLoadingFooter(p0, localLazyItemContent, SelectionContent(localLazyItemContent, 27))
                LazyListScope.item(p0, ComposeScope(1641251846, ProfileBasePhotoContent(footer, 6), true))
                // This return stops the branch from also adding the kind 0 entries below, which
                // would otherwise duplicate the list contents.
                return
            }
            LazyListScope.items(p0, localLazyItemContent.items.size, PagingKeys.createPagedFlow(localLazyItemContent, PluginSetupBlock(25)), ComposeScope(557490257, ItemsLambda(localLazyItemContent, listState, layout, itemRenderer, 2), true), 4)
            if (localLazyItemContent.items.size > 0) {
                LazyListScope.item(p0, StyleKeys.eventStyle)
                PagingListItems.addPagedItems(p0, localLazyItemContent, StyleKeys.titleStyle)
            }
            PagingListItems.appendLoadingFooter(p0, localLazyItemContent, SelectionContent(localLazyItemContent, 29))
            LazyListScope.item(p0, ComposeScope(118108346, ProfileBasePhotoContent(footer, 2), true))
            // This return likewise keeps kind 1 from falling through to the kind 0 block.
            return
        }
        LazyListScope.items(p0, localLazyItemContent.items.size, PagingKeys.createPagedFlow(localLazyItemContent, PluginSetupBlock(24)), ComposeScope(-1990117452, ItemsLambda(localLazyItemContent, listState, itemRenderer, layout, 1), true), 4)
        if (localLazyItemContent.items.size > 0) {
            LazyListScope.item(p0, StyleKeys.inputStyle)
            PagingListItems.addPagedItems(p0, localLazyItemContent, StyleKeys.hintStyle)
        }
        PagingListItems.appendLoadingFooter(p0, localLazyItemContent, SelectionContent(localLazyItemContent, 28))
        LazyListScope.item(p0, ComposeScope(-1850431509, ProfileBasePhotoContent(footer, 1), true))
    }

    /**
     * Takes the controller before the emitter and passes them to the primary constructor in
     * swapped order, as itemRenderer and then layout, with kind fixed to 1.
     */
    constructor(localLazyItemContent: LazyPagingItems, localLazyPagingItems2: ViewModel, localController: Controller, localEmitter: Function1<Any?, Unit>, localViewModel: ViewModel) : this(localLazyItemContent, localLazyPagingItems2, localEmitter, localController, localViewModel, 1)
}
