/*
 * Turns share content from a compose action into a share event on the view model. It launches a
 * coroutine in the view model's scope and sends viewModel.share a pair of the fixed number 20323
 * and a ReferralCenterViewModel.ShareContent.
 */
package com.torrenor.gratus.ui.referralcenter

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.referralcenter.ShareContent
import kotlinx.coroutines.launch

/**
 * 分享內容處理器 - Share Content Handler
 *
 * 此 Handler 用於處理分享內容的發布，
 * 透過協程將分享內容以事件送出。
 */
internal class ShareContentHandler(
    private val viewModel: ReferralCenterViewModel
) : (IComposeController, ShareContent) -> Unit {

    /**
     * 處理分享內容發布
     *
     * @param controller Compose 控制器
     * @param shareContent 分享內容資料
     */
    override fun invoke(controller: IComposeController, shareContent: ShareContent) {
        // 使用協程將分享內容發送出去
        viewModel.viewModelScope.launch {
            // Any exception from sendEvent is caught and dropped here. A null title, message, URL
            // or banner becomes an empty string, while the tracking object is passed through
            // unchanged.
            runCatching {
                // 發送分享事件
                sendEvent(
                    viewModel.share,
                    Pair(
                        20323,
                        ReferralCenterViewModel.ShareContent(
                            shareContent.shareTitle ?: "",
                            shareContent.shareMessage ?: "",
                            shareContent.shareUrl ?: "",
                            shareContent.shareBanner ?: "",
                            shareContent.trackingObject
                        )
                    )
                )
            }
        }
    }
}
