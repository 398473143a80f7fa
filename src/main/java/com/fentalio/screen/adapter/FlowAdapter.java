/*
 * Binds employee records into fixed-height cards for a grid list, scaling card height, icon sizes,
 * padding and text sizes down as the grid holds more columns. The constructor picks a base column
 * count and starting text sizes from the full-screen and mini-mode flags, then initParams shrinks
 * those sizes once for the given column count. Each bind applies these shared sizes, computes
 * per-card dimensions from the same column surplus, and fills the schedule text, employee code
 * label, counters and status background from the record's fields. Column count and flags are fixed
 * per adapter, so a layout change needs a new adapter.
 */
package com.fentalio.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentalio.screen.R;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.PushProject;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.FlowItemBinding;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.PreferencesUtils;

import java.math.BigDecimal;
import java.util.List;

public class FlowAdapter extends BaseBindingRecyclerAdapter<Emp> {
    private int showTime = 0;
    private int timeTextSize = 10;
    /**
     * baseColumn is the column count up to which cards keep their full size; each column beyond it
     * shrinks the card by baseDp, never below minDp, starting from rootHeight (all in dp).
     */
    private int baseColumn = 5;
    private int baseDp = 5;
    private int minDp = 30;
    private int rootHeight = 80;

    /**
     * Starting text sizes in sp; the constructor may overwrite some, and initParams subtracts a
     * per-field amount when the grid is wider than baseColumn.
     */
    private int empIdTextSize = 24;
    private int scheduleTextSize = 18;
    private int tagTextSize = 14;
    private int cntTitleTextSize = 14;
    private int cntTextSize = 16;
    private int roomTextSize = 14;

    /**
     * Colour ints parsed once in initParams and reused on every bind.
     */
    private int roundTextColor;
    private int pickTextColor;
    private int chooseTextColor;
    private int buyTextColor;
    private int preChooseTextColor;
    private int preLockTextColor;
    private int waitTextColor;

    private boolean fullFlag;
    private boolean hallFlag;
    private int column;

    /**
     * baseColumn and the mini-mode text sizes must be settled here before initParams runs, because
     * initParams measures the column surplus against baseColumn and subtracts from these sizes.
     */
    public FlowAdapter(Context context, List<Emp> empList, int column, boolean fullFlag) {
        super(context, empList, R.layout.flow_item);
        this.column = column;
        this.fullFlag = fullFlag;

        if (hallFlag){
            baseColumn = 5;
        }else if(fullFlag){
            baseColumn =10;
        }else {
            if (isMiniFlag()){
                baseColumn =8;
                empIdTextSize = 24;
                scheduleTextSize = 18;
                roomTextSize = 16;
            }else {
                baseColumn =5;
                empIdTextSize = 22;
                scheduleTextSize = 14;
                roomTextSize = 14;
            }
        }

        // Read once at construction from preferences.
        showTime = PreferencesUtils.getInstance().getInt("KEY_TIME_CNT_SHOW");

        initParams();
    }

