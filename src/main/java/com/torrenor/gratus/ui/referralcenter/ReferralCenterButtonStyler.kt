/*
 * Styles a container and the view with id button inside it. The button keeps its text case and
 * gets zero width and 8 dp padding. The container gets a linen-tinted card-bottom background, a 16
 * dp bottom margin, and 16 dp padding on every side but the top.
 */
package com.torrenor.gratus.ui.referralcenter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

/**
 * 轉介紹頁面按鈕樣式 - Referral Center Button Styler
 *
 * 此樣式器用於設定轉介紹頁面按鈕的外觀，
 * 包括按鈕文字、背景、尺寸、邊距等屬性。
 *
 * Styler for Referral Center button appearance,
 * including button text, background, size, margins, etc.
 *
 *  view  父容器
 */
internal object ReferralCenterButtonStyler : (View) -> Unit {
    override fun invoke(view: View) {
        // If the container has no such button, the button steps are skipped and only the container
        // is styled.
        view.findViewById<Button>(R.id.button)?.apply {
            // 不強制全大寫
            isAllCaps = false

            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                width = 0
                // Inside this block, dp and setPadding resolve to the button, because layout
                // params have neither.
                val padding = dp(8)
                setPadding(padding, padding, padding, padding)
            }
        }

        // 設定按鈕容器背景
        view.setBackgroundResource(R.drawable.bg_card_bottom)
        view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.linen))

        val spacingVertical = view.dp(16)
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // 設定底部邊距
            bottomMargin = view.dp(16)
        }
        view.setPadding(spacingVertical, 0, spacingVertical, spacingVertical)
    }
}
