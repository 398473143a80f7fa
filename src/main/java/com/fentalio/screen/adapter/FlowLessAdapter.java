/*
 * Shows a list of Clock groups; each row holds the group's name and a nested grid of its
 * employees. The hallFlag given at construction picks the tile adapter for every nested grid,
 * FlowHallAdapter or FlowAdapter, and the preference key that supplies the column count. Each bind
 * builds a fresh nested adapter and GridLayoutManager from the current column, so setColumn takes
 * effect by calling notifyDataSetChanged to rebind every row.
 */
package com.fentalio.screen.adapter;

import android.support.v7.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fentalio.screen.R;
import com.fentalio.screen.activity.BaseActivity;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.databinding.FlowLessItemBinding;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.PreferencesUtils;

import java.util.List;

public class FlowLessAdapter extends BaseBindingRecyclerAdapter<Clock> {

    private BaseActivity context;
    private int column;
    /**
     * Passed to each FlowAdapter built when not in hall mode; changed only through setColumn.
     */
    private boolean fullFlag = false;
    private FlowLessListener flowLessListener;
    private boolean bDrag = false;

    private boolean hallFlag;

    public FlowLessAdapter(BaseActivity context, List<Clock> data, boolean hallFlag) {
        super(context, data, R.layout.flow_less_item);
        LogUtils.i("FlowLessAdapter init, dataList = "+ JSON.toJSONString(data)+", hallFlag = "+hallFlag);
        this.context = context;
        this.hallFlag = hallFlag;
        // The defaults apply when the key is absent: 6 columns in hall mode, 7 otherwise.
        if(hallFlag){
            column = PreferencesUtils.getInstance().getInt("KEY_HALL_FLOW_CNT", 6);
        }else {
            column = PreferencesUtils.getInstance().getInt("KEY_SPLIT_CNT", 7);
        }
        LogUtils.i("column = "+column);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        FlowLessItemBinding binding = (FlowLessItemBinding) holder.binding;
        // Reads datalist directly; a null entry is logged and the row is left unbound.
        Clock clock = datalist.get(position);
        if (clock == null) {
            LogUtils.e("data is null");
            return;
        }

        binding.tvQueueName.setText(clock.getD_name());

        List<Emp> empInfoList = clock.getEmpList();
        // An empty or missing employee list only logs, so the nested grid keeps whatever adapter
        // it already had.
        if (CommonUtil.isNotEmpty(empInfoList)) {
            BaseBindingRecyclerAdapter flowAdapter = null;
            if (hallFlag) {
                flowAdapter = new FlowHallAdapter(context, empInfoList, column);
            }else {
                flowAdapter = new FlowAdapter(context, empInfoList, column, fullFlag);
            }

            // A new adapter and layout manager on every bind means the nested grid always uses the
            // column count current at bind time.
            binding.rvFlow.setAdapter(flowAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column);
            binding.rvFlow.setHasFixedSize(true);
            binding.rvFlow.setLayoutManager(gridLayoutManager);

        } else {
            LogUtils.e("empInfoList is null");
        }

    }

    /**
     * Sets column from KEY_FULL_CNT (default 10) or KEY_SPLIT_CNT (default 7) whatever hallFlag
     * is, then rebinds all rows so the nested grids are rebuilt with the new count.
     */
    public void setColumn(boolean fullFlag){
        this.fullFlag = fullFlag;
        if(fullFlag){
            column = PreferencesUtils.getInstance().getInt("KEY_FULL_CNT", 10);
        }else {
            column = PreferencesUtils.getInstance().getInt("KEY_SPLIT_CNT", 7);
        }
        notifyDataSetChanged();
    }

    public void setbDrag(boolean bDrag) {
        this.bDrag = bDrag;
    }

    public void setFlowLessListener(FlowLessListener flowLessListener) {
        this.flowLessListener = flowLessListener;
    }

    /**
     * Callback contract for employee clicks and group moves, stored through setFlowLessListener.
     */
    public interface FlowLessListener{
        void onEmpClick(Emp emp);

        void onFlowMoved(Clock clock);
    }
}
