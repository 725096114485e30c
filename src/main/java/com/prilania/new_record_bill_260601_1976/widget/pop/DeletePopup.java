/*
 * Shows the delete_popup layout centered and wires its two buttons to onClick, which reports a
 * confirmed delete through DeleteListener.
 */
package com.prilania.new_record_bill_260601_1976.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.smalllo.note.R;

/**
 * 删除确认弹窗
 */
public class DeletePopup extends CenterPopupView implements View.OnClickListener {
    /**
     * Null until setOnDeleteListener is called; confirm then only dismisses.
     */
    private DeleteListener onDeleteListener;

    public interface DeleteListener {
        void onDelete();
    }

    public DeletePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.delete_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The buttons exist only once the layout is inflated, so they are wired in onCreate after
        // super.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * May be set any time before confirm is pressed; null removes it.
     */
    public void setOnDeleteListener(DeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public void onClick(View v) {
        // Confirm reports before closing; cancel only closes.
        if (v.getId() == R.id.tv_confirm && onDeleteListener != null) {
            onDeleteListener.onDelete();
        }
        dismiss();
    }
}
