/*
 * Shows a like toggle with a count for one comment reply and posts the like to the server. A click
 * vibrates, flips mLike and mLikes, and redraws at once. It then sends the request and flips back
 * if the response reports failure. setLikedView must follow every change to those two fields.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.NewsLikeViewBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.onLoginResult
import com.torlenor.news.util.ext.onSafeClick

class LikeView : FrameLayout {
    val binding = NewsLikeViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, set, defStyleAttr)


    private var mLikes = 0
    private var mLike = false
    /**
     * Example: like=false and likes=5 show the unlike layout reading 5. A click makes it liked
     * with 6, and a failed post returns it to unliked with 5.
     */
    fun setData(articleId: Int, commentId: String, like: Boolean, likes: Int) {
        mLike = like
        mLikes = likes
        this.setLikedView()

        onSafeClick {
            triggerVibration(context)
            (context as AppCompatActivity).onLoginResult {
                // Update the UI optimistically and roll back if the request fails
                opsiteLike()
                setLikedView()
                postLike(articleId, commentId).observe(context as AppCompatActivity) {
                    if (!it.success) {
                        // Only the first error message is toasted, and an empty list shows
                        // nothing, but the rollback below still runs.
                        var msg = it.errorList.firstOrNull() ?: ""
                        if (msg.isNotEmpty()) {
                            PopToast(context as AppCompatActivity, msg).show()
                        }
                        opsiteLike()
                        setLikedView()
                    }
                }
            }
        }
    }

    /**
     * Pulses for 20 ms. VibrationEffect exists only from API 26 (O), so older versions use the
     * plain duration call.
     */
    fun triggerVibration(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(20)
        }
    }

    /**
     * Moves the count one step together with the flag, so two calls in a row restore both values.
     */
    private fun opsiteLike() {
        mLike = !mLike
        if (mLike) {
            mLikes++
        } else {
            mLikes--
        }
    }

    /**
     * Exactly one of the two layouts is visible, and the count goes into the text view of the
     * visible one.
     */
    private fun setLikedView() {
        if (mLike) {
            binding.rlUnLike.isVisible = false
            binding.rlLike.isVisible = true
            binding.tvLike.text = mLikes.toString()
        } else {
            binding.rlUnLike.isVisible = true
            binding.rlLike.isVisible = false
            binding.tvUnLike.text = mLikes.toString()
        }
    }

    /**
     * Returns the holder at once, before any response. The callback gets the same holder, so
     * callers observe it for the outcome.
     */
    fun postLike(articleId: Int, commentId: String): SingleResData<String> {
        val data = SingleResData<String>()
        val httpBuilder = HttpBuilder("${API.INFO_API}/app-n/api/v1/articles/${articleId}/comment-replies/${commentId}:like").post()

        NewsTrackView.request(httpBuilder.build(), object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
            }
        })
        return data
    }


}
