/*
 * A dialog fragment that shows a title rendered from HTML and content loaded into a web view, with
 * an agree checkbox, a confirm button and a close button. The Builder packs the title and content
 * into the fragment's arguments; onCreateDialog reads them back, fills the views and subscribes to
 * the click streams. Confirm emits whether the checkbox was checked at the moment of the click,
 * close emits RxNull, and the dialog cannot be dismissed by the back button or an outside touch.
 * Handlers must be set before the dialog is created, because subscribing captures whichever
 * handler is in place at that moment.
 */
package com.torrenor.gratus.page.myaccount.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.torrenor.gratus.databinding.DialogFragmentMyQrCodeTncBinding;
import com.torrenor.gratus.utils.RxNull;
import com.torrenor.gratus.utils.RxViewUtils;
import com.torrenor.gratus.utils.StringUtils;

import dagger.android.support.DaggerAppCompatDialogFragment;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Unit;

public class MyQRCodeTncDialogFragment extends DaggerAppCompatDialogFragment {

    private DialogFragmentMyQrCodeTncBinding binding;

    @Inject
    LayoutInflater inflater;

    /**
     * The default handlers do nothing, so clicks have no effect until the setters below replace
     * them.
     */
    private Consumer<Boolean> onConfirmClick = MyQRCodeTncDialogFragment::onConfirm;
    private Consumer<RxNull> onCancelClick = MyQRCodeTncDialogFragment::onCancel;

    private String title = "";
    private String content = "";

    private static void onCancel(RxNull b) throws Exception {

    }

    private static void onConfirm(Boolean b) throws Exception {

    }

    private Boolean isAgreeChecked(Unit unit) throws Exception {
        return binding.cbxAgree.isChecked();
    }

    private static RxNull toRxNull(Unit unit) throws Exception {
        return RxNull.INSTANCE;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent is null and attachToRoot is false because the AlertDialog becomes the root's
        // parent through setView, not a container.
        binding = DialogFragmentMyQrCodeTncBinding.inflate(inflater, null, false);

        // If there are no arguments, title and content keep their field initial values.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
        }

        binding.tvTitle.setText(StringUtils.fromHtml(title));
        binding.webView.loadSrc(content);

        RxViewUtils.clicks(binding.btnConfirm)
                .map(this::isAgreeChecked)
                .subscribe(onConfirmClick);

        RxViewUtils.clicks(binding.btnClose)
                .map(MyQRCodeTncDialogFragment::toRxNull)
                .subscribe(onCancelClick);

        // DialogFragment applies its own cancelable flag to the dialog it manages, so the flag is
        // set here as well as on the builder.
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

        private String title;
        private String content;

        public MyQRCodeTncDialogFragment build() {
            MyQRCodeTncDialogFragment dialogFragment = new MyQRCodeTncDialogFragment();
            final Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("content", content);
            dialogFragment.setArguments(args);
            return dialogFragment;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
