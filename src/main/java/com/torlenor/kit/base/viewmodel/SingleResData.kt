package com.torlenor.kit.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.common.model.ResData

/** The LiveData a request posts its ResData (model, success, codes, pager, errors) into. */
class SingleResData<T> : MutableLiveData<ResData<T>>()
