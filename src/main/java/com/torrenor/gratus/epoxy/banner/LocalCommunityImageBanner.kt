/*
 * Shows a local image file in a layout whose image height is fixed to a given aspect ratio,
 * passing the image through BlurLeftRightSideTransformation.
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
import java.io.File

class LocalCommunityImageBanner(private val file: File, private val dimensionRatio: String) : Banner {

    override fun instantiate(context: Context, root: ViewGroup): View {
        val binding = ItemCommunityImageBinding.inflate(LayoutInflater.from(context), root, false)

        // Cloning copies clRoot's current constraints, so only the ratio changes and the rest of
        // the layout stays as inflated.
        val bannerSet = ConstraintSet()
        bannerSet.clone(binding.clRoot)

        // The ratio string is handed to ConstraintLayout as given, for example "16:9".
        bannerSet.setDimensionRatio(binding.imageView.id, dimensionRatio)

        Glide.with(context)
                .load(file)
                .transform(BlurLeftRightSideTransformation())
                .into(binding.imageView)

        // Applying after the Glide call is harmless because the load finishes asynchronously and
        // fills the view whenever it is ready.
        bannerSet.applyTo(binding.clRoot)

        return binding.root
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
    }
}
