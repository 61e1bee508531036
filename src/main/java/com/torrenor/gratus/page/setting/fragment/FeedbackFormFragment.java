/*
 * Shows a feedback form in a WebView and passes what the user submits to
 * FeedbackFormFragmentViewModel. onCreate subscribes on the main thread to the view model's
 * loading, retry, error, form and save streams. onViewCreated requests the form, and each form
 * emission loads the bundled form.html page. After the page's first load, the view model's
 * responseModel goes to the page's setForm script as Gson JSON. A submit URL is caught and its
 * query becomes the save payload, and the view model's save signal then shows a thank-you dialog
 * that pops this screen when confirmed.
 */
package com.torrenor.gratus.page.setting.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.GetFormForFillFormResponseModel;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.databinding.FragmentFeedbackFormBinding;
import com.torrenor.gratus.page.BaseFragment;
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment;
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.setting.viewmodel.FeedbackFormFragmentViewModel;
import com.torrenor.gratus.utils.RxNull;
import com.torrenor.gratus.utils.RxViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class FeedbackFormFragment extends BaseFragment {


    /**
     * Set in onCreateView. The view model handlers and the WebView client reach the views through
     * it.
     */
    private FragmentFeedbackFormBinding binding;

    /**
     * Holds the five view model subscriptions made in onCreate. They are disposed in onDestroy so
     * that no handler runs after the fragment is destroyed.
     */
    private CompositeDisposable disposables;

    @Inject
    Gson gson;

    @Inject
    FeedbackFormFragmentViewModel viewModel;

    @Inject
    UserManager userManager;

    @Inject
    NavigationBarViewModel navigationBarViewModel;

    @Inject
    BottomMenuBarViewModel bottomMenuBarViewModel;

    @Inject
    FragmentFlowManager fragmentFlowManager;

    /**
     * Reads the form.html asset as UTF-8 text. Any failure, including a missing asset or a
     * detached activity, is printed and returned as null, and setForm then loads nothing. Closing
     * the buffered source also closes the asset stream beneath it.
     */
    private String readFormHtml() {

        try {

            Source source = Okio.source(getActivity().getAssets().open("form.html"));
            try (BufferedSource bufferedSource = Okio.buffer(source)) {
                return bufferedSource.readUtf8();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Puts each query name with its value into a new mutable map that the caller can edit. A
     * repeated name keeps only its first value, so ?action=Form&q=a&q=b yields {action=Form, q=a},
     * and a URL with no query yields an empty map.
     */
    private Map<String, Object> parseQueryParams(Uri uri) {

        Map<String, Object> urlParams = new HashMap<>();

        for (String param : uri.getQueryParameterNames()) {
            urlParams.put(param, uri.getQueryParameter(param));
        }

        return urlParams;
    }

    @Override
    public boolean allowBackPress() {
        return true;
    }

    @Override
    public boolean isBottomBarShown() {
        return false;
    }

    @Override
    public void initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.setting_landing_feedback), R.drawable.btn_back);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setScreen("Feedback");
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();
        // Every handler touches views or shows UI, so each stream is observed on the main thread.
        disposables.addAll(
                viewModel.getIsLoadingSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsLoading),

                viewModel.getRetryViewVisibilitySubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRetryViewVisibility),

                viewModel.getShowErrorMessageSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showToast),

                viewModel.getFormResponseSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setForm),

                viewModel.getSaveMemberFormSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSaveMemberForm)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentFeedbackFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {

        disposables.dispose();

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        analyticsManager.logViewEnterEvent(
                null,
                null,
                "contact_us",
                "miscellaneous",
                10042,
                null,
                "page",
                null);

        // The result comes back through the form response stream subscribed in onCreate. The retry
        // button repeats this same call.
        viewModel.onViewCreated(1);

        binding.wvSurvey.setWebViewClient(new WebViewClient() {

            // The flag belongs to this client, so the form JSON is pushed only after the first
            // page finish. A later reload in this WebView does not push it again.
            private boolean pageLoaded = false;

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

                Uri uri = Uri.parse(url);

                Map<String, Object> params = parseQueryParams(uri);

                // The page signals a submit by navigating to a URL with action=Form
                if ("Form".equals(uri.getQueryParameter("action"))) {

                    // The action key only marks the submit, so it is swapped for the user's member
                    // code. For example, ?action=Form&rating=5 becomes {rating=5, member_code=the
                    // user's code}.
                    params.remove("action");
                    params.put("member_code", userManager.getUserData().memberCodeWem);

                    viewModel.saveMemberFormForSubmitForm(1, params);

                    analyticsManager.logClickEvent(
                            null,
                            null,
                            "contact_us",
                            "miscellaneous",
                            10042,
                            11002,
                            "submit",
                            null);

                    // Returning true keeps the WebView from navigating to the submit URL, so the
                    // form stays on screen.
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Hand the form definition to the page once, after its first load
                if (!pageLoaded) {

                    // The JSON is placed straight into the script as the argument. Gson writes a
                    // null responseModel as the text null, which is not empty, so the page would
                    // receive setForm(null).
                    String json = gson.toJson(viewModel.responseModel);
                    if (!TextUtils.isEmpty(json)) {
                        view.loadUrl("javascript:setForm(" + json + ");");
                    }

                    pageLoaded = true;
                }
            }
        });

        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe(this::onRetryClicked);
    }

    /**
     * The response argument is not read here. The form data reaches the page in onPageFinished
     * through viewModel.responseModel. The localhost base URL gives the page an http origin for
     * resolving relative URLs.
     */
    public void setForm(GetFormForFillFormResponseModel response) {

        String html = readFormHtml();
        if (html != null) {
            binding.wvSurvey.loadDataWithBaseURL("http://localhost/form.html", html, "text/html", "UTF-8", null);
        }
    }

    public void setIsLoading(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRetryViewVisibility(int visibility) {
        binding.retryView.getRoot().setVisibility(visibility);
    }

    public void saveMemberForm() {

        CommonDialogFragment commonDialogFragment = new ConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.feedback_thank_you_msg))
                .build();

        commonDialogFragment.setConfirmAction(this::onConfirmClosed);

        commonDialogFragment.show(getFragmentManager(), "feedback_form_save_success_confirm");
    }

    private void onRetryClicked(Unit n) throws Exception {
        viewModel.onViewCreated(1);
    }

    private void onSaveMemberForm(RxNull n) throws Exception {
        saveMemberForm();
    }

    /**
     * Returns null to satisfy the Kotlin Unit return type that the confirm action expects.
     */
    private Unit onConfirmClosed() {
        fragmentFlowManager.popBackStackFragment();
        return null;
    }


    public static class Builder {

        public FeedbackFormFragment build() {

            return new FeedbackFormFragment();
        }
    }
}
