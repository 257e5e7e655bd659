// Stand-in for TUIKit's TUILoginListener (tuicore), which the registry does not serve: told when another device takes
// the account. The in-process IM has no other devices, so nothing calls it here.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }
}
