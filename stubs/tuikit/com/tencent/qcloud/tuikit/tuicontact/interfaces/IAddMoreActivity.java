// Stand-in for TUIKit's IAddMoreActivity (tuicontact), which the registry does not serve: marks the screen that looks
// users up to add them as friends (AddMorePresenter).
package com.tencent.qcloud.tuikit.tuicontact.interfaces;

public interface IAddMoreActivity {
}
