/*
 * Wraps a row view with a per-holder cache of child views keyed by id, plus chainable setters that
 * fetch through that cache and return the holder.
 */
package com.brarefen.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that looks views up by id once and keeps them for the row's later binds.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // A stored null reads the same as absent, so an id the row lacks is searched for again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public TextView getTextView(int viewId) {
        // The cast throws ClassCastException if the id names a view that is not a TextView; the
        // same holds for ImageView below.
        return (TextView) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public MyRecylerViewHolder setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public MyRecylerViewHolder setTextColor(int viewId, int color) {
        getTextView(viewId).setTextColor(color);
        return this;
    }

    public MyRecylerViewHolder setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
        return this;
    }
}
