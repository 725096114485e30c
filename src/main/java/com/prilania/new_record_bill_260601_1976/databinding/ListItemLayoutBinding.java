/*
 * Binds one instance of the list_item_layout layout. Its LinearLayout root holds a
 * RoundedCornerView and two text views, all exposed as final fields. inflate creates the tree,
 * adds it to a parent only on request, and hands the root to bind. bind fetches each child by id
 * and either returns a fully filled object or throws, naming the first id it could not find.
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
import com.prilania.new_record_bill_260601_1976.widget.view.RoundedCornerView;

public final class ListItemLayoutBinding implements ViewBinding {
    /**
     * The layout root as given to bind. It must be a LinearLayout for the cast in bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under id rdview and cast to RoundedCornerView. A view of another class under that id
     * makes bind fail with a cast error rather than a missing-id message.
     */
    @NonNull
    public final RoundedCornerView rdview;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPercentage;

    private ListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedCornerView rdview,
            @NonNull TextView tvName, @NonNull TextView tvPercentage) {
        this.rootView = rootView;
        this.rdview = rdview;
        this.tvName = tvName;
        this.tvPercentage = tvPercentage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater size the root by the parent's layout params. The
        // real attach happens below.
        View root = inflater.inflate(R.layout.list_item_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order is rdview, tv_name, tv_percentage. The first one absent is the one
            // named in the exception.
            id = R.id.rdview;
            RoundedCornerView rdview = (RoundedCornerView) rootView.findViewById(id);
            if (rdview == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView tvPercentage = (TextView) rootView.findViewById(id);
            if (tvPercentage == null) {
                break missingId;
            }

            return new ListItemLayoutBinding((LinearLayout) rootView, rdview, tvName, tvPercentage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
