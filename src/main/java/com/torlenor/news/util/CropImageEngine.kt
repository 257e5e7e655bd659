package com.torlenor.news.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * Image loading of the crop screen through Glide.
 */
class CropImageEngine : UCropImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(
        context: Context, url: Uri, maxWidth: Int, maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    call?.onCall(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    call?.onCall(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
