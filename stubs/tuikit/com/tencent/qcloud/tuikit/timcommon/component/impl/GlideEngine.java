// Stand-in for TUIKit's GlideEngine (timcommon), which the registry does not serve: loads avatars and pictures into
// image views with Glide; a user without an avatar shows the default user icon. (com.torlenor.news.util.GlideEngine
// is another class: the picture selector's engine.)
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torlenor.kit.R;

public class GlideEngine {
    public static void loadUserIcon(ImageView imageView, Object uri) {
        loadMerchantIcon(imageView, uri, R.drawable.core_default_user_icon_light);
    }

    public static void loadMerchantIcon(ImageView imageView, Object uri, int defaultResId) {
        Glide.with(imageView.getContext()).load(uri).placeholder(defaultResId).error(defaultResId).into(imageView);
    }

    public static void loadImage(ImageView imageView, Object uri) {
        Glide.with(imageView.getContext()).load(uri).error(R.drawable.core_default_user_icon_light).into(imageView);
    }
}
