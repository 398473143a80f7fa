/*
 * Binds CommonType items into type_item rows: each row shows the item's name and takes its text
 * colour and background from the item's clicked flag. On focus changes a row runs a zoom animation
 * and then tells an optional OnFocusedListener. Row clicks are reported by position through the
 * base adapter's listener, which super.onBindViewHolder installs. focusIndex is read only while
 * binding, so a new value shows when rows are next bound.
 */
package com.fentalio.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.fentalio.screen.R;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.CommonType;
import com.fentalio.screen.callback.OnFocusedListener;
import com.fentalio.screen.databinding.TypeItemBinding;
import com.fentalio.screen.utils.CommonUtil;

import java.util.List;

import org.evilbinary.tv.util.AnimateFactory;

/**
 * 流水牌/房间类型 (多选)
 */
public class TypeAdapter extends BaseBindingRecyclerAdapter<CommonType> {
    private OnFocusedListener onFocusedListener;
    /**
     * Row position that calls requestFocus when bound. It is 0 by default, so the first row takes
     * focus on its first bind unless setFocusIndex says otherwise.
     */
    private int focusIndex = 0;
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#ffffff");

    public TypeAdapter(Context context, List<CommonType> datalist) {
        super(context, datalist, R.layout.type_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TypeItemBinding binding = (TypeItemBinding) holder.binding;
        // 获取当前位置的实体
        final CommonType model = getItem(position);
        if (model == null) {
            return;
        }
        if (!CommonUtil.isNull(model.getTypeName())) {
            binding.tvState.setText(model.getTypeName());
        }
        if (focusIndex == position) {
            binding.llType.requestFocus();
        }
        // Both branches set colour and background, so a recycled row never keeps the look of the
        // item bound to it before.
        if (model.isClicked()) {
            binding.tvState.setTextColor(selectedColor);
            binding.llType.setBackgroundResource(R.drawable.btn_round_orange);
        } else {
            binding.tvState.setTextColor(normalColor);
            binding.llType.setBackgroundResource(R.drawable.bg_select_round_white);
        }
        // A new listener is set on each bind so it captures this row's model. It fires on gaining
        // and on losing focus alike, passing null and the model.
        binding.llType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimateFactory.zoomInView(v);
                } else {
                    AnimateFactory.zoomOutView(v);
                }
                if (onFocusedListener != null) {
                    onFocusedListener.onFocused(null, model);
                }
            }
        });
    }

    public void setOnFocusedListener(OnFocusedListener onFocusedListener) {
        this.onFocusedListener = onFocusedListener;
    }

    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
    }
}
