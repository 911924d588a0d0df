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
import common.Strings
import icons.firstOptionIcon
import icons.fourthOptionIcon
import icons.secondOptionIcon
import icons.thirdOptionIcon
import graphics.IconSource
import options.TitledButtonItem
import sheet.OptionsDialog
import app.ui.insets.bottomInset
import app.ui.insets.endInset
import app.ui.insets.startInset
import app.ui.insets.topInset
import app.search.SearchViewModel
import app.store2.StoreItemsDto
import store.model.StoreItemsDataModel
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.pxToDp
import util.scaledDp
import navigation.IndexNavigator

abstract class DialogContent : IndexNavigator {

    companion object {
    // ---------------------- Options Dialog ----------------------
    @JvmStatic
    @Composable
    fun showOptionsDialog(
        dialogModifier: Modifier,
        RadiusCorner: Float,
        event: (Boolean) -> Unit
    ) {
        // Remembered so the header and option list are built once, not on every recomposition.
        val header = remember { TitledButtonItem(Strings.optionsTitle, Strings.optionsSubtitle) }
        val options = remember {
            listOf(
                TitledButtonItem(
                    Strings.firstOptionTitle,
                    Strings.firstOptionSubtitle,
                    IconSource(firstOptionIcon)
                ),
                TitledButtonItem(
                    Strings.secondOptionTitle,
                    Strings.secondOptionSubtitle,
                    IconSource(secondOptionIcon)
                ),
                TitledButtonItem(
                    Strings.thirdOptionTitle,
                    Strings.thirdOptionSubtitle,
                    IconSource(thirdOptionIcon)
                ),
                TitledButtonItem(
                    Strings.fourthOptionTitle,
                    Strings.fourthOptionSubtitle,
                    IconSource(fourthOptionIcon)
                )
            )
        }

        OptionsDialog(
            modifier   = dialogModifier,
            header     = header,
            items      = options,
            RadiusCorner = RadiusCorner,
            onEvent    = { event(false) }
        )
    }


    }

    // Returns the next index only if another index follows it, otherwise -1
    override fun getNextValid(startIndex: Int): Int {
        val next = findNext(startIndex)
        // Both the next index and the one after it must exist, so the last reachable index is
        // never returned. For example, if findNext(3) = 5 and findNext(5) = -1, the result for 3
        // is -1. findNext runs twice per call.
        return if (next != -1 && findNext(next) != -1) next else -1
    }

    // Returns the previous index only if another index precedes it, otherwise -1
    override fun getPreviousValid(startIndex: Int): Int {
        val prev = findPrevious(startIndex)
        // Mirrors getNextValid, so the first reachable index is never returned. If findPrevious(4)
        // = 2 and findPrevious(2) = -1, the result for 4 is -1.
        return if (prev != -1 && findPrevious(prev) != -1) prev else -1
    }

    /**
     * Unlike the Valid variants, these pass through whatever findPrevious or findNext return,
     * including -1.
     */
    override fun getPrevious(startIndex: Int): Int = findPrevious(startIndex)
    override fun getNext(startIndex: Int): Int = findNext(startIndex)

    abstract fun findPrevious(startIndex: Int): Int
    abstract fun findNext(startIndex: Int): Int
}
