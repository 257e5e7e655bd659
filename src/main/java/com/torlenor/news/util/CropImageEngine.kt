package com.torlenor.news.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * Image loading of the crop screen through Glide.
 */
class CropImageEngine : UCropImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }
}
