/*
 * Shows a two-button confirmation dialog that can only be built through its Builder. The builder
 * collects texts and a listener, constructs the dialog (which inflates its layout at once), then
 * pushes the texts into the views it found. A click on either button calls the matching listener
 * method and then dismisses the dialog. The cancel button is hidden when no cancel text is set,
 * and the touch-outside setting is also copied into a static field shared by every instance.
 */
package com.brarefen.basecore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.R;

import java.util.Objects;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;
    private TextView title;
    private TextView cancelButton;
    private TextView content;
    private TextView confirmButton;
    /**
     * Static, so it holds whichever value the most recent createWithCancelable call passed, not a
     * per-dialog setting.
     */
    public static boolean canceledOnTouchOutside = true;
    private void setContent(CharSequence content) {
        this.content.setText(content);
    }

    private void initViews() {
        setContentView(R.layout.basecore_dialog_confirm);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        content = findViewById(R.id.content);
        title = findViewById(R.id.tv_title);
    }

    private void setCancelText(CharSequence cancelText) {
        cancelButton.setText(cancelText);
    }

    private void setConfirmText(CharSequence confirmText) {
        confirmButton.setText(confirmText);
    }

    private void setTitleText(CharSequence titleText) {
        this.title.setText(titleText);
    }

    @Override
    public void onClick(View v) {
        // A dialog built without setListener throws NullPointerException on its first button click
        // instead of closing.
        Objects.requireNonNull(listener, "not found onDialogClickListener");
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            listener.confirm();
            // The listener runs before dismiss, so it sees the dialog still showing.
            dismiss();
        } else if (id == R.id.btn_cancel) {
            listener.cancel();
            dismiss();
        }
    }

    private ConfirmDialog(Context context) {
        super(context, R.style.basecoreDialogTheme);
        // Views are looked up here, before the builder's setters run, because those setters write
        // straight into the TextViews.
        initViews();
    }


    public interface ConfirmListener {
        void confirm();

        void cancel();
    }


    public static class Builder {
        private Context context;
        private CharSequence content;
        private String title;
        private String confirmText;
        private String cancelText;
        private ConfirmListener listener;

        public Builder(Context context) {
            this.context = context;
        }
        public ConfirmDialog create() {
            // Same as createWithCancelable(true): tapping outside closes the dialog, and that
            // close calls neither listener method, since only onClick invokes them.
            return createWithCancelable(true);
        }
        public ConfirmDialog createWithCancelable(boolean canceledOnTouchOutside) {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitleText(title);
            dialog.setContent(content);
            dialog.setConfirmText(confirmText);
            dialog.setCancelText(cancelText);

            // The cancel button is hidden when no cancel text is given
            if (TextUtils.isEmpty(cancelText)) {
                dialog.cancelButton.setVisibility(View.GONE);
            } else {
                dialog.cancelButton.setVisibility(View.VISIBLE);
            }

            ConfirmDialog.canceledOnTouchOutside = canceledOnTouchOutside;
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            // The listener is attached last; a null listener is accepted here and only fails at
            // click time.
            dialog.listener = listener;
            return dialog;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
