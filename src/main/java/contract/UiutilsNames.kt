package contract

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/** The photo picker's media types and tab, as PickVisualMediaRequest's builder names them. */
typealias RequestedMediaType = PickVisualMedia.ImageOnly
typealias InitialMediaType = PickVisualMedia.ImageAndVideo
typealias DefaultPickerTab = PickVisualMedia.DefaultTab.PhotosTab
