/*
 * Handles a user picking a withdraw method. It forwards the method key as a select action to the
 * first compose action view model in the controller's context, then records a click. Both steps
 * run on every call, in that order.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectAction
import com.torrenor.gratus.tracking.ClickTrackedSubject

class MethodSelectHandler(private val viewModel: FpsWithdrawViewModel) :
        ((IComposeController, String) -> Unit) by { composeController, methodKey ->
            composeController.context.listOfRepo
                    .filterIsInstance<ComposeActionViewModel>()
                    .firstOrNull()
                    ?.onComposeAction(
                            composeController.context,
                            ReferralCenterFpsOnSelectAction(methodKey)
                    )

            /**
             * The click is tracked even when no action view model was found, and each click gets
             * freshly spawned properties.
             */
            viewModel.fragmentTracker.trackClick(
                    ClickTrackedSubject(
                            "select_method",
                            null,
                            20264,
                            viewModel.fragmentTracker.trackingProperties.spawn()
                    ))
        }
