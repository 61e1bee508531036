/*
 * A FrameLayout that inflates its own share-item layout and shows one multimedia entry: an image
 * loaded with Glide from filePath behind a placeholder, and a description rendered from HTML. Each
 * constructor calls initBinding, so binding is ready before bind is called.
 */
package com.torrenor.gratus.page.skinsnap.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.databinding.ViewSkinsnapReportShareItemBinding
import com.torrenor.gratus.utils.fromHtml

class SkinsnapReportShareItemView : FrameLayout {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    lateinit var binding: ViewSkinsnapReportShareItemBinding

    private fun initBinding() {
        // In layout preview, inflation is skipped and binding stays uninitialized, so calling bind
        // there would throw.
        if (isInEditMode) return
        binding = ViewSkinsnapReportShareItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("CheckResult")
    fun bind(multimedia: MultimediaResponseModel) {
        multimedia.filePath?.let {
            // Errors raised while starting the Glide load are caught, so the description is still
            // set; a null filePath leaves the image view as it was.
            runCatching {
                Glide.with(this).load(it).placeholder(R.drawable.placeholder).into(binding.ivImage)
            }
        }
        binding.tvDesc.text = multimedia.multimediaDesc.fromHtml()
    }
}
