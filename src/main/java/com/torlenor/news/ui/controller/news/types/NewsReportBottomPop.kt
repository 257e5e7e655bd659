/*
 * Shows a bottom sheet for reporting a comment on an article. It loads complaint reasons from
 * CommentJob into selectable categories, prefills the contact fields from the stored user info,
 * and validates phone and email as the user types and again on submit. The reason chosen in
 * PopNewsReport is kept in selectedCategory and mirrored in each category's isSelected flag. On
 * confirm, postComplaint posts the reason, optional details and contact data to the comment's
 * complain endpoint behind a waiting popup. The returned code decides which toast, if any, is
 * shown before the sheet is dismissed.
 */
package com.torlenor.news.ui.controller.news.types

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.PopNewsReportBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.CarReportFr
import com.torlenor.news.ui.controller.car.PhoneNumberFormatter
import com.torlenor.news.ui.controller.news.CommentJob
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.PopNewsReport
import com.torlenor.news.ui.controller.secondhand.model.SecondHandReportCategory
import com.torlenor.news.util.color
import com.torlenor.news.util.statusBarHeight
import com.torlenor.news.util.ext.onSafeClick

/**
 * id is the article id and commentId the reported comment; both go straight into the request path
 * built in postComplaint.
 */
class NewsReportBottomPop(val ac: AppCompatActivity,val id:Int,val commentId:String) :
    BasePopBottom<NewsReportBottomPop>(ac, R.layout.pop_news_report){

    /**
     * Null until the user picks a reason; submit refuses to post while it is null.
     */
    var selectedCategory: SecondHandReportCategory? = null
    val categories = mutableListOf<SecondHandReportCategory>()

    override fun initView() {

        // Cleared first so a repeated initView does not duplicate entries. The list is refilled
        // only when the config callback runs, so tapping the picker before then passes whatever
        // has been added so far.
        categories.clear()
        CommentJob.getCommentConfig(false){
            // The list is filled on the UI thread, the same thread where the click handler reads
            // it.
            ac.runOnUiThread {
                CommentJob.getComplains().forEachIndexed { index, s ->
                    val category = SecondHandReportCategory()
                    // Each reason's id is its position in the complaint list, e.g. the third entry
                    // gets id 2; only the title is sent to the server.
                    category.id = index.toLong()
                    category.title = s
                    categories.add(category)
                }
            }
        }

        // 获取绑定对象
        val binding = PopNewsReportBinding.bind(view)
        with(binding){
            // Offsets the scroll area by the status bar height plus 45 dp.
            nestedScrollView.margin(top=statusBarHeight + 45.dp)
            // 防止穿透点击
            llReport.onSafeClick {  }
            //举报类型
            rlReportCategory.onSafeClick{
                // Passes the current selection to the picker. A callback with a null obj leaves
                // the selection and warnings unchanged.
                PopNewsReport(ac).initData(categories, selectedCategory).setSelectCallback {
                    if (it.obj!=null){
                        tvReportCategoryWarning.gone()
                        tvReportCategory.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                        selectedCategory = it.obj as SecondHandReportCategory
                        tvReportCategory.text = selectedCategory?.title
                        // Marks only the entry whose id matches as selected and clears the flag on
                        // all the others.
                        categories.forEach {item ->
                            item.isSelected = item.id == selectedCategory!!.id
                        }
                    }
                }.show()
            }

            // 监听键盘->调整底部高度
            SoftKeyBoardUtil.setListener(ac,object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener{
                // Pads llReport by the keyboard height through the host activity, which must be a
                // BaseActivity for this cast to succeed.
                override fun keyBoardShow(height: Int) {
                    (ac as BaseActivity<*,*>).setNavigationPaddingBottom(arrayOf<View>(llReport),height)
                }

                override fun keyBoardHide(height: Int) {
                    // Resets only the bottom padding to zero and keeps the other sides.
                    llReport.setPadding(llReport.paddingLeft,llReport.paddingTop,llReport.paddingRight,0)
                }
            })

            // Runs on every phone change. A valid phone clears its own warning, and also clears
            // the email warning when that warning holds the pick-a-contact prompt or the email is
            // empty, because one valid contact is enough.
            etPhone.addTextChangedListener(PhoneNumberFormatter(etPhone) {
                val phone = it.trim()
                val email = etEmail.text.toString().trim()
                if (phone.checkPhoneValid()) {
                    tvReportPhoneWarning.gone()
                    etPhone.shapeBg.setStrokeColor(color(R.color.mylanguageborder))

                    if (tvReportEmailWarning.text == "请任选一项联系方式" || email.isEmpty()){
                        tvReportEmailWarning.gone()
                        etEmail.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                    }
                }else{
                    tvReportPhoneWarning.visible()
                    etPhone.shapeBg.setStrokeColor(color(R.color.warning))
                }
            })

            etEmail.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // This watcher only clears warnings; an invalid email gets its warning on submit.
                // A matching email also clears the phone warning when the phone is empty, since
                // either contact suffices.
                override fun afterTextChanged(editable: Editable?) {
                    val email = editable.toString().trim()
                    val phone = etPhone.text.toString().trim()
                    if (CarReportFr.emailPattern.matcher(email).matches()) {
                        tvReportEmailWarning.gone()
                        etEmail.shapeBg.setStrokeColor(color(R.color.mylanguageborder))

                        if (phone.isEmpty()) {
                            tvReportPhoneWarning.gone()
                            etPhone.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                        }
                    }
                }
            })

            // setText fires the watchers above, so prefilled values are validated at once.
            val userInfo = CmnMyApp.setting.userInfo
            val email = userInfo.email
            val phone = userInfo.mobile
            if (email.isNotEmpty()){
                etEmail.setText(email)
            }
            if (phone.isNotEmpty()){
                etPhone.setText(phone)
            }

            //关闭
            ivClose.onSafeClick {
                this@NewsReportBottomPop.dismiss()
            }
            //取消
            popBtnCancel.onSafeClick {
                this@NewsReportBottomPop.dismiss()
            }
            // 确定
            popBtnOK.onSafeClick {

                val content = etReportMore.text.toString()

                // Strips every non-digit, so formatted input such as (212) 555-0123 becomes
                // 2125550123 before it is validated and sent.
                val phone = etPhone.text.toString().replace("\\D".toRegex(), "")

                val email = etEmail.text.toString().trim()

                // Every warning is refreshed before the early return below, so the user sees all
                // problems at once.
                if (selectedCategory == null) {
                    tvReportCategoryWarning.visible()
                    tvReportCategory.shapeBg.setStrokeColor(color(R.color.warning))
                } else {
                    tvReportCategoryWarning.gone()
                    tvReportCategory.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                }

                // With both fields empty, the shared email warning shows the pick-a-contact prompt
                // and both fields get the warning outline.
                if (phone.isEmpty() && email.isEmpty()){
                    tvReportEmailWarning.visible()
                    tvReportPhoneWarning.gone()
                    tvReportEmailWarning.text = "请任选一项联系方式"
                    etPhone.shapeBg.setStrokeColor(color(R.color.warning))
                    etEmail.shapeBg.setStrokeColor(color(R.color.warning))
                }else{
                    if (phone.isNotEmpty() && !phone.checkPhoneValid()) {
                        tvReportPhoneWarning.visible()
                        etPhone.shapeBg.setStrokeColor(color(R.color.warning))
                    } else {
                        tvReportPhoneWarning.gone()
                        etPhone.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                    }
                    if (email.isNotEmpty() && !CarReportFr.emailPattern.matcher(email).matches()) {
                        // Replaces the pick-a-contact prompt in the shared email warning with the
                        // invalid-email message.
                        tvReportEmailWarning.text = "请填写有效邮箱"
                        tvReportEmailWarning.visible()
                        etEmail.shapeBg.setStrokeColor(color(R.color.warning))
                    }else{
                        tvReportEmailWarning.gone()
                        etEmail.shapeBg.setStrokeColor(color(R.color.mylanguageborder))
                    }
                }



                // Posts only when a category is chosen and at least one of phone or email is
                // non-empty and valid.
                if (selectedCategory == null || ((phone.isEmpty() || !phone.checkPhoneValid())&&(email.isEmpty() || !CarReportFr.emailPattern.matcher(email).matches()))) {
                    return@onSafeClick
                }
                // 提交举报
                postComplaint(selectedCategory!!.title,content,email,phone, id, commentId){msg,code->
                    if (code==0){
                        // Code 0 means success. Every branch ends by dismissing the sheet, after
                        // the toast closes when one is shown.
                        PopToast(ac, "提交成功").setDialogDismissListener {
                            dismiss()
                        }.show()
                    }else{
                        if (msg.isNotEmpty()){
                            PopToast(ac, msg).setDialogDismissListener {
                                dismiss()
                            }.show()
                        }else{
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object{
        // 校验手机号正则表达式
        private fun String.checkPhoneValid() : Boolean {
            // Only 10- or 11-character strings are checked. For example, 2125550123 matches the
            // first pattern (area and exchange codes start with 2-9), and 13800138000 matches the
            // second. A 14-character +8613800138000 fails the length check before either pattern
            // runs.
            if(this.length == 10 || this.length == 11){
                // 10
                val pattern = Regex("^((\\+1|1)?( |-)?)?(\\([2-9][0-9]{2}\\)|[2-9][0-9]{2})( |-)?([2-9][0-9]{2}( |-)?[0-9]{4})$")
                // cn 11
                val pattern11 = Regex("^((\\+|00)86)?1[3-9]\\d{9}$")
                return pattern.containsMatchIn(this) || pattern11.containsMatchIn(this)
            }else{
                return false
            }
        }
    }

    /**
     * 举报评论接口
     *
     * @param reason
     * @param content
     * @param email
     * @param phone
     * @param articleId
     * @param commentId
     */
    private fun postComplaint(reason:String,content:String,email:String,phone:String,articleId:Int,commentId:String,callBack: (msg:String, code: Int) -> Unit): SingleResData<String> {
        // res is returned as created; the outcome reaches the caller only through callBack.
        val res = SingleResData<String>()
       // The path embeds articleId and commentId and ends with the :complain suffix.
       val builder = HttpBuilder(
           API.INFO_API+ "/app-n/api/v1/articles/"+articleId+"/comment-replies/"+commentId+":complain"
       ).post()
        // Empty fields are left out of the JSON body rather than sent as blank strings.
        val data :MutableMap<String ,String> = mutableMapOf()
        if (reason.isNotEmpty()){
            data.put("reason",reason)
        }
        if (content.isNotEmpty()){
            data.put("content",content)
        }
        if (email.isNotEmpty()){
            data.put("contactEmail",email)
        }
        if (phone.isNotEmpty()){
            data.put("contactPhone",phone)
        }

        // The waiting popup stays up until parse runs, and is dismissed on the UI thread just
        // before callBack.
        val loading = PopWaiting(ac, "提交中...")
        loading.show()
        NewsTrackView.request(
            builder
                .addParamJson(data.toJson())
                .build(),
            object : JsonCallbackY<String>(String::class.java) {
                override fun parse(json: JsonObject) {
                    // The top-level code and message are handed to callBack unchanged.
                    val code = json["code"].int
                    val message = json["message"].string
                    ac.runOnUiThread {
                        loading.dismiss()
                        callBack(message,code)
                    }
                }
            }
        )
        return res
    }
}
