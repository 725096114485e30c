/*
 * Inflates the empty-state layout and holds its icon and text views under a ConstraintLayout root.
 * inflate delegates to bind, which resolves both views by ID or throws, naming the first one
 * missing.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class ViewEmptyLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final TextView tvEmptyText;

    private ViewEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEmptyIcon, @NonNull TextView tvEmptyText) {
        this.rootView = rootView;
        this.ivEmptyIcon = ivEmptyIcon;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; attaching happens in the next step and
        // requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.view_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewEmptyLayoutBinding.bind(root);
    }

    @NonNull
    public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks the icon first and then the text, so when both are missing the error names
        // iv_empty_icon.
        missingId: {
            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = rootView.findViewById(id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.tv_empty_text;
            TextView tvEmptyText = rootView.findViewById(id);
            if (tvEmptyText == null) {
                break missingId;
            }

            // Built only after both lookups return non-null; the root cast requires a
            // ConstraintLayout.
            return new ViewEmptyLayoutBinding((ConstraintLayout) rootView, ivEmptyIcon, tvEmptyText);
        }
        // Turns the ID left in id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
