/*
 * Routes the member-area screens for profile, invoices, delivery addresses, payments, PDFs, login
 * and register. Nearly every method passes its arguments straight to the Navigator method of
 * matching purpose; only openPdf builds a value first. Fragment screens go through the caller's
 * FragmentFlowManager, login and register take a Fragment, and delivery tracking takes a Context.
 */
package com.torrenor.gratus.coordinator

import android.content.Context
import androidx.fragment.app.Fragment
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.ui.pdf.PdfFragment

class MemberCoordinator(
        private val navigator: Navigator
) {

    fun browseMemberProfile(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberProfile(fragmentFlowManager)
    }

    fun browseMyQRCode(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMyQRCode(fragmentFlowManager)
    }
    fun browsePayCenters(fragmentFlowManager: FragmentFlowManager) {
        navigator.showPayCenters(fragmentFlowManager)
    }

    fun browseInvoices(fragmentFlowManager: FragmentFlowManager) {
        navigator.showInvoices(fragmentFlowManager)
    }

    fun readInvoice(fragmentFlowManager: FragmentFlowManager, invoiceId: Int) {
        navigator.showInvoice(fragmentFlowManager, invoiceId)
    }

    /**
     * The url goes to showExternalBrowser as given, with no check here.
     */
    fun trackDelivery(context: Context, url: String) {
        navigator.showExternalBrowser(context, url)
    }

    fun showMemberDeliveryAddressList(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberDeliveryAddressList(fragmentFlowManager)
    }

    fun showMemberDeliveryAddressAdd(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberDeliveryAddressAdd(fragmentFlowManager)
    }

    fun closeAddAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.closeProfileAddAddress(fragmentFlowManager)
    }

    fun showMemberEditPhone(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberEditPhone(fragmentFlowManager)
    }

    fun showMemberEditProfile(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberEditProfile(fragmentFlowManager)
    }

    fun showMemberPaymentList(fragmentFlowManager: FragmentFlowManager) {
        navigator.showMemberPaymentList(fragmentFlowManager)
    }

    fun readPdfInvoice(fragmentFlowManager: FragmentFlowManager, invoiceTypeId: Int, invoiceNumber: String) {
        navigator.showPdfInvoice(fragmentFlowManager, invoiceTypeId, invoiceNumber)
    }

    /**
     * Defaults are -1 for requestId, false for isSkipThankYou and null for the register params
     * string; all four go to showLogin in that order.
     */
    fun startLogin(
            fragment: Fragment,
            requestId: Int = -1,
            isSkipThankYou: Boolean = false,
            registerParamsObject: String? = null
    ) {
        navigator.showLogin(fragment, requestId, isSkipThankYou, registerParamsObject)
    }

    /**
     * Same defaults and argument order as startLogin, but sent to showRegister.
     */
    fun startRegister(
            fragment: Fragment,
            requestId: Int = -1,
            isSkipThankYou: Boolean = false,
            strRegisterParamsObject: String? = null
    ) {
        navigator.showRegister(fragment, requestId, isSkipThankYou, strRegisterParamsObject)
    }

    fun openPdf(fragmentFlowManager: FragmentFlowManager, fileName: String, title: String) {
        // Wraps fileName in PdfParameters.File so showPdf receives a file-based source; title is
        // passed alongside unchanged.
        navigator.showPdf(fragmentFlowManager, PdfFragment.PdfParameters.File(fileName), title)
    }
}