    /**
     * Runs once per adapter, so the reduced sizes are shared by every card it binds.
     */
    private void initParams() {
        roundTextColor = Color.parseColor("#129049");
        pickTextColor = Color.parseColor("#FF7700");
        chooseTextColor = Color.parseColor("#2C64EE");
        buyTextColor = Color.parseColor("#333333");
        preChooseTextColor = Color.parseColor("#4A7AF1");
        preLockTextColor = Color.parseColor("#7043F5");
        waitTextColor = Color.parseColor("#E43A3A");

        // Worked example, normal mode with 7 columns: delColumn is 2, each 1.2 factor gives
        // round(2.4) = 2, so empId goes 22 to 20, schedule 14 to 12, tag 14 to 12, count title 14
        // to 12, count 16 to 14, room 14 to 12.
        if (column > baseColumn){
            int delColumn = column - baseColumn;
            int subValue;

            if (hallFlag){
                subValue = (int)Math.round(delColumn*2.3);
                // Once the computed reduction would reach or pass the current size, a fixed
                // reduction is used instead so the text keeps a positive size.
                if (subValue >= empIdTextSize){
                    subValue = 22;
                }
            }else {
                if (isMiniFlag()){
                    subValue = (int)Math.round(delColumn*1.3);
                    if (subValue >= empIdTextSize){
                        subValue = 20;
                    }
                }else {
                    subValue = (int)Math.round(delColumn*1.2);
                    if (subValue >= empIdTextSize){
                        subValue = 22;
                    }
                }
            }

            empIdTextSize -= subValue;

            // The remaining sizes use the same clamp pattern: scale the surplus by a factor, and
            // if that would wipe out the size, subtract a fixed amount instead.
            subValue = (int)Math.round(delColumn*1.2);
            if (subValue >= scheduleTextSize){
                subValue = 12;
            }
            scheduleTextSize -= subValue;

            subValue = Math.round(1*delColumn);
            if (subValue >= tagTextSize){
                subValue = 10;
            }
            tagTextSize -= subValue;

            // Mini mode shrinks the counter title and value at half the normal rate.
            subValue = isMiniFlag()?(int)Math.round(delColumn*0.6):(int)Math.round(delColumn*1.2);
            if (subValue >= cntTitleTextSize){
                subValue = 10;
            }
            cntTitleTextSize -= subValue;

            subValue = isMiniFlag()?(int)Math.round(delColumn*0.6):(int)Math.round(delColumn*1.2);
            if (subValue >= cntTextSize){
                subValue = isMiniFlag()?10:12;
            }
            cntTextSize -= subValue;

            subValue = isMiniFlag()?(int)Math.round(delColumn*1.2):(int)Math.round(delColumn*1.2);
            if (subValue >= roomTextSize){
                subValue = 12;
            }
            roomTextSize -= subValue;
        }
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final FlowItemBinding binding = (FlowItemBinding) holder.binding;
        Emp empInfo = getItem(position);
        if (empInfo==null){
            return;
        }

        // Pushing pending bindings first lets the manual size, text and colour changes below
        // override whatever the layout expressions set.
        binding.setEmpInfo(empInfo);
        binding.executePendingBindings();

        // These casts assume the item layout's root sits in a GridLayoutManager and the gender
        // icon and top/bottom rows sit in a RelativeLayout.
        GridLayoutManager.LayoutParams baseParams = (GridLayoutManager.LayoutParams) binding.llBase.getLayoutParams();
        RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) binding.ivGender.getLayoutParams();
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) binding.llBottom.getLayoutParams();
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) binding.llTop.getLayoutParams();

        int subValue = 0;
        int totalDp = 0;
        int values = 0;

        if (column > baseColumn){
            int delColumn = column - baseColumn;

            int delDp = hallFlag?10+4:baseDp;
            // Example with 7 columns in normal mode: 80 - 5 * 2 = 70 dp; with 20 columns 80 - 75 =
            // 5 falls below the floor and becomes 30 dp.
            totalDp = rootHeight - delDp*delColumn;
            if (totalDp < minDp){
                totalDp = minDp;
            }
            baseParams.height = CommonUtil.dip2px(context, totalDp);

            // Gender icon loses 2 dp per extra column from 24 dp, clamped to a 2 dp minimum; 7
            // columns gives 20 dp.
            values = delColumn * 2;
            if (values >= 24){
                values = 22;
            }
            values = 24 - values;
            ivParams.width = ivParams.height = CommonUtil.dip2px(context, values);
            binding.ivGender.setLayoutParams(ivParams);

            // Padding starts at 4 dp and drops by round(0.4 per column), never below 1 dp; 7
            // columns gives round(0.8) = 1, so 3 dp padding, reused as the bottom row's margin.
            subValue = (int)Math.round(delColumn*0.4);
            if (subValue >=4){
                subValue = 3;
            }
            int dp4 = CommonUtil.dip2px(context, 4-subValue);
            binding.llBase.setPadding(dp4,dp4,dp4,dp4);

            // In mini mode the right-hand block is hidden further down, so only the bottom row is
            // resized and it gets no right margin.
            if (isMiniFlag()){
                bottomParams.setMargins(0,dp4,0,0);
                values = (int)Math.round(delColumn*2.0);
                if (values >= 36){
                    values = 20;
                }
                values = 36 - values;
                bottomParams.height = CommonUtil.dip2px(context, values);
            }else {
                bottomParams.setMargins(0,dp4,dp4,0);
                // Bottom row shrinks from 36 dp; with 7 columns round(4.6) = 5 gives 31 dp, and
                // the right-hand square from 72 dp by round(8.4) = 8 to 64 dp.
                values = (int)Math.round(delColumn*2.3);
                if (values >= 36){
                    values = 18;
                }
                values = 36 - values;
                bottomParams.height = CommonUtil.dip2px(context, values);

                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) binding.itemRight.getLayoutParams();
                values = (int)Math.round(delColumn*4.2);
                if (values >= 72){
                    values = 30;
                }
                values = 72 - values;

                rightParams.height = rightParams.width = CommonUtil.dip2px(context, values);
            }

            // Square size for the tag labels: 22 dp minus round(1.2 per column), at least 1 dp; 7
            // columns gives 20 dp.
            values = (int)Math.round(delColumn*1.2);
            if (values >= 22){
                values = 21;
            }
            values = 22 - values;

            binding.tvYue.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvYao.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvLiu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvJia.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvBu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvJiang.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvTing.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvXiu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvQingjia.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);

            int bgValue = CommonUtil.dip2px(context, values);
            LinearLayout.LayoutParams yueParams = (LinearLayout.LayoutParams) binding.tvYue.getLayoutParams();
            LinearLayout.LayoutParams yaoParams = (LinearLayout.LayoutParams) binding.tvYao.getLayoutParams();
            LinearLayout.LayoutParams liuParams = (LinearLayout.LayoutParams) binding.tvLiu.getLayoutParams();
            LinearLayout.LayoutParams jiaParams = (LinearLayout.LayoutParams) binding.tvJia.getLayoutParams();
            LinearLayout.LayoutParams buParams = (LinearLayout.LayoutParams) binding.tvBu.getLayoutParams();
            LinearLayout.LayoutParams jiangParams = (LinearLayout.LayoutParams) binding.tvJiang.getLayoutParams();
            LinearLayout.LayoutParams tingParams = (LinearLayout.LayoutParams) binding.tvTing.getLayoutParams();
            LinearLayout.LayoutParams xiuParams = (LinearLayout.LayoutParams) binding.tvXiu.getLayoutParams();
            LinearLayout.LayoutParams qingjiaParams = (LinearLayout.LayoutParams) binding.tvQingjia.getLayoutParams();

            yueParams.width = yueParams.height = bgValue;
            yaoParams.width  = yaoParams.height = bgValue;
            liuParams.width  = liuParams.height = bgValue;
            jiaParams.width  =jiaParams.height = bgValue;
            buParams.width  = buParams.height = bgValue;
            jiangParams.width  =jiangParams.height = bgValue;
            tingParams.width  =tingParams.height = bgValue;
            xiuParams.width  =xiuParams.height = bgValue;
            qingjiaParams.width =qingjiaParams.height = bgValue;

            // Room icon from 16 dp minus round(1.4 per column), at least 2 dp; 7 columns gives 13
            // dp.
            values = (int)Math.round(delColumn*1.4);
            if (values >= 16){
                values = 14;
            }
            values = 16 - values;
            bgValue = CommonUtil.dip2px(context, values);
            LinearLayout.LayoutParams roomParams = (LinearLayout.LayoutParams) binding.ivRoom.getLayoutParams();
            roomParams.width = roomParams.height = bgValue;

            binding.tvTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,cntTitleTextSize);
            binding.tvRoundCntTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,cntTitleTextSize);
            binding.tvRoundCnt.setTextSize(TypedValue.COMPLEX_UNIT_SP,cntTextSize);
            binding.tvPickCnt.setTextSize(TypedValue.COMPLEX_UNIT_SP,cntTextSize);

            binding.tvRoomName.setTextSize(TypedValue.COMPLEX_UNIT_SP,roomTextSize);
            binding.tvTimeText1.setTextSize(TypedValue.COMPLEX_UNIT_SP,roomTextSize);
            binding.tvTimeText2.setTextSize(TypedValue.COMPLEX_UNIT_SP,roomTextSize);

            binding.tvYue.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvYao.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvLiu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvJia.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvBu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvJiang.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvTing.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvXiu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
            binding.tvQingjia.setTextSize(TypedValue.COMPLEX_UNIT_SP,tagTextSize);
        }else {
            // Without a column surplus only the card height and bottom margin are set; other sizes
            // keep the values from the item layout.
            baseParams.height = CommonUtil.dip2px(context, rootHeight);
            int dp4 = CommonUtil.dip2px(context, 4);
            if (isMiniFlag()){
                bottomParams.setMargins(0,dp4,0,0);
            }else {
                bottomParams.setMargins(0,dp4,dp4,0);
            }
        }

        // Applied on every bind, so the sizes reduced in initParams reach each card.
        binding.tvEmpId.setTextSize(TypedValue.COMPLEX_UNIT_SP,empIdTextSize);
        binding.tvScheduleName.setTextSize(TypedValue.COMPLEX_UNIT_SP,scheduleTextSize);
        binding.tvProjectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,scheduleTextSize);

        binding.llBase.setLayoutParams(baseParams);

        String empIdValue = "";
        String typeValue = null;

        // Reset before the branches below because views are recycled and a previous bind may have
        // changed ellipsizing or shown the time.
        binding.tvScheduleName.setEllipsize(TextUtils.TruncateAt.END);
        binding.tvProjectTime.setVisibility(View.GONE);

        // Only a card in service and not flagged by the clock status shows its current projects;
        // all others show a status label or the schedule name.
        if ("inservice".equals(empInfo.getChime_normal_status())
                && !"Y".equals(empInfo.getChime_clock_status())) {
            binding.tvScheduleName.setTextColor(buyTextColor);

            if (CommonUtil.isNotEmpty(empInfo.getProjectList())){
                // Costs that are not null are summed, so two projects costing 60 and 30 show 90
                // with the minute suffix, and a zero total keeps the time hidden.
                BigDecimal totalMinute = BigDecimal.ZERO;

                for (PushProject bo : empInfo.getProjectList()){
                    if (CommonUtil.isNotNull(bo.getMd_cost())){
                        totalMinute = totalMinute.add(new BigDecimal(bo.getMd_cost()));
                    }
                }

                // Shows the first project's name; with more than one project a suffix is appended
                // and ellipsizing moves to the middle so the suffix stays visible.
                String mdName = empInfo.getProjectList().get(0).getMd_name();

                if (empInfo.getProjectList().size()>1){
                    mdName += "等";
                    binding.tvScheduleName.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                }
                binding.tvScheduleName.setText(mdName);

                if (totalMinute.compareTo(BigDecimal.ZERO)>0){
                    binding.tvProjectTime.setVisibility(View.VISIBLE);
                    binding.tvProjectTime.setText(totalMinute+"分钟");
                }
            }else {
                binding.tvScheduleName.setText("不确定");
            }

        } else {
            // Checked in this order, so the prelock label wins over prechoose, which wins over a
            // waiting-customer type.
            if ("Y".equals(empInfo.getChime_prelock_status())){
                binding.tvScheduleName.setText("提前等客");
                binding.tvScheduleName.setTextColor(preLockTextColor);
            }else if ("Y".equals(empInfo.getChime_prechoose_status())){
                binding.tvScheduleName.setText("预先下牌");
                binding.tvScheduleName.setTextColor(preChooseTextColor);
            }else if (CommonUtil.isNotNull(empInfo.getWait_technician_type())){
                binding.tvScheduleName.setText("客人等钟");
                binding.tvScheduleName.setTextColor(waitTextColor);
            }else {
                binding.tvScheduleName.setText(empInfo.getSt_name());
                binding.tvScheduleName.setTextColor(buyTextColor);
            }
        }

        // The technician type only labels in-service cards; an unknown type leaves the label off.
        if ("inservice".equals(empInfo.getChime_normal_status())){
            if (empInfo.getTechnician_type() != null) {
                if ("round".equals(empInfo.getTechnician_type())) {
                    typeValue = "轮";
                } else if ("pick".equals(empInfo.getTechnician_type())) {
                    typeValue = "点";
                } else if ("choose".equals(empInfo.getTechnician_type())) {
                    typeValue = "选";
                } else if ("buy".equals(empInfo.getTechnician_type())) {
                    typeValue = "休";
                } else if ("call".equals(empInfo.getTechnician_type())) {
                    typeValue = "Call";
                }
            }
        }

        // With a type, the code gains a dash and its label, so code 12 of type round becomes 12
        // followed by a dash and the round label.
        empIdValue = empInfo.getE_code();
        if (CommonUtil.isNotNull(typeValue)){
            empIdValue = empIdValue.concat("-").concat(typeValue);
        }

        binding.tvEmpId.setText(empIdValue);

        // Round count is only written when the record has no room name.
        if (CommonUtil.isNull(empInfo.getR_name())){

            int roundValue = empInfo.getChime_arrange_num()==null?0:empInfo.getChime_arrange_num();
            String roundStr = "";
            // In number mode the skip count is added and a trailing zero decimal is removed;
            // otherwise the pass count is added. Null counts count as 0.
            if ("number".equals(AppGlobalData.chimeModel)){
                roundValue += empInfo.getChime_skip_num()==null?0:empInfo.getChime_skip_num().intValue();
                roundStr = CommonUtil.removeZeroDecimal(String.valueOf(roundValue));
            }else {
                roundValue += empInfo.getChime_pass_num()==null?0:empInfo.getChime_pass_num().intValue();
                roundStr = String.valueOf(roundValue);
            }

            binding.tvRoundCnt.setText(roundStr);
        }

        // A null pick count shows as 0.
        String pickValue = empInfo.getChime_arrange_pick_num()==null?"0":String.valueOf(empInfo.getChime_arrange_pick_num());
        binding.tvPickCnt.setText(pickValue);

        // A switch on a String throws on null, so the normal status must be set here; unknown
        // values fall back to the green background.
        switch (empInfo.getChime_normal_status()) {
            case "vacancy":
                binding.llBase.setBackgroundResource(R.drawable.bg_round_green);
                break;
            case "nowork":
                binding.llBase.setBackgroundResource(R.drawable.bg_round_blue);
                break;
            case "inservice":
                binding.llBase.setBackgroundResource(R.drawable.bg_round_red);
                break;
            case "offduty":
                binding.llBase.setBackgroundResource(R.drawable.bg_round_yellow);
                break;
            case "locked":
                binding.llBase.setBackgroundResource(R.drawable.bg_round_purple);
                break;
            default:
                binding.llBase.setBackgroundResource(R.drawable.bg_round_green);
                break;
        }

        // Visibility is set in both branches so recycled cards always match the current mode.
        if (isMiniFlag()){
            binding.itemRight.setVisibility(View.GONE);
        }else {
            binding.itemRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the mode from BusinessUtil on each call instead of caching it, so both the constructor
     * and each bind use the value current at that moment.
     */
    private boolean isMiniFlag(){
        return BusinessUtil.isMiniFlag();
    }
}
