/*
 * Shows one image full screen. newInstance builds the launching Intent with the path stored under
 * "image_file_path", and onCreate reads that extra back, has Glide load it into photoView, and
 * makes the finish view close the activity.
 */
package com.torrenor.gratus.page.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torrenor.gratus.databinding.ActivityFullScreenImageViewBinding

class FullScreenImageActivity : AppCompatActivity() {

    companion object {

        fun newInstance(context: Context, imageResource: String): Intent {
            val intent = Intent(context, FullScreenImageActivity::class.java)
            intent.putExtra("image_file_path", imageResource)
            return intent
        }
    }

    private lateinit var binding: ActivityFullScreenImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFullScreenImageViewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val imageResource = intent.getStringExtra("image_file_path")

        // Glide skips both its memory and disk caches, so each launch reads the image from its
        // source. A file rewritten at the same path shows its current content.
        val options = RequestOptions()
            .diskCacheStrategy((DiskCacheStrategy.NONE))
            .skipMemoryCache(true)

        Glide.with(this)
            .load(imageResource)
            .apply(options)
            .into(binding.photoView)

        binding.finish.setOnClickListener {
            it.closeOnClick()
        }
    }

    /**
     * finish() resolves to the enclosing activity, so the receiver view is ignored.
     */
    private fun View.closeOnClick() {
        finish()
    }
}
