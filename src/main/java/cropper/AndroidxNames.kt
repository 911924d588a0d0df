package cropper

typealias CropOptions = com.canhub.cropper.CropImageOptions
typealias CropRequest = com.canhub.cropper.CropImageContractOptions
typealias ImageScaleMode = com.canhub.cropper.CropImageView.RequestSizeOptions
