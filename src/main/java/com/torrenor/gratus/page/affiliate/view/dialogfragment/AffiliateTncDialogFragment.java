/*
 * Shows a non-cancelable dialog that renders HTML terms passed in through its arguments and
 * reports its two button presses to caller-supplied consumers. Builder puts the HTML into the
 * arguments under "content"; onCreateDialog reads it back, loads it into a WebView and subscribes
 * the confirm and back click streams. Confirm emits whether the agree checkbox was ticked at that
 * moment, and back emits RxNull.INSTANCE. Both setters must run before onCreateDialog, because
 * each subscription takes the consumer held in the field at that time.
 */
package com.torrenor.gratus.page.affiliate.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.torrenor.gratus.databinding.DialogFragmentAffiliateTncBinding;
import com.torrenor.gratus.utils.RxNull;
import com.torrenor.gratus.utils.RxViewUtils;

import dagger.android.support.DaggerAppCompatDialogFragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Unit;

public class AffiliateTncDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    LayoutInflater inflater;

    /**
     * The default consumers do nothing, so clicks are dropped unless a setter replaces them.
     */
    private Consumer<Boolean> onConfirmClick = AffiliateTncDialogFragment::onConfirmClicked;
    private Consumer<RxNull> onCancelClick = AffiliateTncDialogFragment::onCancelClicked;

    private DialogFragmentAffiliateTncBinding binding;

    private static void onConfirmClicked(Boolean aBoolean) throws Exception {
    }

    /**
     * Reads the checkbox when the click arrives, so confirm fires with false as well as true and
     * the consumer decides what an unchecked box means.
     */
    private Boolean isAgreeChecked(Unit unit) throws Exception {
        return binding.cbxAgree.isChecked();
    }

    private static RxNull emitCancel(Unit unit) throws Exception {
        return RxNull.INSTANCE;
    }

    private static void onCancelClicked(RxNull rxNull) throws Exception {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with the injected inflater, which member injection has to set before this runs.
        binding = DialogFragmentAffiliateTncBinding.inflate(inflater, null, false);

        String content = getArguments().getString("content");
        binding.wvTnc.getSettings().setUseWideViewPort(false);
        binding.wvTnc.setInitialScale(0);
        binding.wvTnc.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        RxViewUtils.clicks(binding.btnConfirm)
                .map(this::isAgreeChecked)
                .subscribe(onConfirmClick);

        RxViewUtils.clicks(binding.btnBack)
                .map(AffiliateTncDialogFragment::emitCancel)
                .subscribe(onCancelClick);


        // Not to dismiss on the screen touch
        setCancelable(false);

        return new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
    }

    public void setOnCancelClick(Consumer<RxNull> onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public void setOnConfirmClick(Consumer<Boolean> onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
    }

    public static class Builder {
        private String content;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public AffiliateTncDialogFragment build() {
            AffiliateTncDialogFragment affiliateTncDialogFragment = new AffiliateTncDialogFragment();
            Bundle args = new Bundle();

            args.putString("content", content);
            affiliateTncDialogFragment.setArguments(args);

            return affiliateTncDialogFragment;
        }
    }
}
