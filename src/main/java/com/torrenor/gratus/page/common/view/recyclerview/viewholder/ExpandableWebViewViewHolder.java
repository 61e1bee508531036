/*
 * Shows one multimedia entry as a title row whose body, loaded into a web view, folds open and
 * shut. bind resets the row to collapsed, sets the title from HTML, loads the description, and
 * blocks link navigation in the web view. Clicks on the container read the current expanded state
 * and call collapse or expand, which also swap the arrow icon.
 */
package com.torrenor.gratus.page.common.view.recyclerview.viewholder;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.MultimediaResponseModel;
import com.torrenor.gratus.databinding.ViewHolderExpandableWebViewBinding;
import com.torrenor.gratus.utils.RxViewUtils;
import com.torrenor.gratus.utils.StringUtils;

import kotlin.Unit;

public class ExpandableWebViewViewHolder extends RecyclerView.ViewHolder {

    private ViewHolderExpandableWebViewBinding binding;

    public ExpandableWebViewViewHolder(ViewHolderExpandableWebViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Ignores the click payload and reports the layout's state at click time.
     */
    private Boolean checkExpanded(Unit it) throws Exception {
        return binding.expandableLayout.isExpanded();
    }

    /**
     * Expanded rows collapse and collapsed rows expand on each click.
     */
    private void toggleExpansion(Boolean isExpanded) throws Exception {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void bind(MultimediaResponseModel multimedia) {
        // Clears any expanded state left over from the entry this recycled holder showed before.
        binding.expandableLayout.collapse(false);
        binding.ivIndicator.setImageResource(R.drawable.arrow_down);
        binding.tvQuestion.setText(StringUtils.fromHtml(multimedia.getMultimediaName()));
        binding.pwvAnswer.loadSrc(multimedia.getMultimediaDesc());
        // Returning true tells the WebView that the host handled the URL, so tapping a link in the
        // loaded content does not navigate away.
        binding.pwvAnswer.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // Toggling follows the state read from the layout, so the arrow and the body stay in step.
        RxViewUtils
                .clicks(binding.llContainer, false)
                .map(this::checkExpanded)
                .subscribe(this::toggleExpansion);
    }

    public void collapse() {
        binding.expandableLayout.collapse();
        binding.ivIndicator.setImageResource(R.drawable.arrow_down);
    }

    public void expand() {
        binding.expandableLayout.expand();
        binding.ivIndicator.setImageResource(R.drawable.arrow_up);
    }
}
