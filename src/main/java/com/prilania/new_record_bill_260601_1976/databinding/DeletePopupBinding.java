/*
 * Binds the two views of the delete_popup layout, a cancel control and a confirm control, to final
 * fields. inflate creates the layout and passes its root to bind, which finds tv_cancel and then
 * tv_confirm, throwing with the first missing ID's name before anything is built.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class DeletePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DeletePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so bind receives the new root rather than the parent; addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.delete_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeletePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so if tv_cancel is missing, the error names it even when
        // tv_confirm is absent too.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new DeletePopupBinding((LinearLayout) rootView, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
