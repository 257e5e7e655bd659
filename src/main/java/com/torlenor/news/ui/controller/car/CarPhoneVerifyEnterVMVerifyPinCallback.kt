/*
 * Parses the challenge response into CheckResult and delivers it through res, adding nothing to
 * the base callback.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.CheckResult

class CarPhoneVerifyEnterVMVerifyPinCallback(res:SingleResData<CheckResult>) : JsonCallbackY<CheckResult>(CheckResult::class.java, res)
