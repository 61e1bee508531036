/*
 * Asks the user to switch region. The region code chooses the title and description, and the
 * change button runs a callback passed in through arguments. newInstance puts the code and the
 * callback, cast to Serializable, into the bundle, and onViewCreated reads both back. The close
 * button and the change button both dismiss the dialog; the change button runs the callback first.
 */
package com.torrenor.gratus.page.main.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogFragmentRegionBinding
import dagger.android.support.DaggerAppCompatDialogFragment
import java.io.Serializable

class RegionDialogFragment : DaggerAppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentRegionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any code other than "cn" or "hk", including a missing one mapped to "", leaves the
        // layout's own texts in place.
        val regionCode = arguments?.getString(REGION_CODE) ?: ""
        when (regionCode) {
            "cn" -> {
                binding.tvTitle.text = context?.getString(R.string.region_need_change_to_cn_title)
                binding.tvDesc.text = context?.getString(R.string.region_need_change_to_cn_desc)
            }
            "hk" -> {
                binding.tvTitle.text = context?.getString(R.string.region_need_change_to_hk_title)
                binding.tvDesc.text = context?.getString(R.string.region_need_change_to_hk_desc)
            }
        }

        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        try {
            // The cast throws if the argument is missing or is not a function. The catch prints
            // the exception, and the change button then has no click listener.
            val callBackFunction = arguments?.getSerializable(CALLBACK_FUNCTION) as ((() -> Unit))
            binding.tvChangeBtn.setOnClickListener {
                onChangeClick(callBackFunction, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onChangeClick(changeRegionCallBack: () -> Unit, view: View) {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        changeRegionCallBack.invoke()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance(regionName: String, changeRegionCallBack: () -> Unit) = RegionDialogFragment().apply {
            arguments = Bundle().apply {
                putString(REGION_CODE, regionName)
                // This cast throws ClassCastException when newInstance is called if the function's
                // runtime class does not implement Serializable.
                putSerializable(CALLBACK_FUNCTION, changeRegionCallBack as Serializable)
            }
        }

        const val REGION_CODE = "REGION_CODE"
        const val CALLBACK_FUNCTION = "CALLBACK_FUNCTION"
    }
}
