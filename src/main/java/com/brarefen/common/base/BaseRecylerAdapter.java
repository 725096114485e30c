/*
 * Every row is inflated from the same layoutId and filled by the subclass's convert, while the
 * adapter owns click wiring and the item count. The list passed in is kept by reference, not
 * copied, and addAllAndClear edits that same list in place.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over mDatas with one row layout. Subclasses fill a row in convert; a click on a row
 * goes to the listener set with setOnItemClickLitener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new MyRecylerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        if (onItemClickLitener != null) {
            // The listener is attached on each bind after convert, so it replaces any click
            // listener convert put on the row root.
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not captured at bind time, so a row
                // that moved since binding reports its current index; NO_POSITION, as during a
                // pending removal, is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Replaces the rows with the given list and redraws. */
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
        // Rebinding every row lets rows already on screen pick up the new listener.
        notifyDataSetChanged();
    }
}
