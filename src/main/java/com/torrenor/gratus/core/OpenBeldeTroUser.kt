/*
 * Looks up a user by a fixed ID through the BeldeTro callback API. On success it pushes a
 * message-list fragment for that user onto the flow manager; on failure it only logs the error.
 */
package com.torrenor.gratus.core

import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.beldetro.pro.models.User
import com.torrenor.gratus.ui.beldetro.CustomBeldeTroMessageList

import timber.log.Timber

internal class OpenBeldeTroUser(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        BeldeTro.getUser(
            "00000000-0000-0000-0000-000000000000",
            object : BeldeTro.CallbackListener<User>() {
                override fun onSuccess(user: User) {
                    Timber.d("BeldeTro: get User Successful : $user")
                    // The fragment is added only from onSuccess, so nothing opens until the lookup
                    // answers.
                    manager.addFragment(
                        CustomBeldeTroMessageList.newInstance(user)
                    )
                }

                override fun onError(e: BeldeTroException) {
                    // No UI feedback is given here; the exception message goes to the debug log
                    // only.
                    Timber.d("BeldeTro: get User failed with exception: " + e.message)
                }
            }
        )
    }
}
