/*
 * Listener on a question's "+"/"-" indicator. It holds the option and the controller and emits the
 * option into the question relay, the same relay QuestionClickListener uses for the label.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import java.util.List;

final class QuestionAnswerClickListener implements View.OnClickListener {
    final GroupBuyItem.QuestionOption option;
    final GroupBuyController controller;

    @Override
    public final void onClick(View v) {
        this.controller.getQuestionItemClickRelay().accept(this.option);
    }

    QuestionAnswerClickListener(GroupBuyItem.QuestionOption questionOption, GroupBuyController controller, List list) {
        this.option = questionOption;
        this.controller = controller;
    }
}
