/*
 * JavaScript bridge that lets web page code record a member action and request an affiliate share
 * URL through the fragment-scoped view model.
 */
package com.torrenor.gratus.page.affiliate.bridge

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateReferFriendFragmentViewModel

import javax.inject.Inject

@FragmentScope
class AffiliateReferFriendJavaScriptInterface @Inject constructor(affiliateReferFriendFragmentViewModel: AffiliateReferFriendFragmentViewModel) {

    private val viewModel = affiliateReferFriendFragmentViewModel

    @JavascriptInterface
    @Keep
    fun saveActionId(actionId: String, brandId: String) {
        try {
            // A non-numeric actionId makes toInt throw here, so nothing runs; a bad brandId still
            // saves the action but requests no URL.
            viewModel.saveMemberAction(actionId.toInt())
            viewModel.getShareUrlForAffiliate(brandId.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
