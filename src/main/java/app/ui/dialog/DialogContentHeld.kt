// Held (moved unchanged) out of DialogContent.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
package app.ui.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SubmitButtonContent
import camera.titledActionButton
import common.ErrorState
import common.Strings
import feedback.SubmitError
import graphics.IconSource
import icons.firstOptionIcon
import icons.fourthOptionIcon
import icons.secondOptionIcon
import icons.thirdOptionIcon
import app.ui.insets.bottomInset
import app.ui.insets.endInset
import app.ui.insets.startInset
import app.ui.insets.topInset
import lists.EmptyState
import navigation.IndexNavigator
import options.TitledButtonItem
import results.SearchResults
import results.searchResults
import search.SearchEvent
import app.search.SearchViewModel
import sheet.OptionsDialog
import app.store2.StoreItemsDto
import store.model.StoreItemsDataModel
import theme.ScreenModifiers
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.pxToDp
import util.scaledDp

object DialogContentHeld {
    /**
     * A field-for-field mapping: page, limit, nextPage and prevPage pass through unchanged,
     * and each item keeps its id, counts, price, status and timestamps as given.
     */
    fun StoreItemsDto.toPresentation(): StoreItemsDataModel =
        StoreItemsDataModel(
            page = page,
            limit = limit,
            nextPage = nextPage,
            prevPage = prevPage,
            data = data.map { item ->
                StoreItemsDataModel.DataItem(
                    id = item.id,
                    voiceCount = item.voiceCount,
                    reactionCount = item.reactionCount,
                    stickerCount = item.stickerCount,
                    price = item.price,
                    status = item.status,
                    createdAt = item.createdAt,
                    updatedAt = item.updatedAt
                )
            }
        )
}
