package com.luck.picture.lib.style

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: the look of the picker's title bar (held only; there is no gallery screen here). */
class TitleBarStyle {
    var isHideCancelButton = false
    var isAlbumTitleRelativeLeft = false
    var titleAlbumBackgroundResource = 0
    var titleDrawableRightResource = 0
    var previewTitleLeftBackResource = 0
    var titleTextColor = 0
}
