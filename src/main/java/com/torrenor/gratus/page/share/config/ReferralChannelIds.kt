/*
 * Integer ids naming each referral share channel, kept as compile-time constants in a companion
 * object.
 */
package com.torrenor.gratus.page.share.config

class ReferralChannelIds {
    companion object {
        const val WHATSAPP = 1

        const val FACEBOOK = 2

        const val NATIVE = 3

        const val WECHAT = 4

        const val WECHAT_TIMELINE = 5

        const val WEIBO = 6

        const val INSTAGRAM = 999
    }
}
