// Stand-in for TUIKit's ISearchHeader (tuicontact classicui), which the registry does not serve: a screen holding a
// ContactLayout says whether the layout should show its search header.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

public interface ISearchHeader {
    boolean hasSearchHeader();
}
