/*
 * Shows a list of CommonType options for one preference key and highlights the option whose isShow
 * value equals the int stored under that key. setFocusIndex decides which row takes focus when it
 * is bound. Focus changes zoom the row and report the key and option to an OnFocusedListener.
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
import com.fentalio.screen.databinding.RoomStateItemBinding;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.PreferencesUtils;

import java.util.List;

import org.evilbinary.tv.util.AnimateFactory;

/**
 * 配置
 */
public class SettingAdapter extends BaseBindingRecyclerAdapter<CommonType> {
    private OnFocusedListener onFocusedListener;
    /**
     * Position that requests focus when bound; 0 focuses the first row until setFocusIndex changes
     * it, and a change takes effect on that position's next bind.
     */
    private int focusIndex = 0;
    /**
     * Preference key used both to read the stored selection and to report focus to the listener.
     */
    private String type;
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#ffffff");

    public SettingAdapter(Context context, List<CommonType> datalist, String type) {
        super(context, datalist, R.layout.room_state_item);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RoomStateItemBinding binding = (RoomStateItemBinding) holder.binding;
        // 获取当前位置的实体
        final CommonType model = datalist.get(position);
        if (model == null) {
            return;
        }
        if (!CommonUtil.isNull(model.getTypeName())) {
            binding.tvState.setText(model.getTypeName());
        }
        boolean selected = false;
        // With no key, no option is highlighted.
        if (CommonUtil.isNotNull(type)) {
            int value;
            // These three keys are read with an explicit default of 0, so while unset they
            // highlight the option whose isShow is 0.
            if ("KEY_HALL_CLOCK_VOICE_PLAY".equals(type)
                    || "KEY_FLOW_APPOINTMENT_PLAY".equals(type)
                    || "KEY_HALL_APPOINTMENT_PLAY".equals(type)) {
                value = PreferencesUtils.getInstance().getInt(type, 0);
            } else {
                value = PreferencesUtils.getInstance().getInt(type);
            }
            // e.g. a stored value of 1 highlights only the options whose isShow is 1.
            selected = model.getIsShow() == value;
        }
        if (focusIndex == position) {
            binding.llType.requestFocus();
        }
        if (selected) {
            binding.tvState.setTextColor(selectedColor);
            binding.llType.setBackgroundResource(R.drawable.btn_round_orange);
        } else {
            binding.tvState.setTextColor(normalColor);
            binding.llType.setBackgroundResource(R.drawable.bg_select_round_white);
        }
        // The listener field is read when focus changes, so a listener set after binding is still
        // called.
        binding.llType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimateFactory.zoomInView(v);
                } else {
                    AnimateFactory.zoomOutView(v);
                }
                if (onFocusedListener !=null){
                    onFocusedListener.onFocused(type,model);
                }
            }
        });
    }

    /**
     * Replaces any previous listener; passing null stops the focus reports.
     */
    public void setOnFocusedListener(OnFocusedListener onFocusedListener) {
        this.onFocusedListener = onFocusedListener;
    }

    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
    }
}
