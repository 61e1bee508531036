/*
 * Supplies the mission block shadow color as a function object, resolving the color resource
 * against the application on every call.
 */
package com.torrenor.gratus.ui.nftdetail

import android.app.Application
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

internal class MissionBlockShadowColor(private val application: Application): () -> Int {

    override fun invoke(): Int {
        return ContextCompat.getColor(application, R.color.nft_detail_mission_block_shadow)
    }
}
