/*
 * Shows a remote image as a banner. The layout's image view gets the given aspect ratio through a
 * ConstraintSet, Glide loads the URL through BlurLeftRightSideTransformation, and taps go to the
 * listener set by setBannerClickListener. pause and resume do nothing.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.torrenor.gratus.databinding.ItemCommunityImageBinding
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation

class NetworkCommunityImageBanner(private val imageUrl: String, private val dimensionRatio: String) : Banner {

    private var clickListener: ((View) -> Unit)? = null

    override fun destroy() {
        clickListener = null
    }

    override fun instantiate(context: Context, root: ViewGroup): View {
        val itemViewBinding = ItemCommunityImageBinding.inflate(LayoutInflater.from(context), root, false)
        val constraintSet = ConstraintSet().apply { clone(itemViewBinding.clRoot) }
        constraintSet.setDimensionRatio(itemViewBinding.imageView.id, dimensionRatio)
        Glide.with(context).load(imageUrl)
                .transform(BlurLeftRightSideTransformation())
                .into(itemViewBinding.imageView)
        constraintSet.applyTo(itemViewBinding.clRoot)
        // The listener field is read at tap time, so it can be set after instantiate; destroy()
        // clears it.
        itemViewBinding.imageView.setOnClickListener { clickListener?.invoke(it) }
        return itemViewBinding.root
    }

    override fun pause() {

    }

    override fun resume() {

    }

    fun setBannerClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }
}
