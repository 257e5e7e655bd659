/*
 * Base fragment for view-binding screens. On the first view creation it builds the binding and
 * view model. It connects the view model's default UI signals (toasts, a waiting dialog, activity
 * launches) to the view's lifecycle. It passes event-bus messages and resume and pause on to
 * subclass hooks. onCreateView sets the order: preViews, then bus registration, then the UI
 * observers, then initObserver and initViews.
 */
package com.torlenor.kit.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.ClassUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<B : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var viewModel: VM
        protected set
    lateinit var bind: B
        protected set

    /**
     * Set this to true before the first onCreateView to make preViews take the view model from the
     * activity's store. The model then outlives this fragment and is shared with any other
     * fragment of that activity that asks for the same class.
     */
    protected var sharedVM = false

    protected var root: View? = null

    /**
     * Resolved on first use and then kept. requireActivity throws if the fragment is not attached,
     * and the cast fails if the host is not an AppCompatActivity.
     */
    val ac: AppCompatActivity by lazy { requireActivity() as AppCompatActivity }
    fun isVMInit() = this::viewModel.isInitialized
    fun isBindInit() = this::bind.isInitialized

    protected var isInit = false //是否初始化，确保初始化只执行一次
    protected var popWaiting: PopWaiting? = null


    /**
     * Instances live in the activity's store, so all fragments of that activity get the same
     * instance for a given class; VmFactory builds it on the first request.
     */
    inline fun <reified T : ViewModel> getSharedVM(): T {
        val store = requireActivity().viewModelStore
        val factory = VmFactory(this)
        val provider = ViewModelProvider(store, factory)
        return provider.get(T::class.java)
    }

    /**
     * Returns null when there is no parent fragment; otherwise the instance is scoped to the
     * parent's store.
     */
    inline fun <reified T : ViewModel> getParentVM(): T? {
        return parentFragment?.run {
            val store = viewModelStore
            val factory = VmFactory(this@BaseFragment)
            val provider = ViewModelProvider(store, factory)
            provider.get(T::class.java)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A cached root is reused as is, so binding, view model, initObserver (observers on the
        // fragment) and view setup run only for this instance's first view; bus registration and
        // the view's UI observers are set up for every view.
        val cached = root != null
        if (!cached) root = preViews(savedInstanceState)
        // Registered on each view creation and unregistered in onDestroyView, so onEvent receives
        // bus events only while a view exists.
        EventBus.getDefault().register(this)
        // This must come after preViews because it reads viewModel. The observers are bound to
        // viewLifecycleOwner, which drops them with each view, so they must be added again for
        // every new view.
        registerDefUIChange()
        if (!cached) initObserver(this)
        if (!cached) initViews(root!!, savedInstanceState)
        return root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    protected open fun preViews(bundle: Bundle?): View {
        bind = ClassUtil.inflate<B>(this, layoutInflater)
        viewModel = if (sharedVM) {
            ViewModelProvider(ac, ViewModelProvider.NewInstanceFactory()).get(
                ClassUtil.getClass<VM>(
                    this, 1
                )
            )
        } else {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                ClassUtil.getClass<VM>(
                    this, 1
                )
            )
        }
        return bind.root
    }

    private fun registerDefUIChange() {
        viewModel.defUI.toast.observe(viewLifecycleOwner) {
            PopToast(ac, it).show()
        }
        viewModel.defUI.debugToast.observe(viewLifecycleOwner) {
            Toast.makeText(ac, it, Toast.LENGTH_LONG).show()
        }
        viewModel.defUI.showWaiting.observe(viewLifecycleOwner) {
            // Any earlier waiting dialog is dismissed first, so popWaiting holds at most the one
            // dialog now on screen.
            popWaiting?.dismiss()
            PopWaiting(ac, it).apply {
                show()
                popWaiting = this
            }
        }
        viewModel.defUI.dismissWaiting.observe(viewLifecycleOwner) { _: Void? ->
            popWaiting?.dismiss()
            popWaiting = null
        }
        viewModel.defUI.openAc.observe(viewLifecycleOwner) {
            // A failed launch, such as an intent that no activity can handle, is printed and
            // swallowed instead of crashing the fragment.
            try {
                ac.startActivity(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // onPageEvent(true)在页面显示后触发，onPageEvent(false)在页面暂停时触发。两者成对出现。
    @CallSuper
    override fun onResume() {
        super.onResume()
        onPageEvent(true)
        // isInit is never reset here, so onInitVisual runs only on this instance's first resume,
        // while onPageEvent runs on every resume.
        if (!isInit) {
            onInitVisual() //可视化
            isInit = true
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        onPageEvent(false)
    }

    open fun onInitVisual() {

    }

    protected open fun getFrName() = javaClass.simpleName

    /**
     * With EventBus's default posting mode, this runs on whichever thread posted the event.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        onReceiveEvent(event)
    }


    /**
     * 初始化控件和事件
     */
    protected abstract fun initViews(root: View, savedInstanceState: Bundle?)


    /**
     * 在 onCreateView 中调用，用于注册观察者
     */
    protected open fun initObserver(fr: Fragment) {
    }

    protected open fun onReceiveEvent(event: MessageEvent) {}

    protected abstract fun onPageEvent(isVisible: Boolean)


}
