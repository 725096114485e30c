/*
 * Works through the data-binding base: onCreate sets the layout, and bindEvent routes clicks to
 * onClickCallback, which closes the screen on back and checks the message on submit.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.smalllo.note.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.new_record_bill_260601_1976.databinding.ActivityFeedbackBinding;

/**
 * Takes a feedback message. An empty one is refused; a filled one is thanked and the screen
 * closes.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    /**
     * No setup is needed beyond what the layout declares.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Trimming means a message of only spaces or line breaks also counts as empty, and the
            // early return keeps the screen open for editing.
            if (binding.etContent.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.my_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, R.string.my_feedback_thanks, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }
}
