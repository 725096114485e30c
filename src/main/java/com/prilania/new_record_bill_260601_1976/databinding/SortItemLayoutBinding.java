/*
 * Inflates the sort item layout and keeps typed references to its image, progress bar and two text
 * views. Both inflate overloads end in bind, which looks up each view by ID and wraps them with
 * the root. A binding object therefore exists only when all four views were found; otherwise bind
 * throws with the missing view's resource name.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class SortItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRes;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrice;

    private SortItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRes,
            @NonNull ProgressBar progressBar2, @NonNull TextView tvContent,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivRes = ivRes;
        this.progressBar2 = progressBar2;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attaching, so the root gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SortItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the parent only supplies layout params; the view is
        // then added explicitly, which means attachToParent true needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.sort_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SortItemLayoutBinding.bind(root);
    }

    @NonNull
    public static SortItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // searched, so the error names the first missing view; e.g. if iv_res is found but
        // progressBar2 is not, id equals R.id.progressBar2.
        missingId: {
            id = R.id.iv_res;
            ImageView ivRes = rootView.findViewById(id);
            if (ivRes == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new SortItemLayoutBinding((ConstraintLayout) rootView, ivRes, progressBar2,
                    tvContent, tvPrice);
        }
        // getResourceName turns the int ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
