package com.fentalio.screen.adapter.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are data-binding layouts: it inflates layoutId for each row and reports
 * clicks on a row by its position. Subclasses fill the row in onBindViewHolder after calling super.
 */
public abstract class BaseBindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    protected Context context;

    protected List<T> datalist;

    private int layoutId;

    private OnItemClickListener onItemClickListener;

    public BaseBindingRecyclerAdapter(Context context, List<T> datalist, int layoutId) {
        this.context = context;
        this.datalist = datalist == null ? new ArrayList<T>() : datalist;
        this.layoutId = layoutId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with its parent so the root gets the layout manager's LayoutParams at once.
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public T getItem(int position) {
        if (position < 0 || position >= datalist.size()) {
            return null;
        }
        return datalist.get(position);
    }

    /**
     * The live list: changes made to it show at the next notifyDataSetChanged.
     */
    public List<T> getData() {
        return datalist;
    }

    /**
     * Shows list from now on (an empty one for null); the list given before is left as it was.
     */
    public void setData(List<T> list) {
        datalist = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
