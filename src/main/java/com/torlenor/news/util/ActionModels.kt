package com.torlenor.news.util

/**
 * Reply models of the account requests: no data, a redirect url, a login token.
 */
class EmptyModel

class Url {
    var url: String? = null
}

class Token {
    var token: String? = null
}
