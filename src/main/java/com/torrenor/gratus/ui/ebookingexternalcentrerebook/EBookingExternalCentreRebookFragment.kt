/*
 * Lists external centres for rebooking the booking set named in the parcelled Request argument,
 * through a controller whose items come from a view model built with that request. Centre
 * selection and retry events from the controller, and the cancel and confirm buttons, go to the
 * view model. The view model's LiveData and events then drive the progress bar, the list, toasts,
 * the button states and navigation. On dismiss it posts an empty fragment result keyed by the
 * request's uuid and then leaves. On completion it adds a thank-you fragment.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentEbookingExternalCentreRebookBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class EBookingExternalCentreRebookFragment :
    GratusBaseFragment(
        "doctor_channel_clinic_confirmation",
        "medical_channel",
        15741
    ) {

        /**
         * Each Request gets a fresh random uuid unless one is passed in. Dismissal uses it as the
         * fragment result key, so a caller can listen for this one screen.
         */
        @Parcelize
        data class Request(
            val uuid: String = UUID.randomUUID().toString(),
            val bookingSetGuid: String
        ) : Parcelable

        @Parcelize
        data class Response(
            val request: Request
        ) : Parcelable

        companion object {
            /**
             * newInstance stores the request under this key, and requestArgument reads it back.
             */
            const val KEY_REQUEST = "Request"
            @JvmStatic
            fun newInstance(request: Request) =
                EBookingExternalCentreRebookFragment().apply {
                    arguments = bundleOf(KEY_REQUEST to request)
                }
        }

        @Inject
        lateinit var fragmentFlowManager: FragmentFlowManager

        @Inject
        lateinit var navigationBarViewModel: NavigationBarViewModel

        @Inject
        lateinit var viewModelFactory: EBookingExternalCentreRebookViewModelFactory
        /**
         * The factory runs lazily on first access. It receives the request, which is null if the
         * arguments lack it, and the base fragment's tracker.
         */
        private val viewModel: EBookingExternalCentreRebookViewModel by viewModels {
            viewModelFactory.create(
                requestArgument(),
                fragmentTracker
            )
        }

        @Inject
        lateinit var controller: EBookingExternalCentreRebookController

        /**
         * Returns null when there are no arguments or nothing is stored under KEY_REQUEST.
         */
        private fun requestArgument(): Request? {
            return (arguments?.getParcelable(KEY_REQUEST) as Request?)
        }

        /**
         * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so
         * callbacks that arrive without a view do nothing.
         */
        private var binding: FragmentEbookingExternalCentreRebookBinding? = null


        private fun initView() {

            // Subscriptions go into disposables, which is disposed only in onDestroy.
            disposables +=
                controller.clinicCenterSelectRelay
                    .preventMultipleClicks()
                    .subscribe {
                        viewModel.selectExternalCentre(it)
                    }

            disposables +=
                controller.btnRetryClickRelay
                    .preventMultipleClicks()
                    .subscribe {
                        viewModel.refresh()
                    }

            binding?.recyclerView?.setController(controller)

            // Cancelling needs a second step: the click is tracked, then a dialog opens, and only
            // its confirm action calls viewModel.cancel.
            binding?.btnCancel?.setOnClickListener {
                trackClick(
                    ClickTrackedSubject(
                        "cancel_booking",
                        null,
                        17757,
                        getTrackingProperties()
                    )
                )
                val tag = "cancel_booking_dialog"
                CommonDialogFragment.newInstance(
                    message = getString(R.string.clinic_booking_cancel_booking_message),
                    confirmBtnText = getString(R.string.common_confirm),
                    cancelBtnText = getString(R.string.common_back)
                )
                    .apply {
                        // The dialog cannot be dismissed by back press or an outside tap, so the
                        // user must pick confirm or back.
                        this.isCancelable = false
                        this.setConfirmAction {
                            viewModel.cancel()
                        }
                    }
                    .show(parentFragmentManager, tag)
            }

            // Unlike cancel, confirm goes straight to the view model with no dialog.
            binding?.btnConfirm?.setOnClickListener {
                trackClick(
                    ClickTrackedSubject(
                        "confirm_booking",
                        null,
                        17757,
                        getTrackingProperties()
                    )
                )
                viewModel.confirm()
            }

        }

        private fun bindView() {

            // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
            viewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
                binding?.pbLoading?.visibility = if (isLoading!!) View.VISIBLE else View.INVISIBLE
            })

            // Each emitted list replaces the controller's data, and the controller was attached to
            // the recycler view in initView.
            viewModel.controllerItems.observe(viewLifecycleOwner, Observer { controllerItems ->
                controller.setData(controllerItems)
            })

            viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
                (activity as? BaseActivity)?.showToast(it)
            }

            // The result is posted before navigating away, with an empty bundle because the uuid
            // key is the whole signal. Without a request argument no result is sent.
            viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
                requestArgument()?.let {
                    setFragmentResult(it.uuid, Bundle.EMPTY)
                }
                // With back stack entries the fragment pops itself. Otherwise it is the activity's
                // only screen, so the activity finishes.
                if (fragmentFlowManager.backStackEntryCount > 0) {
                    fragmentFlowManager.popBackStackFragment()
                } else {
                    activity?.finish()
                }
            }

            // The thank-you fragment is added on top, and this fragment stays beneath it.
            viewModel.actionOfComplete.observeEvent(viewLifecycleOwner) {
                fragmentFlowManager.addFragment(
                    EBookingRebookThankYouFragment.Builder().build()
                )
            }

            // Text, enabled state and visibility of both buttons come wholly from the view model,
            // and visibility takes View constants such as View.GONE.
            viewModel.leftButtonName.observeEvent(viewLifecycleOwner) {
                binding?.btnCancel?.text = it
            }

            viewModel.leftButtonEnable.observeEvent(viewLifecycleOwner) {
                binding?.btnCancel?.isEnabled = it
            }

            viewModel.leftButtonVisibility.observeEvent(viewLifecycleOwner) {
                binding?.btnCancel?.visibility = it
            }

            viewModel.rightButtonName.observeEvent(viewLifecycleOwner) {
                binding?.btnConfirm?.text = it
            }

            viewModel.rightButtonEnable.observeEvent(viewLifecycleOwner) {
                binding?.btnConfirm?.isEnabled = it
            }

            viewModel.rightButtonVisibility.observeEvent(viewLifecycleOwner) {
                binding?.btnConfirm?.visibility = it
            }
        }

        /**
         * Gives the base fragment the list view. This is null before onCreateView and after
         * onDestroyView.
         */
        override val epoxyRecyclerView: EpoxyRecyclerView? get() {
            return binding?.recyclerView
        }

        /**
         * Shows the app logo with a back icon.
         */
        override fun initNavigationBar() = navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Inflated with attachToRoot false because the fragment system adds the returned root
            // to the container.
            binding = FragmentEbookingExternalCentreRebookBinding.inflate(inflater, container, false)
            return binding?.root
        }

        override fun onDestroy() {
            super.onDestroy()
            disposables.dispose()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding = null
        }

        /**
         * initView runs before bindView, so the controller is attached and the click handlers are
         * set before any observed data reaches them.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initView()
            bindView()
        }

        /**
         * Returns the same injected controller that the list uses.
         */
        override val gratusController: EBookingExternalCentreRebookController get() {
            return controller
        }

        override fun allowBackPress() = true

        /**
         * The bottom bar is hidden while this screen is shown.
         */
        override fun isBottomBarShown() = false

    }
