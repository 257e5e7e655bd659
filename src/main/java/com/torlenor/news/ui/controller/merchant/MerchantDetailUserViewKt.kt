/*
 * Top-level helpers that turn an address, a phone string or a number into map or dialer intents,
 * with a chooser sheet when a phone field lists several numbers.
 */
@file:JvmName("MerchantDetailUserViewKt")

package com.torlenor.news.ui.controller.merchant

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.common.pop.PopActionSheet
import com.torlenor.kit.common.pop.PopToast

/**
 * Only a 10-character string is reformatted, e.g. 4155550123 to 415-555-0123; other lengths, or 10
 * characters that are not all digits, come back unchanged.
 */
fun formatPhone(phone: String): String{
    return if (phone.length == 10) {
        val f = Regex("(\\d{3})(\\d{3})(\\d{4})")
        f.replace(phone, "$1-$2-$3")
    } else
        phone
}

fun goAddress(address: String, context: Context) {
    if (address.isNotEmpty())
        try {
            // A geo URI at 0,0 with the encoded address as query lets a map app search for it.
            val geo = "geo:0,0?q=${Uri.encode(address)}"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(geo)))
        } catch (e: java.lang.Exception) {
            // Only a missing map app shows a toast; any other exception is dropped.
            if (e is ActivityNotFoundException)
                PopToast(context as AppCompatActivity, "未安装地图软件，无法使用该功能").show()
        }
}

fun goListCall(phone: String, context: Context) {
    val data = phone.split(",")
    if (data.isEmpty()) return
    if (data.size == 1) {
        goCall(data[0], context = context)
    } else {
        PopActionSheet(context as AppCompatActivity).setActions(data.toTypedArray())
            .setOnClickListener {
                goCall((it.obj as? PopActionSheet.ActionItem)?.text ?: "", context)
            }.show()
    }
}

fun goCall(phone: String, context: Context) {
    // Everything but digits is removed, so 415-555-0123 dials 4155550123 and a string with no
    // digits dials nothing.
    val callNumber = phone.replace("\\D".toRegex(), "")
    if (callNumber.isNotEmpty()) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$callNumber")
                )
            )
        } catch (ec: Exception) {
            ec.printStackTrace()
        }
    }
}
