/*
 * Shows a one-to-one chat with the user returned by getAIUserId inside a bottom sheet dialog that
 * is four fifths of the screen height. The lifecycle runs in a fixed order: onCreate sets the
 * style, onCreateView inflates the binding, and onViewCreated clears the sheet background and
 * calls initView. After that, onStart sizes and locks the sheet once the dialog window exists.
 * initView starts the chat and pads the layout above the soft keyboard. chat builds a
 * TUIC2CChatFragment with its C2CChatPresenter, fills the title from the presenter and places the
 * fragment in flContent.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.getAIUserId
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.deviceSize
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.torlenor.kit.R
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.databinding.PopRobertChatBinding

/**
 * When needDim is false, onStart sets the dim behind the sheet to zero; otherwise the style's dim
 * stays.
 */
class RobertChatBottomPop(val needDim : Boolean = true) : BottomSheetDialogFragment() {
    private lateinit var binding: PopRobertChatBinding
    /**
     * chat creates chatFragment and presenter together and reuses them on later calls, so
     * presenter is non-null whenever chatFragment is.
     */
    private var chatFragment: TUIC2CChatFragment? = null
    /**
     * Assigned in onStart; reading it earlier throws.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    private var presenter: C2CChatPresenter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PopRobertChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent of the inflated root is the sheet container; clearing its background leaves
        // only the layout's own drawing visible.
        var parent = requireView().parent
        (parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog!!.run {
            val layout = this.findViewById<View>(R.id.design_bottom_sheet)
            // Multiplying before dividing keeps precision: a screen height of 2400 gives 1920 for
            // both the height and the peek height, so the sheet opens at full size, and it cannot
            // be dragged down.
            layout.layoutParams.height = deviceSize().y * 4 / 5
            setCanceledOnTouchOutside(false)
            // The window does not resize for the keyboard; the keyboard listener in initView adds
            // bottom padding instead.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            behavior = BottomSheetBehavior.from(layout)
            behavior.peekHeight = deviceSize().y * 4 / 5
            behavior.isDraggable = false

            if (!needDim) {
                window?.setDimAmount(0f)
            }
        }
    }


    private fun initView() {
        binding.llDialog.margin(top = 40.getDp)
        binding.ivClose.setOnClickListener {
            this@RobertChatBottomPop.dismiss()
        }
        chat()
        // The listener needs the host Activity, so the fragment must be attached when initView
        // runs.
        SoftKeyBoardUtil.setListener(context as Activity, object :
            SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

                // Skips padding when the dialog is already gone.
                dialog?.let { _ ->
                    binding.llDialog.run {
                        // Uses the keyboard height as bottom padding, which lifts the chat input
                        // above the keyboard and keeps the other three paddings.
                        this.setPadding(paddingLeft, paddingTop, paddingRight, height)
                    }
                }
            }

            override fun keyBoardHide(height: Int) {
                dialog?.let { _ ->
                    binding.llDialog.run {
                        this.setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
                }
            }
        })
    }

    private fun chat() {
        // Without a logged-in user, the dialog shows a toast and closes, and no fragment is
        // created.
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(R.string.chat_tips_not_login))
            dismiss()
            return
        }

        val info = ChatInfo()
        info.type = V2TIMConversation.V2TIM_C2C
        info.id = getAIUserId()

        TUIChatLog.i("RobertChatBottomPop", "start chatActivity chatInfo: $info")
        // Guards creation so that repeated calls reuse the same fragment and presenter instead of
        // rebuilding them.
        if (chatFragment == null) {
            chatFragment = TUIC2CChatFragment()
            val bundle = Bundle()
            bundle.putSerializable(TUIChatConstants.CHAT_INFO, info)
            chatFragment!!.arguments = bundle
            presenter = C2CChatPresenter()
            presenter!!.initListener()
            //设置是不是需要拉取云端历史消息
            presenter!!.setNeedHistoryMessage(false)
            // The presenter is attached before the transaction below adds the fragment.
            chatFragment!!.setPresenter(presenter)

        }
        // The title is filled asynchronously; on error the title text is left unchanged.
        presenter!!.getChatName(getAIUserId(), object :
            IUIKitCallback<String> {
            override fun onSuccess(data: String) {
                binding.tvTitle.text = data
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }

        })

        // The replace call swaps the fragment into flContent. commitAllowingStateLoss lets the
        // commit run even after the state is saved, but then the change may not be restored.
        childFragmentManager.beginTransaction().replace(R.id.flContent, chatFragment!!)
            .commitAllowingStateLoss()
    }
}
