/*
 * Shows a fan-club dialog whose content comes from a view model built from the Request in the
 * fragment arguments. Observers copy the view model's organizer, support target, title,
 * description and two image URLs into the bound views, and clicks on the button image or close
 * button go to the view model. The view model's commit event dismisses the dialog. Any dismissal
 * asks the view model for a request and response pair and posts the Response as a fragment result
 * keyed by the request id, which callers read back with the Bundle extension at the end.
 */
package com.torrenor.gratus.page.km4fansclubdialog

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
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentKm4FansclubDialogBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.tracking.TrackingResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class KM4FansClubDialogFragment : BaseDaggerAppCompatDialogFragment() {

    @Inject
    lateinit var km4FansClubDialogViewModelFactory: KM4FansClubDialogViewModelFactory

    private lateinit var binding: FragmentKm4FansclubDialogBinding

    /**
     * Created lazily on first access, so the injected factory must already be set by then. The !!
     * throws if the fragment was built without a Request argument, so create it through
     * newInstance.
     */
    private val viewModel: KM4FansClubDialogViewModel by viewModels {
        km4FansClubDialogViewModelFactory.create(requestArgument!!)
    }

    private val requestArgument: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    /**
     * The Unit payload is ignored; the parameter only lets this match the event observer's shape.
     */
    private fun dismissFragment(it: Unit) = dismiss()

    private fun onButtonClicked(@Suppress("UNUSED_PARAMETER") v: View) =
        viewModel.onClickButton()

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) = viewModel.onClickClose()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentKm4FansclubDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // No result is posted when the packed request or its id is null, so a listener registered
        // under that key then receives nothing.
        viewModel.packResponse().let { (request, response) ->
            request?.id?.let {
                setFragmentResult(it, bundleOf(ARG_RESPONSE to response))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The dialog takes 85% of the screen width, truncated to whole pixels; for example, a 1080
        // px wide screen gives 1080 * 0.85 = 918 px.
        val width = ((resources.displayMetrics.run { widthPixels * 0.85 })).toInt()
        // Set the width and height for dialog
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Makes the window's own background transparent so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner, observer = {
            dismissFragment(it)
        })
        viewModel.organizer.observe(viewLifecycleOwner) {
            binding.vOrganizer.text = it
        }
        viewModel.supportTo.observe(viewLifecycleOwner) {
            binding.vSupportTo.text = it
        }
        viewModel.bannerImageUrl.observe(viewLifecycleOwner) {
            // A null URL cancels any Glide request on the view and clears the image. runCatching
            // swallows any exception Glide throws here.
            if (it == null) {
                runCatching {
                    Glide.with(this).clear(binding.vBanner)
                }
                binding.vBanner.setImageResource(0)
            } else {
                runCatching {
                    // Placeholder shows while loading and also replaces the image if the load
                    // fails.
                    Glide.with(this).load(it)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vBanner)
                }
            }
        }
        viewModel.title.observe(viewLifecycleOwner) {
            binding.vTitle.text = it
        }
        viewModel.description.observe(viewLifecycleOwner) {
            binding.vDescription.text = it
        }
        // Same handling as the banner, applied to the clickable button image.
        viewModel.imageButtonUrl.observe(viewLifecycleOwner) {
            if (it == null) {
                runCatching {
                    Glide.with(this).clear(binding.vButtonImage)
                }
                binding.vButtonImage.setImageResource(0)
            } else {
                runCatching {
                    Glide.with(this).load(it)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.vButtonImage)
                }
            }
        }
        binding.vButtonImage.setOnClickListener(::onButtonClicked)
        binding.vCloseButton.setOnClickListener(::onCloseClicked)
    }

    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: Model,
    ) : Parcelable

    @Parcelize
    data class Response(
        val isClickedButton: Boolean,
        val isClickedClose: Boolean,
        val model: Model,
    ) : Parcelable

    /**
     * SerializedName ties each field to its JSON key for Gson, and Keep preserves the class for
     * that reflection-based mapping. Every field is nullable, so a missing key leaves the field
     * null.
     */
    @Keep
    @Parcelize
    data class Model(
        @SerializedName("banner_image") val bannerImage: String?,
        @SerializedName("button_action") val buttonAction: ButtonAction?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("organizer") val organizer: String?,
        @SerializedName("support_to") val supportTo: String?,
        @SerializedName("title") val title: String?,
    ) : Parcelable {

        @Keep
        @Parcelize
        data class ButtonAction(
            @SerializedName("button_image") val buttonImage: String?,
            @SerializedName("is_enable") val isEnable: Boolean?,
            @SerializedName("is_show") val isShow: Boolean?,
        ) : TrackingResponse()
    }

    companion object {
        const val TAG = "KM4FansClubDialogFragment"

        internal const val NOTIFICATION_KEY = "FansClub"

        private const val ARG_REQUEST = "ARG_REQUEST"
        /**
         * Public so callers can read the result; the Bundle extension below uses the same literal
         * value.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"

        @JvmStatic
        fun newInstance(request: Request) = KM4FansClubDialogFragment().apply {
            arguments = bundleOf(ARG_REQUEST to request)
        }
    }
}

/**
 * Reads the Response posted on dismissal from a fragment-result bundle, returning null when the
 * key is absent.
 */
fun Bundle.toKM4FansClubDialogFragmentResponse(): KM4FansClubDialogFragment.Response? = getParcelable(
    "ARG_RESPONSE"
)
