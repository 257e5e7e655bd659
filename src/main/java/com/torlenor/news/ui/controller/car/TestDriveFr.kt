/*
 * Fragment that collects a name and a drive time for a test-drive request about one car, whose id
 * and url come from the arguments built by newInstance. Submitting checks both fields and shows a
 * warning for each missing one. When both are present, it opens phone verification, stores the
 * verification data in the view model, then sends testDrive and shows a toast. Closing is
 * delegated to onCloseClick, so the close, cancel and post-toast paths do nothing unless the host
 * sets it.
 */
package com.torlenor.news.ui.controller.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.FragmentTestDriveBinding
import com.torlenor.news.ui.controller.car.pop.CarTimePickCenterPop
import com.torlenor.news.util.ext.onSafeClick

class TestDriveFr : BaseFr<FragmentTestDriveBinding, TestDriveVM>() {

    /**
     * Stays 0 if the arguments lack the key, because getInt falls back to 0.
     */
    var carItemId = 0
    var onCloseClick: (() -> Unit)? = null
    var carUrl = ""
    /**
     * Mirrors etName's text through the watcher below; submit checks this field, not the EditText.
     */
    var name = ""
    /**
     * Empty until a time is picked from the popup, which is how submit detects a missing time.
     */
    var mDriveTime = ""

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            carItemId = it.getInt(CAR_ITEM_ID)
            carUrl = it.getString(CAR_URL) ?: ""
        }
        val binding = bind
        (ac as BaseActivity<*, *>).setNavigationBottom(arrayOf<View>(binding.llTestDrive))
        SoftKeyBoardUtil.setListener(ac, object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                (ac as BaseActivity<*, *>).setNavigationBottom(arrayOf<View>(binding.llTestDrive), height)
            }

            override fun keyBoardHide(height: Int) {
                (ac as BaseActivity<*, *>).setNavigationBottom(arrayOf<View>(binding.llTestDrive))
            }
        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing only clears the warning; emptying the field never shows it, since warnings
            // appear only on submit.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    name = s.toString()
                    binding.tvNameWarning.gone()
                    binding.etName.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                } else {
                    name = ""
                }
            }
        })
        binding.rlTime.onSafeClick {
            // The callback receives the chosen time text, which is both displayed and kept as
            // mDriveTime.
            CarTimePickCenterPop(context as AppCompatActivity, "") {
                binding.tvTime.text = it
                mDriveTime = it
                binding.tvTimeWarning.gone()
                binding.tvTime.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
            }.show()
        }
        binding.ivClose.onSafeClick { onCloseClick?.invoke() }
        binding.popBtnCancel.onSafeClick { onCloseClick?.invoke() }
        binding.popBtnOK.onSafeClick {
            // The two checks run separately, so both warnings can show at once.
            if (name.isEmpty()) {
                binding.tvNameWarning.visible()
                binding.etName.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
            } else {
                binding.tvNameWarning.gone()
                binding.etName.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
            }
            if (mDriveTime.isEmpty()) {
                binding.tvTimeWarning.visible()
                binding.tvTime.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
            } else {
                binding.tvTimeWarning.gone()
                binding.tvTime.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
            }
            if (name.isNotEmpty() && mDriveTime.isNotEmpty()) {
                // Verification runs on every submit that passes the checks, and the request is
                // sent only after it succeeds.
                phoneCheckWithResult {
                    viewModel.testDrive(name, carUrl, mDriveTime, carItemId).observe(ac, {
                        // Both outcomes close the panel once the toast is dismissed.
                        if (it.success) {
                            PopToast(ac, "提交成功").setDialogDismissListener {
                                onCloseClick?.invoke()
                            }.show()
                        } else {
                            PopToast(ac, "网络错误稍后重试").setDialogDismissListener {
                                onCloseClick?.invoke()
                            }.show()
                        }
                    })
                }
            }
        }
    }

    /**
     * The callback runs only for RESULT_OK with non-null data, so cancelling verification silently
     * drops the submit; missing extras become empty strings.
     */
    private fun phoneCheckWithResult(function: () -> Unit) {
        ActivityResult(ac).startForResult(Intent(ac, CarPhoneVerifyEditAc::class.java), 110) { _, result, data ->
            if (result == Activity.RESULT_OK && data != null) {
                viewModel.verifyAuthCode = data.getStringExtra("authCode") ?: ""
                viewModel.verifyUuid = data.getStringExtra("uuid") ?: ""
                viewModel.phone = data.getStringExtra("phone") ?: ""
                function.invoke()
            }
        }
    }

    fun setOnCloseClickListener(callBack: () -> Unit) {
        this.onCloseClick = callBack
    }

    companion object {
        private const val CAR_ITEM_ID = "car_item_id"
        private const val CAR_URL = "car_url"

        /**
         * specId is stored under CAR_ITEM_ID and read back as carItemId in initViews.
         */
        fun newInstance(specId: Int, url: String): TestDriveFr {
            val fragment = TestDriveFr()
            val args = bundleOf(
                CAR_ITEM_ID to specId,
                CAR_URL to url
            )
            fragment.arguments = args
            return fragment
        }
    }

}
