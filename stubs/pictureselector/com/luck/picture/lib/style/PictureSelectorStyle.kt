package com.luck.picture.lib.style

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: the picker's look. There is no gallery screen in this stand-in, so the styles only hold their values. */
class PictureSelectorStyle {
    var titleBarStyle = TitleBarStyle()
    var bottomBarStyle = BottomNavBarStyle()
    var selectMainStyle = SelectMainStyle()
}
