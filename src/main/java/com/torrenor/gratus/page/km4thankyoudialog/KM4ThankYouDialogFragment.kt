/*
 * Shows a dialog with a banner, a title, a description and an image button, all fed by a view
 * model built from the Request in the fragment's arguments. newInstance stores that Request, and
 * the view model is created lazily from it on first access. Taps are passed to the view model, and
 * its commit event closes the dialog. On dismiss, the view model packs a request/response pair,
 * and the Response is published as a fragment result keyed by the request id. Callers read it back
 * with toKM4ThankYouDialogFragmentResponse.
 */
package com.torrenor.gratus.page.km4thankyoudialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentKm4ThankYouDialogBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment.Response
import com.torrenor.gratus.tracking.TrackingObject
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class KM4ThankYouDialogFragment : BaseDaggerAppCompatDialogFragment() {

    @Inject
    lateinit var km4ThankYouDialogViewModelFactory: KM4ThankYouDialogViewModelFactory

    private val request: Request?
        get() = arguments?.getParcelable("ARG_REQUEST")

    private val viewModel by viewModels<KM4ThankYouDialogViewModel> {
        // The factory is injected, so viewModel must not be read before injection. A fragment
        // created without the "ARG_REQUEST" argument makes request!! throw here.
        km4ThankYouDialogViewModelFactory.create(request!!)
    }

    private lateinit var binding: FragmentKm4ThankYouDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKm4ThankYouDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the packed request is null, no fragment result is set at all, so a listener waiting
        // under that id receives nothing.
        val (request: Request?, response: Response?) = viewModel.packResponse()
        // The result key is the request id. The caller must register its listener with the same
        // id, which by default is a random UUID.
        request?.id?.let { requestId: String ->
            setFragmentResult(requestId, bundleOf(ARG_RESPONSE to response))
        }
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 85% of the screen width
        val width: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()

        // For example, a screen 1080 px wide gives 1080 * 0.85 = 918 px, and the height wraps the
        // content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Replaces the window's default background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.bannerImageUrl.observe(viewLifecycleOwner) { imageUrl: String? ->
            if (imageUrl == null) {
                // Clearing first stops a pending load from putting an old image back after the
                // view is emptied. runCatching swallows any exception from Glide.
                runCatching { Glide.with(this).clear(binding.vBanner) }
                binding.vBanner.setImageResource(0)
                return@observe
            }
            runCatching {
                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vBanner)
            }
        }
        viewModel.title.observe(viewLifecycleOwner) { title: String? ->
            binding.vTitle.text = title
        }
        viewModel.description.observe(viewLifecycleOwner) { description: String? ->
            binding.vDescription.text = description
        }
        viewModel.imageButtonUrl.observe(viewLifecycleOwner) { imageButtonUrl: String? ->
            if (imageButtonUrl == null) {
                // Same handling as the banner: a null URL clears any pending load and empties the
                // view.
                runCatching { Glide.with(this).clear(binding.vButtonImage) }
                binding.vButtonImage.setImageResource(0)
                return@observe
            }
            runCatching {
                Glide.with(this)
                    .load(imageButtonUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.vButtonImage)
            }
        }
        // Clicks are only forwarded to the view model here. The dialog closes through
        // actionOfCommit, not directly from these listeners.
        binding.vButtonImage.setOnClickListener { viewModel.onClickButton() }
        binding.vCloseButton.setOnClickListener { viewModel.onClickClose() }
    }

    companion object {
        const val TAG = "KM4ThankYouDialogFragment"

        /**
         * Shared by onDismiss and the Bundle extension below, so both must use the same key.
         */
        const val ARG_RESPONSE: String = "ARG_RESPONSE"
        @JvmStatic
        fun newInstance(request: Request): KM4ThankYouDialogFragment {
            return KM4ThankYouDialogFragment().apply {
                // This key must match the one read by the request getter above.
                arguments = bundleOf("ARG_REQUEST" to request)
            }
        }
    }

    /**
     * When no id is passed, each Request gets a fresh random UUID, which becomes its result key.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: Model
    ) : Parcelable

    @Parcelize
    data class Response(
        val isClickedButton: Boolean,
        val isClickedClose: Boolean,
        val model: Model
    ) : Parcelable

    @Keep
    @Parcelize
    data class Model(
        val bannerImage: String?,
        val desc: String?,
        val title: String?,
        val buttonImage: String?,
        val isEnable: Boolean?,
        val isShow: Boolean?,
        val trackingObject: TrackingObject? = null
    ) : Parcelable
}

/**
 * Returns null if the bundle has no "ARG_RESPONSE" entry or if the stored response was null.
 */
fun Bundle.toKM4ThankYouDialogFragmentResponse() : Response?{
    return this.getParcelable("ARG_RESPONSE")
}
