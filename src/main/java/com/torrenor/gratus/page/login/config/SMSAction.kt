/*
 * Holds string constants that name SMS actions. ForgetFragment checks its sms_action argument
 * against RESET_PASSWORD and FORGOT_LOGIN_NAME.
 */
package com.torrenor.gratus.page.login.config

interface SMSAction {
    companion object {
        const val REGISTER = "register"
        const val REGISTER_FACEBOOK_LOGIN = "register_facebook_login"
        const val REGISTER_MOBILE_NO = "register_mobile_no"
        const val RESET_PASSWORD = "reset_password"
        const val FORGOT_LOGIN_NAME = "forgot_login_name"
        const val CHANGE_TEL_NO = "change_tel_no"
    }
}
