/*
 * Binds each PushMsg into a notice_item row showing the broadcast time as HH:mm, the employee
 * number, the room name and the formatted technician service type.
 */
package com.fentalio.screen.adapter;

import android.content.Context;

import com.fentalio.screen.R;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.databinding.NoticeItemBinding;
import com.fentalio.screen.utils.DateUtils;
import com.fentalio.screen.utils.StringUtil;

import java.util.List;

/**
 * 叫钟
 */

public class NoticeAdapter extends BaseBindingRecyclerAdapter<PushMsg> {

    public NoticeAdapter(Context context, List<PushMsg> datalist) {
        // notice_item is the row layout, which the NoticeItemBinding cast in onBindViewHolder
        // relies on.
        super(context, datalist, R.layout.notice_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NoticeItemBinding binding = (NoticeItemBinding) holder.binding;
        // 获取当前位置的实体
        final PushMsg notice = getItem(position);
        // A position without an item leaves the row unbound.
        if (notice == null) {
            return;
        }
        // 播报时分
        binding.tvTime.setText(DateUtils.formatDate(notice.getDate(), "HH:mm"));
        // 技师工号
        binding.tvEmpNo.setText(notice.getE_code());
        // 房间号
        binding.tvRoom.setText(notice.getR_name());
        // 获取技师服务类型
        binding.tvServiceType.setText(StringUtil.formatServiceType(notice.getTechnician_type()));
    }
}
