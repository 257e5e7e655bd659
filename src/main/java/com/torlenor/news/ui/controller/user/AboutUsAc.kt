/*
 * Builds the about-us screen with a transparent status bar and a spacer sized to it, the app
 * version line, and contact rows. Each contact row hands off to another app through an implicit
 * intent: a map for the address, mail, the dialer and a browser. Two underlined links open fixed
 * legal pages. All of the wiring is done once in initViews, and the contact targets are read from
 * the layout's text views at click time.
 */
package com.torlenor.news.ui.controller.user

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.databinding.PageSettingsAboutUsBinding
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.statusBarHeight

class AboutUsAc : BaseAc<PageSettingsAboutUsBinding, NoViewModel>() {
    /**
     * Works together with the vStatus spacer in initViews, which fills the area the transparent
     * bar would otherwise overlap.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    override fun initViews(bundle: Bundle?) {
        setTitle("关于我们")
        // Sizes the spacer to the full device width and the status bar height, so content starts
        // below the transparent bar.
        bind.vStatus.widthAndHeight(deviceWidth, statusBarHeight)
        // Fills the R.string.version format with the version name from ProjectUtil.
        findViewById<TextView>(R.id.versionName).text = String.format(
            getString(R.string.version), ProjectUtil.inst().versionName
        )
        findViewById<View>(R.id.llAddr).setOnClickListener {
            overridePendingTransition(0, 0)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("geo:12.345678,-98.765432?q=示例公司")
                )
            )
        }
        // ACTION_SENDTO with a mailto: URI restricts handlers to mail apps, and the address is
        // whatever tvEmail shows, so changing the layout text changes the recipient.
        findViewById<View>(R.id.llEmail).setOnClickListener {
            overridePendingTransition(0, 0)
            startActivity(Intent(Intent.ACTION_SENDTO).apply {
                setData(Uri.parse("mailto:" + findViewById<TextView>(R.id.tvEmail).text))
            })
        }
        // Dials the number currently displayed in buttonTel, which is passed to
        // UIUtils.openCallTel as a one-element array.
        findViewById<View>(R.id.llTel).setOnClickListener {
            UIUtils.openCallTel(
                this, arrayOf(findViewById<TextView>(R.id.buttonTel).text.toString()), null
            )
        }
        findViewById<View>(R.id.llWebsite).setOnClickListener {
            overridePendingTransition(0, 0)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://" + findViewById<TextView>(R.id.tvWebsite).text)
                )
            )
        }
        // Assigning paint.flags replaces every existing paint flag, including anti-aliasing, so
        // anti-aliasing is switched back on right after the underline is set.
        findViewById<TextView>(R.id.tvRule).also {
            it.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            it.paint.isAntiAlias = true //抗锯齿
            it.setOnClickListener {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("https://info.portal.example/legal/#list-cat2")
                }
                startActivity(intent)
            }
        }
        // Uses the same underline and anti-alias treatment as tvRule, but opens the privacy policy
        // page.
        findViewById<TextView>(R.id.tvPolicy).also {
            it.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            it.paint.isAntiAlias = true //抗锯齿
            it.setOnClickListener {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("https://info.portal.example/privacy-policy/")
                }
                startActivity(intent)
            }
        }
    }
}
