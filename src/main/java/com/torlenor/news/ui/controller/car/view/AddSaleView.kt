/*
 * Builds one editable salesperson card whose text fields, avatar and WeChat QR uploads and phone
 * verification all write straight into the shared saleInfo model. The host assigns saleInfo, then
 * calls setDataToView once. That call fills each widget from the model and attaches the listeners.
 * From then on, every edit, finished upload or verification changes saleInfo and usually fires
 * onInfoChange. Before submitting, the host calls checkEmpty to show the warnings and getFocusView
 * to find the first failing row; both apply the same validity rules.
 */
package com.torlenor.news.ui.controller.car.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import coil.load
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.databinding.AddSaleViewBinding
import com.torlenor.news.ui.controller.car.CarPhoneVerifyEnterAc
import com.torlenor.news.ui.controller.car.CarRequestInfoVM
import com.torlenor.news.ui.controller.car.FirstCropAc
import com.torlenor.news.ui.controller.car.PhoneNumberFormatter
import com.torlenor.news.ui.controller.car.model.CarSaleInfo
import com.torlenor.news.ui.controller.car.model.PhoneCheck
import com.torlenor.news.ui.controller.car.model.checkEmailValid
import com.torlenor.news.ui.controller.car.model.checkPhoneValid
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.yellowpage.UploadImageHelper
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * Inflates its own layout as a child, so the view needs an AppCompatActivity as its context; the
 * init methods and permissionCheck cast context to that type and would throw for any other
 * context.
 */
class AddSaleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init from the inflated layout; every init method and the validators read widgets
     * through it.
     */
    private lateinit var bind: AddSaleViewBinding
    /**
     * Invoked when the delete label is tapped; removing the card is left to whoever assigns this
     * callback.
     */
    var deleteClick: (() -> Unit)? = null
    /**
     * Fired after each field edit, upload or phone change so the owner can react to the updated
     * saleInfo; it is not fired when verification succeeds.
     */
    var onInfoChange: (() -> Unit)? = null
    /**
     * Assign the real model before setDataToView, because the init methods read its values once
     * and then hold it through their listeners.
     */
    var saleInfo: CarSaleInfo = CarSaleInfo()
    /**
     * True while the phone still matches the value loaded in edit mode; in that state a phone
     * without an auth code still passes validation.
     */
    private var isEdit = false

    init {
        var v: View? = null
        // The layout is inflated with no parent and then added, so this FrameLayout wraps exactly
        // one child that the binding is built from.
        v = View.inflate(context, R.layout.add_sale_view, null)
        addView(v)
        bind = AddSaleViewBinding.bind(v!!)
        bind.tvDeleteSale.onSafeClick {
            deleteClick?.invoke()
        }
    }

    /**
     * Shows previews only when both avatar URLs are present, and otherwise shows the upload
     * prompt; the crop-and-upload flow below replaces both URLs together.
     */
    private fun initAvatar(binding: AddSaleViewBinding, vm: CarRequestInfoVM) {
        // Re-upload reuses the upload prompt's click handler, so both entry points go through the
        // permission check and the gallery.
        binding.tvReUploadAvator.setOnClickListener {
            binding.llUploadAvator.performClick()
        }
        val small = saleInfo.avatarSmall
        val big = saleInfo.avatarBig
        if (small.isNotEmpty() && big.isNotEmpty()) {
            binding.ivSquaAvator.apply {
                load(small) { placeholder(R.drawable.bg_loading) }
            }
            binding.ivVerticalAvator.apply {
                load(big) { placeholder(R.drawable.bg_loading) }
            }
            binding.llUploadAvator.gone()
            binding.clAvator.visible()
        } else {
            binding.llUploadAvator.visible()
            binding.clAvator.gone()
        }
        val ac = context as AppCompatActivity
        binding.llUploadAvator.onSafeClick {
            permissionCheck {
                var listener: OnResultCallbackListener<LocalMedia>? = null
                listener = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Any pick other than exactly one image is ignored.
                        if (result == null || result.size != 1) return
                        val path = result[0].getShowPath()
                        val intent = Intent(ac, FirstCropAc::class.java)
                        // Asks the crop screen for a square (1:1) aspect ratio.
                        intent.putExtra("com.yalantis.ucrop.AspectRatioX", 1f)
                        intent.putExtra("com.yalantis.ucrop.AspectRatioY", 1f)
                        intent.putExtra("path", path)
                        // The crop screen sends back both the picked source path and the cropped
                        // file path; a cancel or a missing intent leaves the avatar as it was.
                        ActivityResult(ac).startForResult(intent, 111) { _, resultCode, data ->
                            if (resultCode != RESULT_OK || data == null) return@startForResult
                            val cropSource = data.getStringExtra("path") ?: ""
                            val cropResult = data.getStringExtra("result_path") ?: ""
                            // The order of this list matters: entry 0 is the uncropped source and
                            // entry 1 is the cropped result, and both line up by index with
                            // sourceList below.
                            val list = arrayListOf<UploadImage>()
                            list.add(UploadImage().apply {
                                media = LocalMedia().apply {
                                    realPath = cropSource
                                }
                            })
                            list.add(UploadImage().apply {
                                media = LocalMedia().apply {
                                    realPath = cropResult
                                }
                            })
                            // Index 0 of the upload result becomes avatarSmall and index 1 becomes
                            // avatarBig; a missing entry stores an empty string, which makes the
                            // avatar check fail again.
                            UploadImageHelper(ac, list, sourceList = arrayListOf("auto-salesperson-avatar-small", "auto-salesperson-avatar-big")
                                    , onFinishedListener = {
                                val uploadedSmall = it.getOrNull(0)?.showPath
                                val uploadedBig = it.getOrNull(1)?.showPath
                                saleInfo.avatarSmall = uploadedSmall ?: ""
                                saleInfo.avatarBig = uploadedBig ?: ""

                                binding.ivSquaAvator.apply {
                                    // The square preview shows the small URL and the vertical
                                    // preview shows the big URL, matching the display when the
                                    // card first loads.
                                    load(uploadedSmall) { placeholder(R.drawable.bg_loading) }
                                }
                                binding.ivVerticalAvator.apply {
                                    load(uploadedBig) { placeholder(R.drawable.bg_loading) }
                                }
                                binding.llUploadAvator.gone()
                                binding.tvSaleLogoWarning.gone()
                                binding.clAvator.visible()
                                onInfoChange?.invoke()

                            }, viewModel = vm).startUpload()
                        }
                    }

                    override fun onCancel() {
                    }
                }
                // Asks the gallery for a single image; after the pick, control returns to onResult
                // above.
                UIUtils.openGallery(ac, 1, false, listener = listener!!)
            }
        }
    }

    private fun initWx(binding: AddSaleViewBinding, vm: CarRequestInfoVM) {
        // The text is set before the watcher is attached, so loading the saved value does not fire
        // onInfoChange.
        binding.etWechat.setText(saleInfo.wechatNo)
        binding.etWechat.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                saleInfo.wechatNo = s.toString()
                onInfoChange?.invoke()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // With no stored QR code, the visibility of the upload prompt and preview is left as the
        // layout defines it.
        val img = saleInfo.wechatQrcode
        if (img.isNotEmpty()) {
            binding.clWeChat.visible()
            binding.llUploadQR.gone()
            binding.ivWeChat.apply {
                load(img) { placeholder(R.drawable.bg_loading) }
            }
        }
        val ac = context as AppCompatActivity
        binding.tvUploadQR.onSafeClick {
            permissionCheck {
                var listener: OnResultCallbackListener<LocalMedia>? = null
                listener = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // As with the avatar, only a single picked image goes on to upload.
                        if (result == null || result.size != 1) return
                        val list = listOf(
                            UploadImage().apply {
                                media = result[0]
                            }
                        )
                        // Uploads the picked image as is, with no crop, under one source key; on
                        // finish the preview is shown and the remote URI, or an empty string, is
                        // stored as wechatQrcode.
                        UploadImageHelper(
                            ac = ac,
                            medias = list,
                            source = "auto-salesperson-wechat-qrcode",
                            onFinishedListener = {
                                binding.clWeChat.visible()
                                binding.llUploadQR.gone()
                                val first = it.firstOrNull()
                                val httpImage = first?.httpImage
                                val uri = httpImage?.uri?:""
                                binding.ivWeChat.apply {
                                    load(uri) { placeholder(R.drawable.bg_loading) }
                                }
                                saleInfo.wechatQrcode = uri
                                onInfoChange?.invoke()
                            },
                            viewModel = vm
                        ).startUpload()
                    }

                    override fun onCancel() {
                    }
                }
                // Same single-image gallery as the avatar, with extra arguments passed through to
                // UIUtils.openGallery.
                UIUtils.openGallery(ac, 1, false, true, 1024, 1024, listener!!)
            }
        }
        // Re-upload simply triggers the upload label, so it reuses the same permission and gallery
        // flow.
        binding.tvReUploadWeCaht.setOnClickListener {
            binding.tvUploadQR.performClick()
        }
    }

    /**
     * Returns the row of the first failing field, checked in the order name, avatar, phone, email;
     * for example, a filled name with an empty avatarSmall returns llAvatar. Returns null when
     * every check passes.
     */
    fun getFocusView(): View? {
        return when {
            saleInfo.name.isEmpty() -> bind.llName
            saleInfo.avatarSmall.isEmpty() -> bind.llAvatar
            // A phone must match the valid format, and outside edit mode it must also carry a
            // verification auth code.
            !checkPhoneValid(saleInfo.phone) || (!isEdit && saleInfo.verifyAuthCode.isEmpty()) -> bind.llPhone
            // Email is optional: it is checked only when it is not empty.
            saleInfo.email.isNotEmpty() && !checkEmailValid(saleInfo.email) -> bind.llMail
            else -> null
        }
    }

    /**
     * Shows or hides each warning and sets the error stroke colours to match, then returns true if
     * any field fails; these are the same rules getFocusView uses.
     */
    fun checkEmpty(): Boolean {
        val binding = bind
        val isNameEmpty = saleInfo.name.isEmpty()
        binding.tvNameWarning.visibleOrGone(isNameEmpty)
        binding.etName.shapeBg.setStrokeColor(getNormalErrorColor(isNameEmpty))
        // Only the small avatar URL is tested, and this check does not change any stroke colour.
        val isAvatarEmpty = saleInfo.avatarSmall.isEmpty()
        binding.tvSaleLogoWarning.visibleOrGone(isAvatarEmpty)

        val isPovitPhoneInvalid = !checkPhoneValid(saleInfo.phone) || (!isEdit && saleInfo.verifyAuthCode.isEmpty())
        binding.tvContactPhoneWarning.visibleOrGone(isPovitPhoneInvalid)
        binding.etSalePhone.shapeBg.setStrokeColor(getNormalErrorColor(isPovitPhoneInvalid))

        val isEmailInvalid = saleInfo.email.isNotEmpty() && !checkEmailValid(saleInfo.email)
        binding.tvEmailWarning.visibleOrGone(isEmailInvalid)
        binding.etMail.shapeBg.setStrokeColor(getNormalErrorColor(isEmailInvalid))
        return isNameEmpty || isAvatarEmpty || isPovitPhoneInvalid || isEmailInvalid
    }

    /**
     * Runs on every phone edit, including the text set from the model, so any change drops the
     * earlier verification and shows the send-code buttons again.
     */
    private fun setAfterTextChanged(binding: AddSaleViewBinding, phone: String) {
        saleInfo.verifyAuthCode = ""
        saleInfo.verifyUuid = ""
        saleInfo.phone = phone
        binding.tvGetCode.visible()
        binding.tvVoiceCode.visible()
        binding.tvHadCheck.gone()
        // Chooses the warning text by case: one message for an empty number, one for a malformed
        // number, and one for a well-formed number that is not yet verified.
        when {
            phone.isEmpty() -> {
                binding.tvContactPhoneWarning.text = "请填写手机电话"
            }
            !checkPhoneValid(phone) -> {
                binding.tvContactPhoneWarning.text = "请填写正确的手机电话"
            }
            else -> {
                binding.tvContactPhoneWarning.text = "手机电话未验证"
            }
        }
        // The warning is shown only for a malformed or empty number, so the unverified text set
        // above stays hidden until checkEmpty runs.
        binding.tvContactPhoneWarning.visibleOrGone(!checkPhoneValid(phone))
        binding.etSalePhone.shapeBg.setStrokeColor(getNormalErrorColor(phone.isEmpty()))

        // Both send buttons are enabled and coloured as active only when the number is valid.
        binding.tvGetCode.isEnabled = checkPhoneValid(phone)
        binding.tvVoiceCode.isEnabled = checkPhoneValid(phone)
        binding.tvGetCode.shapeBg.setSolidColor((if (checkPhoneValid(phone)) color(R.color.secondreportyellow) else (color(R.color.secondaryGrey))))
        binding.tvGetCode.setTextColor((if (checkPhoneValid(phone)) color(R.color.primaryText) else (color(R.color.tertiaryText))))
        binding.tvVoiceCode.setTextColor((if (checkPhoneValid(phone)) color(R.color.primaryText) else (color(R.color.tertiaryText))))
    }

    /**
     * Saves the verification pair before setText, because setText goes through the formatter into
     * setAfterTextChanged, which clears that pair.
     */
    private fun initSalePhone(binding: AddSaleViewBinding, vm: CarRequestInfoVM) {
        isEdit = vm.isEdit
        val uuid = saleInfo.verifyUuid
        val code = saleInfo.verifyAuthCode
        val sourcePhone = saleInfo.phone
        // Loading the original number does not clear isEdit because it equals sourcePhone; any
        // other value clears isEdit, and nothing here sets it back to true.
        binding.etSalePhone.addTextChangedListener(PhoneNumberFormatter(binding.etSalePhone) {
            setAfterTextChanged(bind, it)
            if (it != sourcePhone) {
                isEdit = false
                onInfoChange?.invoke()
            }
        })
        if (sourcePhone.isNotEmpty()) binding.etSalePhone.setText(sourcePhone)
        // Puts back the verification values that setText just cleared.
        saleInfo.verifyUuid = uuid
        saleInfo.verifyAuthCode = code

        // A saved pair means the number was verified before, so the verified label replaces the
        // send buttons.
        if (uuid.isNotEmpty() && code.isNotEmpty()) {
            binding.tvGetCode.gone()
            binding.tvVoiceCode.gone()
            binding.tvHadCheck.visible()
        }
        val ac = context as AppCompatActivity
        // Sends an SMS code and, on success, opens the code-entry screen with the phone and the
        // uuid returned by the server.
        binding.tvGetCode.onSafeClick {
            // Each tap calls sendPin again and adds a new observer, tied to the activity's
            // lifecycle.
            vm.sendPin(saleInfo.phone, sms = true).observe(ac, Observer {
                if (it.success) {
                    val intent = Intent(ac, CarPhoneVerifyEnterAc::class.java)
                    intent.putExtra("phone", saleInfo.phone)
                    intent.putExtra("uuid", it.model?.uuid)
                    val ar = ActivityResult(ac)
                    // A returned auth code and uuid mark the phone as verified; the error state is
                    // cleared and the send buttons are hidden until the number changes.
                    ar.startForResult(intent, 150) { _: Int, resultCode: Int, data: Intent? ->
                        if (resultCode != RESULT_OK||data==null) return@startForResult
                        saleInfo.verifyAuthCode = data.getStringExtra("authCode") ?: ""
                        saleInfo.verifyUuid = data.getStringExtra("uuid") ?: ""
                        binding.tvGetCode.gone()
                        binding.tvVoiceCode.gone()
                        binding.tvContactPhoneWarning.gone()
                        binding.etSalePhone.shapeBg.setStrokeColor(getNormalErrorColor(false))
                        binding.tvHadCheck.visible()
                    }
                } else {
                    PopToast(ac, "验证码发送失败").show()
                }
            })
        }
        // Same flow as the SMS button, except that the code is requested with sms = false and the
        // result comes back under its own request code.
        binding.tvVoiceCode.onSafeClick {
            vm.sendPin(saleInfo.phone, sms = false).observe(ac, Observer {
                if (it.success) {
                    val intent = Intent(ac, CarPhoneVerifyEnterAc::class.java)
                    intent.putExtra("phone", saleInfo.phone)
                    intent.putExtra("uuid", it.model?.uuid)
                    val ar = ActivityResult(ac)
                    ar.startForResult(intent, 151) { _: Int, resultCode: Int, data: Intent? ->
                        if (resultCode != RESULT_OK||data==null) return@startForResult
                        saleInfo.verifyAuthCode = data.getStringExtra("authCode") ?: ""
                        saleInfo.verifyUuid = data.getStringExtra("uuid") ?: ""
                        binding.tvGetCode.gone()
                        binding.tvVoiceCode.gone()
                        binding.tvContactPhoneWarning.gone()
                        binding.etSalePhone.shapeBg.setStrokeColor(getNormalErrorColor(false))
                        binding.tvHadCheck.visible()
                    }
                } else {
                    // A failed send only shows a toast; the phone state stays as it was.
                    PopToast(ac, "验证码发送失败").show()
                }
            })
        }
    }

    /**
     * The formatter is attached before setText, so loading a saved dealer phone also writes it
     * back to the model and fires onInfoChange.
     */
    private fun initDealerPhone(binding: AddSaleViewBinding) {
        binding.etDealerPhone.addTextChangedListener(PhoneNumberFormatter(binding.etDealerPhone) {
            saleInfo.dealerPhone = it
            onInfoChange?.invoke()
        })
        val dealPhone = saleInfo.dealerPhone
        val dealPhoneExt = saleInfo.dealerPhoneExt
        if (dealPhone.isNotEmpty()) binding.etDealerPhone.setText(dealPhone)
        // The extension is filled before its watcher is attached, so loading it changes nothing
        // else.
        if (dealPhoneExt.isNotEmpty()) binding.etDealerPhoneExt.setText(dealPhoneExt)

        binding.etDealerPhoneExt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                saleInfo.dealerPhoneExt = s.toString()
                onInfoChange?.invoke()
            }

        })
    }

    /**
     * Email is copied into the model on every change; its format is checked only in checkEmpty and
     * getFocusView.
     */
    private fun initEmail(binding: AddSaleViewBinding) {
        binding.etMail.setText(saleInfo.email)
        binding.etMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                saleInfo.email = s.toString()
                onInfoChange?.invoke()
            }
        })
    }

    /**
     * The name row updates its own warning and stroke on each change, so clearing the field shows
     * the error at once.
     */
    private fun initSale(binding: AddSaleViewBinding) {
        binding.etName.setText(saleInfo.name)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                saleInfo.name = s.toString()
                binding.tvNameWarning.visibleOrGone(s.isNullOrEmpty())
                binding.etName.shapeBg.setStrokeColor(getNormalErrorColor(s.isNullOrEmpty()))
                onInfoChange?.invoke()
            }

        })
    }

    /**
     * Each call attaches a new set of watchers and click handlers, so repeated calls add more of
     * them.
     */
    fun setDataToView(viewModel: CarRequestInfoVM) {
        val binding = bind
        initSale(binding)
        initAvatar(binding, viewModel)
        initSalePhone(binding, viewModel)
        initDealerPhone(binding)
        initEmail(binding)
        initWx(binding, viewModel)
    }

    /**
     * Runs the action only after the image permission is granted; any other result opens a dialog
     * whose OK button sends the user to the app's settings page.
     */
    private fun permissionCheck(function: () -> Unit) {
        val ac = context as AppCompatActivity
        Permissions(ac).request(UIUtils.getImagePermission()).observe(ac, Observer {
            if (it is PermissionResult.Grant) {
                function()
            } else {
                (PopConfirm(ac, "开启相册权限", ac.getString(R.string.permission_fail)))
                        .setOkButtonText("去设置")
                        .setCancelButtonText("取消")
                        .setOkBtnColor(R.color.secondreportyellow)
                        .setOkBtnTextColor(R.color.primaryText).setOkClickListener {
                            UIUtil.openAppSettingIntent(ac)
                        }
                        .show()
            }
        })
    }
}
