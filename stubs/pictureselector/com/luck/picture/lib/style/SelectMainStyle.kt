package com.luck.picture.lib.style

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: the look of the picker's main list (held only; there is no gallery screen here). */
class SelectMainStyle {
    var statusBarColor = 0
    var isDarkStatusBarBlack = false
    var isSelectNumberStyle = false
    var isPreviewSelectNumberStyle = false
    var isPreviewDisplaySelectGallery = false
    var selectBackground = 0
    var previewSelectBackground = 0
    var selectNormalBackgroundResources = 0
    var selectNormalTextColor = 0
    var selectNormalText = 0
    var adapterPreviewGalleryBackgroundResource = 0
    var adapterPreviewGalleryItemSize = 0
    var previewSelectText = 0
    var previewSelectTextSize = 0
    var previewSelectTextColor = 0
    var previewSelectMarginRight = 0
    var selectBackgroundResources = 0
    var selectText = 0
    var selectTextColor = 0
    var mainListBackgroundColor = 0
    var isCompleteSelectRelativeTop = false
    var isPreviewSelectRelativeBottom = false
    var isAdapterItemIncludeEdge = false
}
