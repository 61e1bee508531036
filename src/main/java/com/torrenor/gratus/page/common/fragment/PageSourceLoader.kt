/*
 * Run as a plain callback, it sets web cookies for src using the main web view's context, then
 * loads src into that view.
 */
package com.torrenor.gratus.page.common.fragment

class PageSourceLoader(
  private val fragment: CampaignWebFragment,
  private val src: String
) : () -> Unit {
  override fun invoke() {
    fragment.binding.pwvMain.context.run {
      fragment.setWebCookies(this, src)
      fragment.binding.pwvMain.loadSrc(src)
    }
  }
}
