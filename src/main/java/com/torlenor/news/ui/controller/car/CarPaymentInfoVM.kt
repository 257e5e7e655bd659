/*
 * Sends the payment service's HTTP requests for checking selected ads, managing an advertiser's
 * billing cases, creating an invoice and paying it through Stripe. Each public method creates a
 * SingleResData holder and builds a request from API.PAY_API with HttpBuilder. It passes that
 * request to request together with a typed callback that wraps the holder, then returns the
 * holder. The public fields carry state between calls: checkAds supplies the items for the check
 * and the order, and adClient's id goes into every billing-case path. invoiceNo, set by
 * stripeIntent, is read again by postPaymentIntent along with paymentIntentId. A payment therefore
 * runs createOrder, then stripeIntent with the returned invoice, then postPaymentIntent after a
 * caller has assigned paymentIntentId.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.AdCase
import com.torlenor.news.ui.controller.car.model.AdClient
import com.torlenor.news.ui.controller.car.model.CarPublishResult
import com.torlenor.news.ui.controller.car.model.CheckAd
import com.torlenor.news.ui.controller.car.model.CreateClientBody
import com.torlenor.news.ui.controller.car.model.InvoiceCaptureResult
import com.torlenor.news.ui.controller.car.model.OrderInvoice
import com.torlenor.news.ui.controller.car.model.PayPublicKey
import com.torlenor.news.ui.controller.car.model.PaymentIntent

class CarPaymentInfoVM : BaseVM() {

    //  场景类型
    var type: String = ""

    //    广告客户
    var adClient: AdClient? = null

    //    已选广告
    var checkAds: List<CheckAd>? = null

    //    发票号
    var invoiceNo: String? = null

    //    intentId
    var paymentIntentId: String = ""

    //  获取stripe公钥
    fun getPayPublicKey(): SingleResData<PayPublicKey> {
        val data = SingleResData<PayPublicKey>()
        // No post, put or delete is called on this builder, unlike the write endpoints further
        // down.
        val httpRequest = HttpBuilder(API.PAY_API + "/app/api/v1/payments/stripe/public-key")
        val callback = GetPayPublicKeyCallback(data, PayPublicKey::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  校验广告
    fun checkAd(): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val httpRequest = HttpBuilder(API.PAY_API + "/app/api/v1/invoices/items:check")
        val param: MutableMap<String, Any?> = HashMap()
        // createOrder sends the same checkAds list as items, so the check and the order cover the
        // same selection.
        param["items"] = checkAds

        val callback = CheckAdCallback(data, JsonObject::class.java)
        request(httpRequest.post().addParamJson(toJson(param)).build(), callback, false)
        return data
    }

    //  创建订单
    fun createOrder(ac: AdCase?): SingleResData<OrderInvoice> {
        val data = SingleResData<OrderInvoice>()
        val map = mutableMapOf<String, Any?>()
        // ac may be null, in which case the body carries a null clientCaseId.
        map["clientCaseId"] = ac?.id
        // The source value is fixed and tags every order made by this Android client.
        map["source"] = "app-android"
        map["items"] = checkAds

        val url = API.PAY_API + "/app/api/v1/invoices"
        val httpRequest = HttpBuilder(url).post().addParamJson(toJson(map))
        val callback = CreateOrderCallback(data, OrderInvoice::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  StripeIntent
    fun stripeIntent(orderInvoice: OrderInvoice): SingleResData<PaymentIntent> {
        // Stored before the request so that postPaymentIntent later captures this same invoice; a
        // missing invoice number is sent as an empty string.
        invoiceNo = orderInvoice.invoiceNo
        val data = SingleResData<PaymentIntent>()
        val httpRequest = HttpBuilder(API.PAY_API + "/app/api/v1/payments/stripe/intent").post()
            .addParam("invoiceNo", invoiceNo ?: "")

        val callback = StripeIntentCallback(data, PaymentIntent::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  获取广告客户
    fun getAdClients(): SingleResData<AdClient> {
        val data = SingleResData<AdClient>()
        val httpRequest = HttpBuilder(API.PAY_API + "/app/api/v1/ad-clients")
        val callback = GetAdClientsCallback(data, AdClient::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  创建客户发票信息
    fun createClientCase(body: CreateClientBody): SingleResData<CarPublishResult> {
        val data = SingleResData<CarPublishResult>()
        val param: MutableMap<String, Any?> = HashMap()

        // adClient must be assigned before this call, because its id is used both here and in the
        // URL path below.
        param["clientId"] = adClient?.id
        param["billingTo"] = body.billingTo
        param["company"] = body.company
        param["contacts"] = body.contacts
        param["phones"] = body.phones
        param["emails"] = body.emails
        param["address"] = body.address
        param["city"] = body.city
        param["province"] = body.province
        param["postalCode"] = body.postalCode
        // country is left out when empty, so body.country "" sends ten keys while "CA" sends
        // eleven.
        if (body.country.isNotEmpty()) {
            param["country"] = body.country
        }

        val url = API.PAY_API + "/app/api/v1/ad-clients/${adClient?.id}/cases"
        val httpRequest = HttpBuilder(url).addParamJson(toJson(param)).post()
        val callback = CreateClientCaseCallback(data, CarPublishResult::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  新建广告客户
    fun createAdClient(body: CreateClientBody): SingleResData<AdClient> {
        val data = SingleResData<AdClient>()
        val param: MutableMap<String, Any?> = HashMap()

        // The owner comes from the app's stored uid rather than from body, and clientId is absent;
        // the other keys, including the country rule, match createClientCase.
        param["uid"] = CmnMyApp.setting.uid
        param["billingTo"] = body.billingTo
        param["company"] = body.company
        param["contacts"] = body.contacts
        param["phones"] = body.phones
        param["emails"] = body.emails
        param["address"] = body.address
        param["city"] = body.city
        param["province"] = body.province
        param["postalCode"] = body.postalCode
        if (body.country.isNotEmpty()) {
            param["country"] = body.country
        }

        val url = API.PAY_API + "/app/api/v1/ad-clients"
        val httpRequest = HttpBuilder(url).addParamJson(toJson(param)).post()
        val callback = CreateAdClientCallback(data, AdClient::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  设置默认客户信息
    fun setDefaultClient(caseId: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // The case id and the ":default" suffix form the last path segment, so caseId 7 gives
        // .../cases/7:default.
        val url = API.PAY_API + "/app/api/v1/ad-clients/${adClient?.id}/cases/$caseId:default"
        val httpRequest = HttpBuilder(url).post()
        val callback = SetDefaultClientCallback(data, JsonObject::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  更新客户信息
    fun updateClientCase(caseId: Int, case: CreateClientBody): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val param: MutableMap<String, Any?> = HashMap()
        // Unlike createClientCase, the body names the case by clientCaseId, and the same id also
        // appears in the path.
        param["clientCaseId"] = caseId
        param["billingTo"] = case.billingTo
        param["company"] = case.company
        param["contacts"] = case.contacts
        param["phones"] = case.phones
        param["emails"] = case.emails
        param["address"] = case.address
        param["city"] = case.city
        param["province"] = case.province
        param["postalCode"] = case.postalCode
        if (case.country.isNotEmpty()) {
            param["country"] = case.country
        }

        val url = API.PAY_API + "/app/api/v1/ad-clients/${adClient?.id}/cases/$caseId"
        // Updating uses PUT on the case path, whereas creating uses POST on the cases collection.
        val httpRequest = HttpBuilder(url).addParamJson(toJson(param)).put()
        val callback = UpdateClientCaseCallback(data, JsonObject::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  删除客户信息
    fun deleteCase(caseId: Int): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        // The case is identified only by the path; no parameters are added to this request.
        val url = API.PAY_API + "/app/api/v1/ad-clients/${adClient?.id}/cases/$caseId"
        val httpRequest = HttpBuilder(url).delete()
        val callback = DeleteCaseCallback(data, JsonObject::class.java)
        request(httpRequest.build(), callback)
        return data
    }

    //  支付付款接口
    fun postPaymentIntent(): SingleResData<InvoiceCaptureResult> {
        val data = SingleResData<InvoiceCaptureResult>()
        val httpRequest = HttpBuilder(API.PAY_API + "/app/api/v1/invoices/capture")
        val param: MutableMap<String, Any?> = HashMap()
        // The waiting indicator posted here is dismissed in PostPaymentIntentCallback.onFinish, so
        // the two must stay paired.
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        param["paymentMethod"] = "stripe"
        // Nothing in this class assigns paymentIntentId, so a caller must set it before calling
        // this method.
        param["chargeToken"] = paymentIntentId
        // invoiceNo holds the value stored by the most recent stripeIntent call.
        param["invoiceNo"] = invoiceNo

        val callback = PostPaymentIntentCallback(data, this, InvoiceCaptureResult::class.java)
        request(httpRequest.post().addParamJson(toJson(param)).build(), callback)
        return data
    }

}
