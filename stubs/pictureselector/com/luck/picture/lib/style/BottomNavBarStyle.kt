package com.luck.picture.lib.style

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: the look of the picker's bottom bar (held only; there is no gallery screen here). */
class BottomNavBarStyle {
    var bottomPreviewNarBarBackgroundColor = 0
    var bottomPreviewNormalTextColor = 0
    var bottomPreviewNormalTextSize = 0
    var isCompleteCountTips = true
    var bottomPreviewSelectTextColor = 0
    var bottomPreviewNormalTextResId = 0
        private set
    var bottomPreviewSelectTextResId = 0
        private set

    fun setBottomPreviewNormalText(resId: Int) {
        bottomPreviewNormalTextResId = resId
    }

    fun setBottomPreviewSelectText(resId: Int) {
        bottomPreviewSelectTextResId = resId
    }
}
