/*
 * Reads every phone row from the device contacts, asks the server which of those numbers belong to
 * users, then asks the IM friendship manager which matches are already friends before listing
 * them. readContacts runs once from initViews, and only the friend check's success callback fills
 * the adapter. A query exception, an empty contact list, an empty server result and a failed
 * friend check each hide the list and show the empty view. A failed server response leaves both
 * views unchanged. Tapping a row looks up the user and opens FriendProfileAc with the uid as
 * chatId.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.widget.Toast
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageImportPhoneFriendBinding
import com.torlenor.news.ui.controller.chat.cell.ImportPhoneFriendCell
import com.torlenor.news.ui.controller.chat.model.ImUser
import com.torlenor.news.ui.controller.chat.model.ImportPhoneFriend

class ImportPhoneFriendAc : BaseAc<PageImportPhoneFriendBinding, ImportPhoneFriendVm>() {
    private val adapter by threadUnsafeLazy { ListAdapter() }
    override fun initViews(bundle: Bundle?) {
        setTitle("手机通讯录添加")
        bind.titleBar.titleVDiv.toGone()
        bind.recyclerView.bind(adapter)
        readContacts()
    }

    private fun readContacts() {
        val sycContacts =ArrayList<ImportPhoneFriend>()
        // The cursor is declared outside try so that finally can close it even when the query or a
        // row read throws.
        var cursor: Cursor? = null
        try {
            // 查询联系人数据
            cursor = contentResolver.query(
                android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                null
            )
            // A null cursor skips the loop. Each row is one phone number, so a contact with two
            // numbers gives two items.
            while (cursor != null && cursor.moveToNext()) {
                val displayName =
                    cursor.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val number =
                    cursor.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER)
                val photo =
                    cursor.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
                // 获取联系人姓名
                val contactName = cursor.getString(displayName)
                // 获取联系人电话号码
                val contactNumber = cursor.getString(number)
                // 获取联系人头像
                val contactPhoto = cursor.getString(photo)
                val data =ImportPhoneFriend()
                // orEmpty turns null columns into "", so the view model's digit stripping never
                // sees null.
                data.name= contactName.orEmpty()
                data.avatar= contactPhoto.orEmpty()
                data.phone=contactNumber.orEmpty()
                sycContacts.add(data)
            }
        } catch (e: Exception) {
            // A failed query, such as a missing contacts permission, is reported to the user and
            // any rows read before the failure are dropped.
            e.printStackTrace()
            sycContacts.clear()
            Toast.makeText(this, "读取通讯录失败", Toast.LENGTH_SHORT).show()
        } finally {
            cursor?.close()
        }
        if (sycContacts.isNotEmpty()){
            // The request is sent only when at least one contact row was read.
            viewModel.getUserByPhone(sycContacts).observe(ac){obs->
                if (obs.success){
                    val sycUser = obs.model
                    // A successful response with no matching users goes straight to the empty view
                    // and skips the friend check.
                    if (sycUser.isEmpty()){
                        bind.recyclerView.toGone()
                        bind.tvEmpty.toVisible()
                        return@observe
                    }
                    val data =sycUser
                    val friendCheckCallback= object :V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                        override fun onSuccess(results: List<V2TIMFriendCheckResult>) {
                            // 双向好友
                            val typeResult = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                            // Only both-way relations set isFriend, matched by comparing each
                            // uid's string form to result.userID. Results with no matching user
                            // are skipped by the safe call.
                            for (result in results) {
                                if (result.resultType == typeResult) {
                                    val user =data.find {
                                        it.uid.toString() == result.userID
                                    }
                                    user?.isFriend=true
                                }
                            }
                            // data is non-empty here because the empty case returned earlier, so
                            // in practice the list is shown.
                            adapter.setList(data)
                            bind.recyclerView.visibleOrGone(data.isNotEmpty())
                            bind.tvEmpty.visibleOrGone(data.isEmpty())
                        }
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            bind.recyclerView.toGone()
                            bind.tvEmpty.toVisible()
                        }
                    }
                    // The uids are sent as strings, the same form that onSuccess compares against
                    // result.userID.
                    V2TIMManager.getFriendshipManager().checkFriend(data.map { it.uid.toString() }, 2,friendCheckCallback)
                }
            }
        }else{
            bind.recyclerView.toGone()
            bind.tvEmpty.toVisible()
        }
    }
    /**
     * The row click handler opens a profile only when getUserInfo hands back a non-empty value;
     * otherwise the tap does nothing.
     */
    inner class ListAdapter: BaseCellAdapter(
        ImportPhoneFriendCell {
            val conversationId=it.uid.toString()
            ChatHelper.getUserInfo(ac,conversationId){
                if (it.isNotEmpty()){
                    val intent = Intent(this@ImportPhoneFriendAc, FriendProfileAc::class.java)
                    // The uid string goes in as chatId, so FriendProfileAc takes its chat-id
                    // branch.
                    intent.putExtra("chatId",conversationId)
                    startActivity(intent)
                }
            }
        }
    )

    companion object {
        // The screen is started with no extras, and the contacts are read as soon as it is
        // created.
        fun start(activity: Context) {
            val intent = Intent(activity, ImportPhoneFriendAc::class.java)
            activity.startActivity(intent)
        }
    }
}
