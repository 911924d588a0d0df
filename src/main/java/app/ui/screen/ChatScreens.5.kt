package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.Strings
import app.ui.adaptive.currentWindowSizeClass
import profile.edit.BioViewModel
import app.ui.button.WideActionButton
import app.ui.component.FloatingButton
import app.ui.dialog.MessageDialog
import app.ui.modifier.topBarPadding
import app.ui.navigation.BackButton
import app.ui.picker.PickerPanel
import app.ui.state.FloatingButtonState
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.ui.theme.ItemDimens
import app.ui.theme.ItemShape
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.ui.theme.PanelDimens
import app.ui.theme.Spacing
import app.ui.util.ObserveEvents
import app.ui.util.pxToDp
import org.koin.compose.koinInject

/**
 * Reads the raw value of the Dp held by the state.
 */
fun currentSize(sizeState: State<Dp>): Float {
    // Returns the plain number of the Dp with no density conversion, so a state holding 16.dp
    // gives 16f.
    return sizeState.value.value
}

/**
 * A clickable, bordered item that shows its text centered.
 */
@Composable
fun showTitledText(
    modifier: Modifier = Modifier.fillMaxWidth().height(ItemDimens.rowHeight()),
    text: String,
    onClick: () -> Unit
) {
    // Clipping comes before background and clickable, so both the fill and the click area follow
    // ItemShape. The border is drawn on the same shape.
    Box(
        modifier = modifier
            .clipToShape(ItemShape)
            .background(MaterialTheme.colorScheme.background)
            .border(2.dp, MaterialTheme.colorScheme.primary, ItemShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Screen with the status panel, a bottom action button, a back button, an optional
 * picker panel and a message dialog.
 */
@Composable
fun showScreen(
    viewModel: BioViewModel,
    goBack: () -> Unit
) {
    // [1] Panel width depends on the window size class
    val windowSize = currentWindowSizeClass()
    val panelWidth = when (windowSize) {
        is MediumWindowSize, is CompactWindowSize -> 280
        is ExpandedWindowSize, is LargeWindowSize -> 380
    }
    // Only the largest window size gets a fixed-width picker panel
    val sizeClass = currentWindowSizeClass()
    // The when above covers four size classes, so this is true only for LargeWindowSize and the
    // fixed width is then always 380 dp. Every other class gets the full width.
    val panelModifier = if (sizeClass !is CompactWindowSize && sizeClass !is MediumWindowSize && sizeClass !is ExpandedWindowSize) {
        Modifier.width(panelWidth.dp)
    } else {
        Modifier.fillMaxWidth()
    }

    // Any event from the stream leads to goBack(). The event's content is not read.
    ObserveEvents(viewModel.events) { goBack() }
    // [2] Collect state from the ViewModel
    val selectedStatus = viewModel.selectedStatus.collectAsState()

    // [3] Build UI layout
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Measured height of the bottom button column, in pixels
        val bottomBarHeight = mutableStateOf(0)
        Box(
            modifier = PanelDimens.contentModifier().align(Alignment.Center)
        ) {
            // [4] Status panel
            val bioText = viewModel.bio.collectAsState()
            val isBioSaved = viewModel.saved.collectAsState()
            // Passes the State objects rather than their values, so the panel reads them itself.
            ShowStatusPanel(bioText, isBioSaved, viewModel::onEvent)

            val floatingButtonState = koinInject<FloatingButtonState>()
            val hidden = floatingButtonState.isHidden().value
            if (!hidden) {
                // Floating row kept above the bottom button column
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Spacing.base() * 5 + pxToDp(bottomBarHeight.value)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FloatingButton(null, viewModel::onFloatingButtonClick)
                }
            }
            // onSizeChanged comes after padding, so the stored height leaves out the 16 dp bottom
            // padding. The floating row adds its own spacing on top of that height.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .onSizeChanged { bottomBarHeight.value = it.height }
            ) {
                WideActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = viewModel::onStatusButtonClick
                ) {
                    StatusButtonContent(selectedStatus)
                }
            }
        }
        // [5] Back button
        BackButton(
            Modifier.align(Alignment.TopCenter).fillMaxWidth().topBarPadding(8),
            Strings.back.resolve(),
            goBack
        )
        val pickerVisible = viewModel.pickerVisible.collectAsState()
        val dialogVisible = viewModel.dialogVisible.collectAsState()
        // [6] Picker panel, padded by the bottom safe-drawing inset
        if (pickerVisible.value) {
            // getBottom returns pixels for the current density. The value is converted to dp
            // before it is passed to the panel, keeping its content clear of the bottom system
            // area.
            val bottomInset = pxToDp(WindowInsets.safeDrawing.getBottom(LocalDensity.current))
            PickerPanel(panelModifier, bottomInset, viewModel::onStatusPicked)
        }
        // [7] Message dialog, shown only when there is a warning to show
        val showDialog = if (dialogVisible.value) {
            // Both conditions are needed: the dialog flag must be set and the selected status must
            // have a warning. A null status gives false.
            selectedStatus.value?.warning != null
        } else {
            false
        }
        val warning = selectedStatus.value?.warning
        // resolve() is called only when a warning exists. With no warning the dialog gets null
        // text.
        val warningText = if (warning == null) null else warning.resolve()
        MessageDialog(
            null,
            warningText,
            Strings.ok.resolve(),
            showDialog,
            viewModel::onDialogConfirm,
            viewModel::onDialogDismiss
        )
    }
}
