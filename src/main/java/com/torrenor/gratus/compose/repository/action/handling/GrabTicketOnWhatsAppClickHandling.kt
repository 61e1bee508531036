package com.torrenor.gratus.compose.repository.action.handling

import android.app.Application
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.IntentUtils

import java.lang.ref.WeakReference

class GrabTicketOnWhatsAppClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
    private val application: Application,
    private val packageHelper: PackageHelper
) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // OnClickAction's response is non-null, so response is null only when the cast fails.
        val response = (action as? OnClickAction)?.response

        // The installed check uses WhatsApp's package name; without WhatsApp the user sees only
        // the toast and no URL is opened.
        if (!packageHelper.isAppInstalled("com.whatsapp")) {
            Toast.makeText(application, R.string.install_whatsapp_first, Toast.LENGTH_SHORT).show()
        } else {
            // The "+" is removed from the country-code number, so "+15550100" becomes "15550100";
            // a missing number yields an empty phone parameter.
            val phone = response?.telNoWithCountryCode
                ?.replace("+", "")
                ?: ""
            val text = response?.messageContent ?: ""
            // Uri.encode percent-encodes the message so spaces, "&" or "=" cannot break the query,
            // e.g. "Hi there" becomes "Hi%20there".
            val url = "whatsapp://send?phone=$phone&text=${Uri.encode(text)}"

            IntentUtils.externalBrowse(application, url)
        }

        // Runs after either branch, so a click is tracked even when WhatsApp is missing.
        fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "contact",
                clickTrackingObject = response?.trackingObject,
                appPageSectionId = 18177,
                trackingProperties = fragmentTracker.trackingProperties
            )
        )

        // Missing values fall back to ticketId -1 and ticketNo "".
        return OnClickActionFeedback(response?.ticketId ?: -1, response?.ticketNo ?: "")
    }

    data class OnClickAction(val response: GetTicketForTicketStatusResponse.Button) : IComposeAction
    data class OnClickActionFeedback(val ticketId: Int, val ticketNo: String) : IComposeActionFeedback
}
