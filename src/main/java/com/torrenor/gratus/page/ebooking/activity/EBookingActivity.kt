/*
 * Hosts the e-booking flow: it reads an integer type from the launching intent, picks one of six
 * root fragments for the injected FragmentFlowManager, and draws a custom navigation bar whose
 * contents come from the shared NavigationBarViewModel. Callers build the launch intent with
 * newIntent, whose extra keys must match the ones read in onCreate. Clicks on the bar's side
 * buttons and the back key are forwarded to the view model. While resumed, the activity listens to
 * the view model for finish requests and bar changes. EBookingParams is written to the state
 * bundle, yet any restore from saved state finishes the activity.
 */
package com.torrenor.gratus.page.ebooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.ActivityEBookingBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.fragment.EBookingFragment
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerDetailFragment
import com.torrenor.gratus.page.smartplanner.fragment.SmartPlannerLandingFragment
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.StatusBarUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EBookingActivity : BaseActivity() {

    private lateinit var binding: ActivityEBookingBinding

    /**
     * Holds only the subscriptions made in onResume; it is cleared in onPause and disposed in
     * onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Without this JvmName the property getter would compile to getFragmentFlowManager, the same
     * JVM signature as the override below, and the two would clash.
     */
    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Injected, then replaced in onCreate by the copy stored in the saved-state bundle when one
     * exists.
     */
    @Inject
    lateinit var eBookingParams: EBookingParams

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var regionManager: RegionManager

    override fun getFragmentFlowManager(): FragmentFlowManager? = fragmentFlowManager

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Once super has restored state the activity closes itself, so the flow is never continued
        // from a saved state.
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the params travel in the same bundle that onCreate reads back
        // under KEY_PARAMS.
        outState.putParcelable(KEY_PARAMS, eBookingParams)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // super is not called, so back does not finish by default; the view model decides, and a
        // finish request comes back through finishSubject while resumed.
        navigationBarViewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.getParcelable<EBookingParams>(KEY_PARAMS)?.let { eBookingParams = it }

        binding = ActivityEBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These click subscriptions are made once per creation and are not added to disposables,
        // so pausing does not stop them.
        bindNavigationClicks()

        // Root fragment depends on the "e_booking_type" extra passed to newIntent
        when (intent.getIntExtra("e_booking_type", -1)) {
            1 -> {
                val builder = EBookingFragment.Builder()
                builder.setTreatment(intent.getParcelableExtra("treatment"))
                // The hasExtra check keeps the -1 default of getIntExtra from reaching the builder
                // when no brand id was passed.
                if (intent.hasExtra("brand_id")) {
                    builder.setBrandId(intent.getIntExtra("brand_id", -1))
                }
                fragmentFlowManager.setRootFragment(builder.build())
            }
            // For types 2, 3 and 6 a missing string extra leaves no root fragment; any other type,
            // including -1 when the extra is absent, also sets none.
            3 -> {
                intent.getStringExtra("query_string")?.let {
                    fragmentFlowManager.setRootFragment(TreatmentCartMemberRegistrationFragment.Builder()
                            .setQueryString(it)
                            .build())
                }
            }
            2 -> {
                // Example: newIntent(context, 2) without bookingSetId puts no booking_set_id
                // extra, so this let block is skipped.
                intent.getStringExtra("booking_set_id")?.let {
                    fragmentFlowManager.setRootFragment(EBookingRebookFragment.Builder()
                            .setBookingSetId(it)
                            .build())
                }
            }
            4 -> {
                fragmentFlowManager.setRootFragment(SmartPlannerLandingFragment.Builder().build())
            }
            5 -> {
                // When the intent has no extras at all, null is passed as the brand id.
                fragmentFlowManager.setRootFragment(SmartPlannerDetailFragment.newInstance(intent.extras?.getIntOrNull("brand_id")))
            }
            6 -> {
                intent.getStringExtra("booking_set_guid")?.let { bookingSetGuid ->
                    fragmentFlowManager.setRootFragment(EBookingExternalCentreRebookFragment.newInstance(
                        EBookingExternalCentreRebookFragment.Request(
                            bookingSetGuid = bookingSetGuid
                        )
                    ))
                }
            }
        }

        // Created here and first filled in onResume, which always runs after onCreate.
        disposables = CompositeDisposable()

        binding.navigationBarView.binding.root.run {
            background = ShaderUtils.getGratusBackground()
            // Pushes the bar's content down by the status bar height, keeping the existing side
            // and bottom padding.
            setPadding(paddingLeft, paddingTop + getStatusBarHeight(this@EBookingActivity),
                    paddingRight, paddingBottom)
        }

        StatusBarUtils.setLightStatusBar(this)
    }

    override fun onDestroy() {
        // dispose leaves the composite unusable, which is fine since onResume cannot follow
        // onDestroy.
        disposables.dispose()
        super.onDestroy()
    }

    private fun bindNavigationClicks() {
        RxViewUtils.clicks(binding.navigationBarView.binding.ivLeft)
                .subscribe {
                    navigationBarViewModel.onLeftButtonClick(binding.navigationBarView.binding.ivLeft)
                }

        RxViewUtils.clicks(binding.navigationBarView.binding.ivRight)
                .subscribe {
                    navigationBarViewModel.onRightButtonClick(binding.navigationBarView.binding.ivRight)
                }
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on every resume and cleared on every pause, so at most one pair of
        // subscriptions is live.
        disposables.addAll(
                navigationBarViewModel.finishSubject
                        .subscribe {
                            finish()
                        },
                navigationBarViewModel.onNavigationBarViewModelChangedProcessor
                        .onBackpressureLatest()
                        .subscribe {
                            updateNavigationBar()
                        })
    }

    override fun onPause() {
        // clear disposes the current subscriptions but keeps the composite reusable for the next
        // onResume.
        disposables.clear()
        super.onPause()
    }

    /**
     * Rebuilds the whole bar from the view model each time; a drawable id of 0 hides that view,
     * and the title text is hidden when null or empty.
     */
    private fun updateNavigationBar() {
        binding.navigationBarView.binding.ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.navigationBarView.binding.tvTitle.visibility = if (!TextUtils.isEmpty(navigationBarViewModel.title)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.navigationBarView.binding.ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.navigationBarView.binding.ivRight.visibility = when (navigationBarViewModel.rightButtonDrawableResId != 0) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // Dark drawables are swapped for white variants, for example R.drawable.app_logo shows
        // R.drawable.app_logo_white; any other id is shown as given.
        if (navigationBarViewModel.titleDrawableResId == R.drawable.app_logo) {
            binding.navigationBarView.binding.ivTitle.setImageResource(R.drawable.app_logo_white)
        } else {
            binding.navigationBarView.binding.ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
        }
        binding.navigationBarView.binding.tvTitle.text = navigationBarViewModel.title

        if (navigationBarViewModel.leftButtonDrawableResId == R.drawable.btn_back) {
            binding.navigationBarView.binding.ivLeft.setImageResource(R.drawable.btn_back_white)
        } else {
            binding.navigationBarView.binding.ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
        }

        if (navigationBarViewModel.rightButtonDrawableResId == R.drawable.close) {
            binding.navigationBarView.binding.ivRight.setImageResource(R.drawable.close_white)
        } else {
            binding.navigationBarView.binding.ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)
        }
    }

    companion object {
        const val KEY_PARAMS = "KEY_EBookingParams"

        /**
         * Null optional arguments add no extra, except the treatment, which is always put even
         * when null.
         */
        fun newIntent(
            context: Context,
            eBookingType: Int,
            treatmentResponseModel: TreatmentResponseModel? = null,
            gson: Gson? = null,
            brandId: Int? = null,
            bookingSetId: String? = null,
            bookingSetGuid: String? = null
        ): Intent {
            return Intent(context, EBookingActivity::class.java).apply {
                putExtra("e_booking_type", eBookingType)
                putExtra("treatment", treatmentResponseModel)
                // The tracking JSON is added only when both the treatment's tracking object and
                // gson are non-null.
                treatmentResponseModel?.trackingObject?.let { trackingObject ->
                    if (gson != null) {
                        putExtra("tracking_object_string", gson.toJson(trackingObject))
                    }
                }
                bookingSetId?.let { putExtra("booking_set_id", it) }
                bookingSetGuid?.let { putExtra("booking_set_guid", it) }
                // Added only when non-null, which is what the hasExtra check in onCreate's type 1
                // branch relies on.
                brandId?.let { putExtra("brand_id", it) }
            }
        }
    }
}
