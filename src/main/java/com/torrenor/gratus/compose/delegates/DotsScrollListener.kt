/*
 * Keeps a page dots indicator in step with a horizontally paged RecyclerView snapped by a
 * PagerSnapHelper.
 */
package com.torrenor.gratus.compose.delegates

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.databinding.ViewHolderNftDetailSeriesBinding
import com.torrenor.gratus.extensions.getSnapPosition

class DotsScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val binding: ViewHolderNftDetailSeriesBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Keep the dots indicator in sync with the snapped page
        val pos = snapHelper.getSnapPosition(recyclerView)
        // Runs on every scroll callback, so the selected dot is recomputed from the snap helper as
        // the list moves, not only when scrolling stops.
        binding.dotsIndicator.setSelected(pos)
    }
}
