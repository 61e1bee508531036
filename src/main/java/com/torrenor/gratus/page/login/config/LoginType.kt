/*
 * Groups the string constants that name login types in the companion object.
 */
package com.torrenor.gratus.page.login.config

interface LoginType {
    companion object {
        const val PHONE = "phone"
        const val WECHAT = "wechat"
        const val WEIBO = "weibo"
        const val FACEBOOK = "facebook"
    }
}
