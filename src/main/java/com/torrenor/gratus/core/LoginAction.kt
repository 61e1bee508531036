/*
 * Wraps an activity and an account in a no-argument function that, when called, asks the activity
 * to log in with that account.
 */
package com.torrenor.gratus.core

import android.app.Activity

import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN

internal class LoginAction(
    private val activity: Activity,
    private val account: String
) : () -> Unit {
    override fun invoke() {
        // Only these two activity types log in; for any other activity the call does nothing.
        when (activity) {
            is MainActivity -> activity.login(account)
            is MainActivityCN -> activity.login(account)
        }
    }
}
