/*
 * Mirrors the terms screen's answer onto the comment view's checkbox: confirm checks it, decline
 * unchecks it, and cancel leaves it unchanged.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentView
import com.torrenor.gratus.page.common.fragment.TncFragment

class TncCheckListener(private val view: ThankYouGroupBuyCommentView) : TncFragment.ActionListener {

    override fun cancel() {
    }

    override fun confirm() {
        view.setTNCIsChecked(true)
    }

    override fun declined() {
        view.setTNCIsChecked(false)
    }
}
