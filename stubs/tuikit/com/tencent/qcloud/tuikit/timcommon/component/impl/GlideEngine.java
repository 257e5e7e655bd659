// Stand-in for TUIKit's GlideEngine (timcommon), which the registry does not serve: loads avatars and pictures into
// image views with Glide. (com.torlenor.news.util.GlideEngine is another class: the picture selector's engine.)
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadUserIcon(ImageView imageView, Object uri) {
        loadImage(imageView, uri);
    }

    public static void loadMerchantIcon(ImageView imageView, Object uri, int defaultResId) {
        Glide.with(imageView.getContext()).load(uri).placeholder(defaultResId).error(defaultResId).into(imageView);
    }

    public static void loadImage(ImageView imageView, Object uri) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }
}
