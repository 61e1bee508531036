/*
 * Shows a dialog that decodes a Base64 image string from its view model and draws it with Glide,
 * fit-centred with rounded corners, at 88% of the screen width. The Request travels in the
 * fragment arguments under "ARG_REQUEST" and is handed to the injected factory when the view model
 * is first built. A tap on close is passed to the view model, and its commit event dismisses the
 * dialog. On dismiss, the view model's packed response is posted as a fragment result keyed by the
 * request id, and callers read it back with the Bundle extension at the end.
 */
package com.torrenor.gratus.page.enlargeimagedialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentEnlargeImageDialogBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import java.util.UUID
import javax.inject.Inject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.parcelize.Parcelize

class EnlargeImageDialogFragment : BaseDaggerAppCompatDialogFragment() {

    @Inject
    lateinit var enlargeImageDialogViewModelFactory: EnlargeImageDialogViewModelFactory

    /**
     * Runs on the first access to viewModel, so the factory must already be injected by then; the
     * !! throws if the fragment was built without newInstance's "ARG_REQUEST" argument.
     */
    private val viewModel: EnlargeImageDialogViewModel by viewModels {
        enlargeImageDialogViewModelFactory.create(arguments?.getParcelable<Request>("ARG_REQUEST")!!)
    }

    private lateinit var binding: FragmentEnlargeImageDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnlargeImageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val (request, response) = viewModel.packResponse()
        // The result key is the request id, so a listener must register under that same id; if
        // packResponse returns a null request, no result is sent.
        request?.id?.let { requestId -> setFragmentResult(requestId, bundleOf(ARG_RESPONSE to response)) }
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val deviceWidth = displayMetrics.widthPixels
        // Truncated to whole pixels, so a 1080-pixel-wide screen gives (1080 × 0.88 = 950.4) 950.
        val width = (deviceWidth * 0.88).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) {
            // dismissAllowingStateLoss does not throw if the commit event arrives after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }

        viewModel.base64String.observe(viewLifecycleOwner) {
            if (it == null) {
                // Cancels any pending Glide load for the view first, so a slow earlier request
                // cannot repaint it after it is blanked.
                runCatching { Glide.with(this).clear(binding.vBanner) }
                binding.vBanner.setImageDrawable(null)
            } else {
                // Swallows failures such as malformed Base64, for which Base64.decode throws
                // IllegalArgumentException, so a bad string leaves the view unchanged instead of
                // crashing.
                runCatching {
                    val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                            .dontAnimate()
                            .override(SIZE_ORIGINAL)

                    val imgBytes = Base64.decode(it, Base64.DEFAULT)
                    // Corner radius comes from a dimension resource, with zero margin; it is
                    // applied after FitCenter in the transform chain.
                    val transformation: Transformation<Bitmap> =
                            MultiTransformation(RoundedCornersTransformation(
                                    resources.getDimension(R.dimen.corner_radius_s).toInt(),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                            ))

                    Glide.with(this)
                            .asBitmap()
                            .apply(requestOptions)
                            .load(imgBytes)
                            .transform(FitCenter(), transformation)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.vBanner)
                }
            }
        }

        binding.vCloseButton.setOnClickListener {
            viewModel.onClickClose()
        }
    }


    @Parcelize
    data class Request(
            val id: String = UUID.randomUUID().toString(),
            val screenNameKey: String,
            val module: String,
            val appPageId: Int,
            val appPageSectionId: Int,
            val base64String: String
    ) : Parcelable

    @Parcelize
    data class Response(
            val isClickedClose: Boolean,
            val base64String: String
    ) : Parcelable

    companion object {
        const val TAG = "EnlargeImageDialogFragment"
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request): EnlargeImageDialogFragment {
            return EnlargeImageDialogFragment().apply {
                // Uses the same key that the viewModel delegate reads.
                arguments = bundleOf("ARG_REQUEST" to request)
            }
        }
    }
}

/**
 * Returns null when the bundle holds nothing under "ARG_RESPONSE", matching ARG_RESPONSE as set in
 * onDismiss.
 */
fun Bundle.toEnlargeImageDialogFragmentResponse(): EnlargeImageDialogFragment.Response? =
    getParcelable("ARG_RESPONSE")
