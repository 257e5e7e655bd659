/*
 * Full-screen image viewer. It reads image URLs, an optional start position and optional per-page
 * titles from the launching intent, then pages through them in a ViewPager. The pager's adapter
 * loads each image with Coil while a spinning loader shows. A page-change listener keeps the
 * shared index field, the 1-based counter and the next arrow in step, and the save button reads
 * that same index to choose which URL goes to the gallery. Tapping a page or the close icon
 * finishes the screen, and pulling down goes back.
 */
package com.torlenor.news.ui.controller.main

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.systemui.SystemUiCompat
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageImageSetBinding
import com.torlenor.news.ui.controller.secondhand.PhotoDetailRefreshHeader
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils

class ImageSetAc : BaseAc<PageImageSetBinding, NoViewModel>() {

    companion object {
        /**
         * 图片urls  Array<String>
         */
        const val INTENT_URLS = "intent_urls"

        /**
         * 开始下标 位置 Int
         * */
        const val INTENT_INDEX = "intent_index"

        /**
         * 标题名字
         */
        const val INTENT_TITLE = "intent_title"

        const val VIDEO_HUB = "video_hub";
    }

    /**
     * Filled in initViews before the adapter is built. A missing extra becomes an empty array.
     */
    private lateinit var urls: Array<String>
    /**
     * Position of the visible page. It starts from the intent extra (default 0) and onPageSelected
     * rewrites it, so the save button targets the page on screen.
     */
    private var index: Int = 0
    /**
     * Optional titles matched to pages by position. getOrNull leaves pages beyond the end of this
     * list with an empty title.
     */
    private var titles: ArrayList<String>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        urls = intent.getStringArrayExtra(INTENT_URLS) ?: arrayOf()
        index = intent.getIntExtra(INTENT_INDEX, 0)
        titles = intent.getStringArrayListExtra(INTENT_TITLE) as? ArrayList<String>
        if (urls.isEmpty()) {
            finish()
        }
        var bind = bind
        bind.refreshLayout.setRefreshHeader(PhotoDetailRefreshHeader(ac))
        // The small header height means a short pull fires the refresh listener below, which
        // closes the screen instead of reloading.
        bind.refreshLayout.setHeaderHeight(5f)
        // 下拉即关闭页面
        bind.refreshLayout.setOnRefreshListener {
            onBackPressed()
        }
        // The arrow group is shown only when titles were passed.
        bind.sdbRightArrow.visibleOrGone(titles.isNullOrEmpty().not())
        bind.rightArrow.setOnClickListener {
            // Advance one page, then hide the arrow on the last page. With 3 urls, moving to item
            // 2 hides it.
            bind.viewPager.currentItem += 1
            bind.rightArrow.visibleOrGone(bind.viewPager.currentItem != urls.size - 1)
        }
        bind.vStatus.updateLayoutParams {
            height = StatusBarUtil.getStatusBarHeight(ac)
        }
        bind.ivClose.setOnClickListener {
            finish()
        }
        // Only the total is set here; onPageSelected writes the current number, so page 0 of 4
        // reads "1" next to "/ 4".
        bind.tvTotal.text = "/ ${urls.size}"
        bind.viewPager.adapter = object : PagerAdapter() {
            // Each page is inflated fresh and starts in the loading state: photo hidden, spinner
            // rotating, error view hidden. The Coil target callbacks then switch it to the photo
            // or to the error view.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = container.getItemView(R.layout.item_image_set_image)
                val photoView: PhotoView = view.findViewById(R.id.photoView)
                val loading = view.findViewById<ImageView>(R.id.loading)
                val llError = view.findViewById<View>(R.id.llError)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                tvTitle.margin(topMargin = StatusBarUtil.getStatusBarHeight(ac))
                tvTitle.text = titles?.getOrNull(position) ?: ""
                view.setOnClickListener {
                    finish()
                }
                photoView.scaleType = ImageView.ScaleType.FIT_CENTER
                photoView.setOnClickListener {
                    finish()
                }
                photoView.visibility = View.GONE
                loading.visibility = View.VISIBLE
                // Endless one-second linear spin, cancelled on success, on error, or when the page
                // is destroyed.
                val rotation = ObjectAnimator.ofFloat(loading, "rotation", 0f, 360f).apply {
                    duration = 1000
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    setAutoCancel(true)
                }
                rotation.start()
                // 保存动画，在 destroyItem 中取消
                view.tag = rotation
                llError.visibility = View.GONE
                val url = urls[position]
                // The object target receives the result and sets the drawable on the PhotoView
                // itself, after stopping the spinner.
                Coil.imageLoader(photoView.context).enqueue(
                    ImageRequest.Builder(photoView.context).data(url).target(photoView)
                        .target(object : Target {
                            override fun onError(error: Drawable?) {
                                rotation.cancel()
                                loading.visibility = View.GONE
                                llError.visibility = View.VISIBLE
                            }

                            override fun onSuccess(result: Drawable) {
                                rotation.cancel()
                                photoView.visibility = View.VISIBLE
                                photoView.setImageDrawable(result)
                                loading.visibility = View.GONE
                            }
                        }).build()
                )
                container.addView(view)
                return view
            }

            override fun getCount(): Int {
                return urls.size
            }

            // Reads back the animator stored in the page's tag and cancels it before removing the
            // view, so an off-screen page does not keep its endless animation running.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                (`object` as ViewGroup).tag.apply {
                    if (this is ObjectAnimator) {
                        this.cancel()
                    }
                }
                container.removeView(`object` as View)
            }

            // instantiateItem returns the page view itself as its key, so a page matches only its
            // own view.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        }

        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Updates the shared index, the 1-based counter and the arrow's visibility for the
            // newly selected page.
            override fun onPageSelected(position: Int) {
                index = position
                bind.tvIndex.text = (position + 1).toString()
                bind.rightArrow.visibleOrGone(bind.viewPager.currentItem != urls.size - 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Set after the listener is attached, so jumping to a non-zero start index goes through
        // onPageSelected and fills the counter.
        bind.viewPager.currentItem = index

        bind.ivSave.setOnClickListener {
            // The timestamp in the file name keeps repeated saves from sharing a name.
            UIUtils.saveImageToGallery(
                this@ImageSetAc,
                urls[index],
                "news_${Strings.getCurrentTimestamp()}.jpg"
            )
        }
    }

    /**
     * Transparent status bar drawn over the images, with a navigation bar that is not translucent
     * and dark and light status modes turned off.
     */
    override fun setStatusBar() {
        StatusBarUtil.apply {
            setTransparent(this@ImageSetAc, false)
            setNoTransNavigationBar(this@ImageSetAc)
            setDarkMode(this@ImageSetAc, false)
        }
        SystemUiCompat.setLightStatusBar(this, false)
    }
}
