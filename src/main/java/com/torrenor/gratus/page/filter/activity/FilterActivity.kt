/*
 * Runs a filter-selection screen. The launching intent supplies filter type groups and standalone
 * tags. FilterListFragment is shown as the root of the fragment flow. On confirm, the activity
 * returns the lists, a count of selected items and merged tracking JSON as RESULT_OK.
 * NavigationBarViewModel drives the navigation bar: clicks are forwarded to it from onCreate, and
 * its streams are subscribed in onResume and cleared in onPause, so bar updates, finish requests
 * and clear-selection clicks only act while the screen is resumed.
 */
package com.torrenor.gratus.page.filter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.ActivityFilterBinding
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.FilterTypeModel.FilterModel
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.filter.fragment.FilterListFragment
import com.torrenor.gratus.page.filter.fragment.FilterSubListFragment
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.StatusBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FilterActivity : BaseActivity() {

    /**
     * Parses each filter's trackingString and serializes the merged tracking object into the
     * result intent.
     */
    @Inject
    lateinit var gson: Gson

    lateinit var binding: ActivityFilterBinding

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    // Getter renamed so it does not clash with the overridden getFragmentFlowManager()
    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Created in onCreate. It is cleared in onPause, which leaves it reusable for the next
     * onResume, and disposed for good in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Sent back unchanged in the result intent, so isSelected flags set on these models reach the
     * caller.
     */
    var filterTypeList: ArrayList<FilterTypeModel> = ArrayList()

    var filterTagList: ArrayList<FilterModel> = ArrayList()

    override fun getFragmentFlowManager(): FragmentFlowManager? {
        return fragmentFlowManager
    }

    /**
     * super is not called, so back presses are handled only by the view model.
     */
    override fun onBackPressed() {
        navigationBarViewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hasExtra check keeps the default empty list when the extra is absent, and the elvis
        // operator covers a null result too.
        if (intent.hasExtra("filter_type_list")) {
            filterTypeList = intent.getParcelableArrayListExtra("filter_type_list") ?: ArrayList()
        }
        if (intent.hasExtra("filter_tag_list")) {
            filterTagList = intent.getParcelableArrayListExtra("filter_tag_list") ?: ArrayList()
        }

        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // navigation
        bindNavigationClicks()
        binding.navigationBarView.binding.root.apply {
            background = ShaderUtils.getGratusBackground()
            // The status bar height is added to the top padding so the bar's content sits below
            // the status bar while its background extends behind it.
            setPadding(
                paddingLeft, paddingTop + getStatusBarHeight(this@FilterActivity), paddingRight, paddingBottom
            )
            StatusBarUtils.setLightStatusBar(this@FilterActivity)
        }
        // fragment
        val fragment = FilterListFragment()
        fragmentFlowManager.setRootFragment(fragment)

        // Must exist before onResume adds subscriptions to it and before onDestroy disposes it.
        disposables = CompositeDisposable()

        binding.btnConfirm.setOnClickListener {
            // Null or empty groups are skipped, all remaining filters are flattened, and selected
            // filters are counted along with selected tags. For example, group A has three filters
            // with two selected, group B has null filters, and there are two tags with one
            // selected: the count is 3.
            val selectFilterTagCount = filterTypeList.filter { !CollectionUtils.isEmptyOrNull(it.filters) }
                .fold(ArrayList()) { allFilter: ArrayList<FilterModel>, filterTypeModel: FilterTypeModel ->
                    allFilter.apply {
                        addAll(filterTypeModel.filters)
                    }
                }.filter { it.isSelected }
                .size + filterTagList.filter { it.isSelected }.size

            // Builds the tracking payload from the selected filters of every non-empty group,
            // followed by every entry of filterTagList regardless of selection. Each
            // trackingString is parsed to a JsonObject, and the results are combined by
            // toMergedTrackingObject.
            val mergedTrackingInfo = filterTypeList.filter { !CollectionUtils.isEmptyOrNull(it.filters) }
                .fold(ArrayList<FilterModel>()) { acc, filterTypeModel ->
                acc.apply { addAll(filterTypeModel.filters) }
            }.filter { it.isSelected }
                .toMutableList()
                .apply {
                    addAll(filterTagList)
                }
                .fold(ArrayList<JsonObject>()) { acc, filterModel: FilterModel ->
                    var tracking: JsonObject? = null
                    // A malformed trackingString throws here and is swallowed. A null parse result
                    // is skipped below, so the filter simply adds no tracking.
                    try {
                        tracking = gson.fromJson(filterModel.trackingString, JsonObject::class.java)
                    } catch (e: Exception) {
                        // do nothing
                    }
                    acc.apply {
                        if (tracking != null) {
                            add(tracking)
                        }
                    }
                }
                .toMergedTrackingObject()

            // OK
            val returnIntent = Intent().apply {
                putExtra("tags_count", selectFilterTagCount)
                // The merged object is passed as a JSON string.
                putExtra("tracking_object", gson.toJson(mergedTrackingInfo))
                putParcelableArrayListExtra("filter_type_list", filterTypeList)
                putParcelableArrayListExtra("filter_tag_list", filterTagList)
            }
            // The caller receives the result only through this confirm path. Finishing via
            // finishSubject sets no result.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onDestroy() {
        // dispose, unlike clear in onPause, makes the container reject any later additions.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard whenever the screen returns to the foreground.
        KeyboardUtils.hideKeyboard(this)

        // add rx
        disposables.addAll(
            navigationBarViewModel.finishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                },

            navigationBarViewModel.onNavigationBarViewModelChangedProcessor
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // onBackpressureLatest keeps only the newest change notification, which is
                    // enough because updateNavigationBar rereads all state from the view model.
                    updateNavigationBar()
                },

            navigationBarViewModel.visibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The subject's value is used directly as a View visibility constant.
                    binding.navigationBarView.visibility = it
                },

            navigationBarViewModel.rightTextClickSubject
                .filter { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The upstream RESUMED filter drops clicks that arrive while the activity is
                    // not resumed.
                    clearSubListSelection()
                }

        )
    }

    /**
     * Only FilterSubListFragment supports clearing, so the right-text click does nothing while
     * another fragment is on top.
     */
    private fun clearSubListSelection() {
        val fragment = fragmentFlowManager.currentFragment
        if (fragment is FilterSubListFragment) {
            (fragmentFlowManager.currentFragment as FilterSubListFragment).clearAllSelection()
        }
    }

    private fun bindNavigationClicks() {
        binding.navigationBarView.binding.apply {
            RxViewUtils.clicks(ivLeft)
                .subscribe { navigationBarViewModel.onLeftButtonClick(ivLeft) }
            RxViewUtils.clicks(ivRight)
                .subscribe { navigationBarViewModel.onRightButtonClick(ivRight) }
            RxViewUtils.clicks(tvRight)
                .subscribe { navigationBarViewModel.onRightTextClick() }
        }
    }

    /**
     * Rebuilds the whole bar from view model state. An element is hidden when its resource id is 0
     * or the title is empty.
     */
    private fun updateNavigationBar() {
        // update view by viewModel
        binding.navigationBarView.binding.apply {
            ivTitle.visibility =
                if (navigationBarViewModel.titleDrawableResId == 0) View.GONE else View
                    .VISIBLE
            tvTitle.visibility =
                if (TextUtils.isEmpty(navigationBarViewModel.title)) View.GONE else View
                    .VISIBLE
            ivLeft.visibility =
                if (navigationBarViewModel.leftButtonDrawableResId == 0) View.GONE else View
                    .VISIBLE
            ivRight.visibility =
                if (navigationBarViewModel.rightButtonDrawableResId == 0) View.GONE else View
                    .VISIBLE
            tvRight.visibility =
                if (navigationBarViewModel.rightTextStringResId == 0) View.GONE else View
                    .VISIBLE
            // The logo and back drawables are swapped for their white counterparts. Any other id
            // is used as given.
            if (navigationBarViewModel.titleDrawableResId == R.drawable.app_logo) {
                ivTitle.setImageResource(R.drawable.app_logo_white)
            } else {
                ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
            }
            if (navigationBarViewModel.leftButtonDrawableResId == R.drawable.btn_back) {
                ivLeft.setImageResource(R.drawable.btn_back_white)
            } else {
                ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
            }
            ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)
            tvTitle.text = navigationBarViewModel.title
            // Guarded because setText with resource id 0 would throw Resources.NotFoundException.
            if (navigationBarViewModel.rightTextStringResId != 0) {
                tvRight.setText(navigationBarViewModel.rightTextStringResId)
            }
            // The count badge shows only for the two cart icons and only when their count is
            // positive. For example, ic_cart with productCartItemCount 3 shows "3", while a count
            // of 0 or any other icon hides the badge.
            when (navigationBarViewModel.rightButtonDrawableResId) {
                R.drawable.ic_cart -> {
                    if (navigationBarViewModel.productCartItemCount > 0) {
                        tvCount.visibility = View.VISIBLE
                        tvCount.text = navigationBarViewModel.productCartItemCount.toString()
                    } else {
                        tvCount.visibility = View.GONE
                    }
                }

                R.drawable.icn_affiliate_cart -> {
                    if (navigationBarViewModel.affiliateCartItemCount > 0) {
                        tvCount.visibility = View.VISIBLE
                        tvCount.text = navigationBarViewModel.affiliateCartItemCount.toString()
                    } else {
                        tvCount.visibility = View.GONE
                    }
                }
                else -> {
                    tvCount.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Copies both lists into ArrayLists because putParcelableArrayListExtra needs that type.
         * The extra keys match the ones read in onCreate.
         */
        fun createIntent(
            context: Context?,
            filterTypeList: List<FilterTypeModel>, filterList: List<FilterModel>
        ): Intent {
            return Intent(context, FilterActivity::class.java).apply {
                putParcelableArrayListExtra("filter_type_list", ArrayList(filterTypeList))
                putParcelableArrayListExtra("filter_tag_list", ArrayList(filterList))
            }
        }
    }
}
