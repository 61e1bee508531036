/*
 * Shows a card dialog with a remote image and a download button, both supplied through the
 * arguments bundle built by newInstance. onViewCreated reads the bundle, loads the image with
 * Glide and wires both taps. onStart sizes the window, and onDestroyView clears the image request.
 * A download tap only calls the stored listener and leaves dismissal to the caller, while a tap on
 * the HK text closes the dialog.
 */
package com.torrenor.gratus.page.main.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogFragmentCnGratusDownBinding
import com.torrenor.gratus.extensions.getScreenWidth
import dagger.android.support.DaggerAppCompatDialogFragment

class CNGratusDownDialogFragment : DaggerAppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentCnGratusDownBinding

    private var buttonClickListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentCnGratusDownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onStart runs after this and replaces the background with bg_card.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        // Clearing before super.onDestroyView releases the request while the binding's view still
        // exists; runCatching ignores any failure of the clear.
        runCatching {
            Glide.with(this).clear(binding.ivImage)
        }

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // requireActivity throws when the fragment is detached, so the window sizing is skipped
        // then.
        if (activity != null) {
            dialog?.window?.apply {
                setBackgroundDrawableResource(R.drawable.bg_card)
                // The width is 80% of the screen, truncated: a 1080 px screen gives 864 px, while
                // the height wraps the content.
                setLayout((requireActivity().getScreenWidth() * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing URL skips the load and leaves the image empty; a missing button name sets null
        // text.
        arguments?.getString(IMAGE_URL)?.let {
            runCatching { Glide.with(this).load(it).into(binding.ivImage) }
        }
        binding.btnDownload.text = arguments?.getString(BUTTON_NAME)
        binding.btnDownload.setOnClickListener { onDownloadClick(it) }
        binding.tvHKUser.setOnClickListener { onHkUserClick(it) }
    }

    private fun onDownloadClick(view: View) {
        buttonClickListener?.invoke()
    }

    private fun onHkUserClick(view: View) {
        this@CNGratusDownDialogFragment.dismissAllowingStateLoss()
    }

    companion object {

        /**
         * The strings go into arguments so they survive recreation; the click listener does not,
         * so callers must set it again on a recreated instance.
         */
        fun newInstance(imageUrl: String, buttonName: String): CNGratusDownDialogFragment {
            return CNGratusDownDialogFragment().apply {
                val arguments = Bundle()
                arguments.putString(IMAGE_URL, imageUrl)
                arguments.putString(BUTTON_NAME, buttonName)
                this.arguments = arguments
            }
        }

        const val IMAGE_URL = "IMAGE_URL"
        const val BUTTON_NAME = "BUTTON_NAME"
    }

    fun setOnButtonClickListener(listener: (() -> Unit)?) {
        this.buttonClickListener = listener
    }
}
