package com.fentalio.screen.adapter.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row of a BaseBindingRecyclerAdapter: its binding, whose root is the row view.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
