/*
 * Hosts the treatment booking flow. It reads its launch extras once in onCreate and picks the root
 * fragment through the injected FragmentFlowManager, either at once or after the view model
 * answers through a LiveData and a relay. The navigation bar is driven by the shared
 * NavigationBarViewModel: click streams are bound for the activity's lifetime, while finish,
 * layout and visibility streams are bound on each resume and cleared on pause. Back presses are
 * ignored, and a restored instance closes itself.
 */
package com.torrenor.gratus.page.payment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.model.response.ItemTypesTrResponseModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.ActivityTreatmentBookingBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingLocationFragment
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentBookingViewModel
import com.torrenor.gratus.ui.booking.BookingFragment
import com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TreatmentBookingActivity : BaseActivity() {

    companion object {
        /**
         * Chooses which root fragment onCreate shows. It is read as a serializable from the
         * "fragment_name" extra and stays DEFAULT when that extra is absent.
         */
        enum class FragmentName {
            DEFAULT,
            TreatmentGrab,
            TreatmentZone,
        }
    }

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var treatmentRepository: TreatmentRepository

    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getFragmentFlowManager() override below.
     */
    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Exposes the injected manager through the base class accessor, so both routes return the same
     * instance.
     */
    override fun getFragmentFlowManager(): FragmentFlowManager? {
        return this.fragmentFlowManager
    }

    private lateinit var viewModel: TreatmentBookingViewModel

    lateinit var binding: ActivityTreatmentBookingBinding
    private var location: LocationResponseModel? = null
    private var workOrderGuid: String? = null
    private var fragmentName: FragmentName = FragmentName.DEFAULT
    private var itemTypes: ArrayList<ItemTypesTrResponseModel> = arrayListOf()
    /**
     * -1 marks a missing "brand_id" extra; it is passed unchanged to BookingWithImageFragment.
     */
    private var brandId: Int = -1
    private var shoppingCartTypeId: ShoppingCartTypeId = ShoppingCartTypeId.TREATMENT
    private var formTypeId: FormTypeId? = null
    private var message: String? = null
    /**
     * Kept apart from the injected disposables because it is cleared on every pause, while
     * disposables lives until onDestroy.
     */
    private val resumeDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTreatmentBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView because it reads views from binding.
        bindNavigationBarClicks()

        workOrderGuid = intent.getStringExtra("work_order_guid")
        location = intent?.getParcelableExtra("location")
        itemTypes = intent?.getParcelableArrayListExtra("item_types_trs") ?: arrayListOf()
        brandId = intent.getIntExtra("brand_id", -1)
        // A missing extra casts to null and falls back to TREATMENT, the same default as the
        // field.
        shoppingCartTypeId = intent.getSerializableExtra("shopping_cart_type_id") as ShoppingCartTypeId? ?: ShoppingCartTypeId.TREATMENT
        // This extra holds a FragmentName object, unlike the Int ordinal that finishResultOK
        // writes under the same key for the caller.
        intent?.getSerializableExtra("fragment_name")?.let { fragmentName = it as FragmentName }
        formTypeId = intent.getSerializableExtra("form_type_id") as FormTypeId?
        message = intent.getStringExtra("message")

        viewModel = ViewModelProvider(this, viewModelFactory).get(TreatmentBookingViewModel::class.java)

        // A non-null emission replaces the root with BookingFragment; a null workOrderGuid is
        // passed as an empty string.
        viewModel.isShowLocationImageLiveData().observe(this, Observer {
            if (it != null) {
                fragmentFlowManager.setRootFragment(BookingFragment.newInstance(workOrderGuid ?: "", shoppingCartTypeId, formTypeId, message))
            }
        })

        // Each emitted category id replaces the root fragment again, so repeated emissions rebuild
        // the location screen.
        disposables += viewModel.itemTypeCatIdRelay.subscribe { itemTypeCatId ->
            fragmentFlowManager.setRootFragment(
                TreatmentBookingLocationFragment.Builder()
                    .setWorkOrderGuid(workOrderGuid)
                    .setTreatmentCartLocation(location)
                    .setItemTypeCatId(itemTypeCatId)
                    .build()
            )
        }

        disposables += viewModel.getShowErrorMessagedRelay().subscribe { message ->
            showToast(message)
        }

        // Only DEFAULT waits on the view model, which later feeds one of the two subscriptions
        // above. The other branches set the root immediately from the extras.
        when (fragmentName) {
            FragmentName.DEFAULT -> viewModel.getWorkOrderForTreatmentBooking(shoppingCartTypeId, workOrderGuid)
            FragmentName.TreatmentZone -> fragmentFlowManager.setRootFragment(
                BookingWithImageFragment.newInstance(
                    BookingWithImageFragment.TreatmentBookParameters.FromTreatmentZoneOrReschedule(
                        itemTypes,
                        brandId
                    )
                )
            )
            FragmentName.TreatmentGrab -> fragmentFlowManager.setRootFragment(
                TreatmentGrabFragment.newInstance(workOrderGuid)
            )
        }

        binding.navigationBarView.binding.root.run {
            background = ShaderUtils.getGratusBackground()
            // Adds the status bar height to the existing top padding. For example, 8px of padding
            // and a 24px status bar give 32px.
            setPadding(paddingLeft, paddingTop + getStatusBarHeight(this@TreatmentBookingActivity), paddingRight, paddingBottom)
        }

        StatusBarUtils.setLightStatusBar(this)
    }

    override fun onDestroy() {
        // Stops the onCreate subscriptions first so no relay emission can touch fragments while
        // the activity is torn down, then asks the repository to reset its current treatment
        // parameters.
        disposables.dispose()
        treatmentRepository.resetCurrentTreatmentParameters()
        super.onDestroy()
    }

    /**
     * Left empty so the system back action does nothing. The activity closes only through
     * finishSubject, finishResultOK or a restore.
     */
    override fun onBackPressed() {
        // disable back
    }

    /**
     * Called only when the activity is recreated with saved state; the flow is closed instead of
     * rebuilt.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        finish()
    }

    /**
     ************ Navigation ************
     */

    private fun bindNavigationBarClicks() {
        disposables += RxViewUtils.clicks(binding.navigationBarView.binding.ivLeft)
            .subscribe { navigationBarViewModel.onLeftButtonClick(binding.navigationBarView.binding.ivLeft) }
        disposables += RxViewUtils.clicks(binding.navigationBarView.binding.ivRight)
            .subscribe { navigationBarViewModel.onRightButtonClick(binding.navigationBarView.binding.ivRight) }
    }

    /**
     * Returns RESULT_OK to the caller. The fragment name is sent as its Int ordinal under
     * "fragment_name". Because the bundle is merged afterwards, a "fragment_name" key inside it
     * overwrites that ordinal.
     */
    fun finishResultOK(fragmentName: EnumFragmentName?, bundle: Bundle? = null) {
        val intent = Intent()

        if (fragmentName != null) {
            intent.putExtra("fragment_name", fragmentName.ordinal)
        }

        if (bundle != null)
            intent.putExtras(bundle)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Any emission from finishSubject closes the activity while it is resumed.
        val finishSubscription = navigationBarViewModel.finishSubject.subscribe {
            finish()
        }
        // onBackpressureLatest keeps only the newest change when changes arrive faster than they
        // are handled; each handled change redraws the whole bar.
        val layoutSubscription = navigationBarViewModel.onNavigationBarViewModelChangedProcessor
            .onBackpressureLatest()
            .subscribe { updateNavigationBar() }
        // Switched to the main thread because the value is applied directly as a View visibility.
        val visibilitySubscription = navigationBarViewModel.visibilitySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.navigationBarView.visibility = it
            }

        // These subscriptions are cleared in onPause and made again on the next resume.
        val navigationBarDisposables: CompositeDisposable = resumeDisposables
        navigationBarDisposables.addAll(
            finishSubscription,
            layoutSubscription,
            visibilitySubscription
        )
    }

    override fun onPause() {
        // clear rather than dispose, so the same composite still accepts the subscriptions added
        // on the next onResume.
        resumeDisposables.clear()
        super.onPause()
    }

    /**
     * Copies the view model state into the bar. A resource id of 0 or an empty title hides the
     * matching view. The logo, back and close drawables are swapped for their white variants.
     */
    private fun updateNavigationBar() {
        binding.navigationBarView.binding.ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId == 0) View.GONE else View.VISIBLE
        binding.navigationBarView.binding.tvTitle.visibility = if (TextUtils.isEmpty(navigationBarViewModel.title)) View.GONE else View.VISIBLE
        binding.navigationBarView.binding.ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId == 0) View.GONE else View.VISIBLE
        binding.navigationBarView.binding.ivRight.visibility = if (navigationBarViewModel.rightButtonDrawableResId == 0) View.GONE else View.VISIBLE
        if (navigationBarViewModel.titleDrawableResId == R.drawable.app_logo) {
            binding.navigationBarView.binding.ivTitle.setImageResource(R.drawable.app_logo_white)
        } else {
            // When titleDrawableResId is 0, ivTitle is already hidden above and
            // setImageResource(0) just clears it.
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
}
