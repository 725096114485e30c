/*
 * Binds one instance of the set_budget_popup layout. Its LinearLayout root holds an EditText and
 * two text views. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds each child by id, returns an object whose fields are set once and never null,
 * or throws naming the first id it could not find.
 */
package com.prilania.new_record_bill_260601_1976.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.smalllo.note.R;

public final class SetBudgetPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The input field under et_value. bind casts it to EditText, so a plain TextView under that id
     * fails with a cast error.
     */
    @NonNull
    public final EditText etValue;

    /**
     * Text views under tv_reset and tv_save, looked up after the input field.
     */
    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSave;

    private SetBudgetPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
            @NonNull TextView tvReset, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetBudgetPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetBudgetPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params to the root. Adding is done below so
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.set_budget_popup, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetBudgetPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order is et_value, tv_reset, tv_save. With tv_reset and tv_save both absent,
            // tv_reset is reported.
            id = R.id.et_value;
            EditText etValue = (EditText) rootView.findViewById(id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = (TextView) rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new SetBudgetPopupBinding((LinearLayout) rootView, etValue, tvReset, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
