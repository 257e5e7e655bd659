/*
 * Base screen that inflates a view binding, creates the view model, and sets up status and
 * navigation bars, event delivery and the shared toast, waiting and open-screen observers.
 * onCreate fixes the order: the binding must exist before setContentView and initViews, and the
 * view model must exist before its observers are attached. Every layout pass of the root view
 * re-measures the bottom navigation-bar inset into navigationBarHeightdpLiveData, and the
 * setNavigation helpers apply that value to margins or padding. getResources also pins font scale
 * to 1 and, for the home app, forces the chosen locale.
 */
package com.torlenor.kit.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.kit.R
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.service.TrackCsService
import com.torlenor.kit.common.util.ClassUtil
import com.torlenor.kit.common.util.LanguageManager
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.isHomeApp
import com.torlenor.kit.common.util.margin

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<B : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    ViewTreeObserver.OnGlobalLayoutListener, ILog {
    /**
     * Set by preViews during onCreate; check isBindInit before reading it from code that can run
     * earlier.
     */
    lateinit var bind: B
        protected set
    val ac: BaseActivity<B, VM> by lazy { this }
    lateinit var viewModel: VM
        protected set
    protected var basePopWaiting: PopWaiting? = null

    open fun needRePageView(): Boolean {
        return false
    }

    /**
     * Holds the navigation-bar height in dp; it stays null until the first inset read succeeds.
     */
    public var navigationBarHeightdpLiveData: MutableLiveData<Int> = MutableLiveData()

    val isBindInit: Boolean
        get() = this::bind.isInitialized

    protected abstract fun initViews(savedInstanceState: Bundle?)

    protected open fun initObserver(ac: AppCompatActivity) {

    }

    protected open fun onReceiveEvent(event: MessageEvent) {}

    /**
     * This runs on every layout pass of the root view, so the height is recomputed each time; it is
     * republished only when it changed, since the observers' margins cause another layout pass.
     */
    override fun onGlobalLayout() {
        getWindowInsets(ac)
    }

    /**
     * Each call adds a new observer tied to this activity's lifecycle, so calling it twice for the
     * same view applies the margin twice per change. The stored dp value is passed through the dp
     * extension before plusHeight is added, so plusHeight must be in the margin's own unit.
     */
    fun setNavigationBottom(views: Array<View>, plusHeight: Int = 0) {
        navigationBarHeightdpLiveData.observe(ac) { dp ->
            views.forEach { v ->
                v.margin(bottom = dp.dp + plusHeight)
            }
        }
    }

    fun setNavigationBottom(view: View, plusHeight: Int) = setNavigationBottom(arrayOf(view), plusHeight)

    fun setNavigationBottom(vararg views: View) = setNavigationBottom(arrayOf(*views))

    fun setNavigationPaddingBottom(vararg views: View) = setNavigationPaddingBottom(arrayOf(*views))

    /**
     * Keeps the view's left, top and right padding and only replaces the bottom one with the
     * converted height plus plusHeight.
     */
    fun setNavigationPaddingBottom(views: Array<View>, plusHeight: Int = 0) {
        navigationBarHeightdpLiveData.observe(ac) { dp ->
            views.forEach { v ->
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, dp.dp + plusHeight)
            }
        }
    }

    @SuppressLint("InternalInsetResource")
    private fun getWindowInsets(activity: Activity) {
        // Global layout callbacks can still arrive while the activity is closing, and there is
        // then no window worth measuring.
        if (activity.isFinishing || activity.isDestroyed)
            return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val w = activity.window ?: return
            val v = w.decorView
            // The decor view's root insets are only available once it is attached, so the read is
            // posted and skipped if they are still null.
            v.post {
                val windowInsets = v.rootWindowInsets ?: return@post

                val navigationBars = windowInsets.getInsets(WindowInsets.Type.navigationBars())
                // Rounds px to the nearest dp: 126 px at density 2.75 gives 45.82 + 0.5 = 46.32,
                // stored as 46.
                val dp = (navigationBars.bottom / resources.displayMetrics.density + 0.5f).toInt()
                if (navigationBarHeightdpLiveData.value != dp) navigationBarHeightdpLiveData.value = dp
            }

        } else {
            // Below API 30 the height comes from StatusBarUtil instead of window insets, with the
            // same rounding.
            val dp = (StatusBarUtil.getNavigationBarHeight(ac) / resources.displayMetrics.density + 0.5f).toInt()
            if (navigationBarHeightdpLiveData.value != dp) navigationBarHeightdpLiveData.value = dp
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTransition()
        preViews(savedInstanceState)
        // Registration is undone in onDestroy, and it succeeds because onEvent is a @Subscribe
        // method of this class.
        EventBus.getDefault().register(this)
        // NewInstanceFactory builds the view model by reflection through a public no-argument
        // constructor, using the class that ClassUtil.getClass returns for index 1.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(ClassUtil.getClass(this, 1))
        registorDefUIChange()
        initObserver(this)
        setStatusBar()
        setNavigationBar()
        initViews(savedInstanceState)
        initTitle()
    }

    /**
     * Lets a subclass that overrides onCreate run only the framework's onCreate, skipping all the
     * setup above.
     */
    protected fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected open fun beforeAppInit() {

    }

    protected open fun setNavigationBar() {
        StatusBarUtil.setNavigationBarColor(this, Color.WHITE, true)
    }

    protected open fun initTransition() {
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_no)
    }

    protected open fun finishTransition() {
        overridePendingTransition(R.anim.anim_no, R.anim.anim_slide_out_right)
    }

    fun initAcLog() {
        if (BaseViewModel.isDebug()) {
            logI("onCreate")
        }
    }

    override fun finish() {
        super.finish()
        if (BaseViewModel.isDebug()) {
            logI("finish->${javaClass.simpleName}")
        }
        // overridePendingTransition only takes effect when called right after finish, so
        // finishTransition must stay right after super.finish.
        resetCs()
        finishTransition()
    }

    protected open fun preViews(savedInstanceState: Bundle?) {
        // Also registers this activity as a global layout listener, which is what keeps the
        // navigation-bar height current.
        bind = ClassUtil.inflate(this, layoutInflater)
        setContentView(bind.root)
        bind.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    protected open fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE)
        StatusBarUtil.setLightMode(this, false)
    }

    protected open fun initTitle() {
        // The close button is optional; layouts without titleIvClose simply get no handler.
        findViewById<View>(R.id.titleIvClose)?.apply {
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun resetCs() {
        // Any failure in looking up the service or computing the value yields null, and trackCs is
        // still called with it. A value is computed only when the service's lastAc asks for a
        // repeated page view.
        val csByClass: String? = try {
            ARouter.getInstance().navigation(TrackCsService::class.java)?.run {
                if (this.lastAc?.needRePageView() == true) {
                    this.getCsByClass(this@BaseActivity)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        logD("resetCs: $csByClass")
        trackCs(csByClass)
    }

    /**
     * Writes only into the layout's titleTvTitle view, if there is one, and does not pass the
     * title to the framework.
     */
    override fun setTitle(title: CharSequence) {
        val tvTitle = findViewById<TextView>(R.id.titleTvTitle)
        tvTitle?.apply {
            text = title
        }
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        onReceiveEvent(event)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()

        if (BaseViewModel.isDebug()) {
            logI("onDestroy->${javaClass.simpleName}")
        }
    }

    private fun registorDefUIChange() {
        // These observers turn the view model's defUI events into UI actions for as long as this
        // activity is alive.
        viewModel.defUI.toast.observe(this) {
            PopToast(this, it).show()
        }
        viewModel.defUI.debugToast.observe(this) {
            Toast.makeText(ac, it, Toast.LENGTH_LONG).show()
        }
        viewModel.defUI.showWaiting.observe(this) {
            // Any waiting popup already showing is closed first, so at most one is held in
            // basePopWaiting.
            basePopWaiting?.dismiss()
            basePopWaiting = PopWaiting(this, it)
            basePopWaiting?.show()
        }
        viewModel.defUI.dismissWaiting.observe(this) { _: Void? ->
            basePopWaiting?.dismiss()
            basePopWaiting = null
        }
        viewModel.defUI.openAc.observe(this) {
            try {
                // Failures such as no activity matching the intent are caught and only printed.
                startActivity(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration = resources.configuration
        //应用字体是否是默认大小
        if (configuration.fontScale != 1f) {
            // 将fontScale设置为默认大小
            configuration.fontScale = 1f
            val displayMetrics = resources.displayMetrics
            resources.updateConfiguration(configuration, displayMetrics)
        }
        // The update mutates the shared Resources object on every call, so later lookups through
        // it see the forced locale. Any language not matched below falls back to English.
        if (isHomeApp(ac)) {
            val language = LanguageManager.getCurrentLanguage(ac)
            val locale = when (language) {
                LanguageManager.SupportedLanguage.CHINESE -> Locale.SIMPLIFIED_CHINESE
                LanguageManager.SupportedLanguage.CHINESE_TRADITIONAL -> Locale.TRADITIONAL_CHINESE
                LanguageManager.SupportedLanguage.KOREAN -> Locale.KOREAN
                LanguageManager.SupportedLanguage.FRENCH -> Locale.FRENCH
                else -> Locale.ENGLISH
            }
            val config = Configuration(resources.configuration).apply {
                setLocale(locale)
            }
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

}
