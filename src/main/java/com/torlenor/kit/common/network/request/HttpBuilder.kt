/*
 * Collects a URL, query or form parameters, an optional JSON body, headers and a numeric request
 * type through chainable setters, then hands itself to HttpInfo, which reads those fields to build
 * an OkHttp request.
 */
package com.torlenor.kit.common.network.request

// Request types: 1 = POST, 2 = GET, 3 = PUT, 4 = DELETE
class HttpBuilder constructor(var url: String){
    var params = mutableMapOf<String, String>()
    var paramJson = ""
    var heads = mutableMapOf<String, String>()
    /**
     * Defaults to 2 (GET); post, put and delete set 1, 3 and 4.
     */
    var requestType = 2

    fun build(): HttpInfo {
        return HttpInfo(this);
    }

    fun url(url: String): HttpBuilder {
        this.url = url
        return this
    }

    /**
     * Later values replace earlier ones for the same key, in both the parameter and header maps.
     */
    fun addParams(params: Map<String, String>): HttpBuilder {
        this.params.putAll(params)
        return this
    }

    fun addParam(key: String, value: String): HttpBuilder {
        params.put(key, value)
        return this
    }

    /**
     * A non-empty string makes HttpInfo send a JSON body in place of form parameters.
     */
    fun addParamJson(json: String): HttpBuilder {
        paramJson = json
        return this
    }
    fun addHeads(heads: Map<String, String>): HttpBuilder {
        this.heads.putAll(heads)
        return this
    }


    fun addHead(key: String, value: String): HttpBuilder {
        this.heads.put(key, value)
        return this
    }

    /**
     * Takes any Int unchecked; HttpInfo.buildRequest only builds a body or query for 1 to 4.
     */
    fun setRequestType(requestType: Int): HttpBuilder {
        this.requestType = requestType
        return this
    }

    fun post(): HttpBuilder {
        this.requestType = 1
        return this
    }

    fun delete(): HttpBuilder {
        this.requestType = 4
        return this
    }

    fun put(): HttpBuilder {
        this.requestType = 3
        return this
    }
}
