/*
 * Binds each Emp to one tile of a grid, sizing the tile to the grid's column count and colouring
 * it by the employee's status. The constructor stores the column count, reads the avatar flag from
 * preferences and calls initParams. initParams derives the text sizes once, from the gap between
 * column and the reference count of 10. onBindViewHolder reuses those sizes and recomputes the
 * dp-based view sizes for each tile, picks the photo or a default picture, sets the bottom
 * background from the status fields and dims some statuses. Text sizes are fixed at construction,
 * so a different column count needs a new adapter.
 */
package com.fentalio.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.fentalio.screen.R;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.databinding.FlowHallItemBinding;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.ImageUtil;
import com.fentalio.screen.utils.PreferencesUtils;

import java.util.List;

public class FlowHallAdapter extends BaseBindingRecyclerAdapter<Emp> {

    private int column;
    private int showTime=0;
    private int showAvatar = 0;

    private int timeTextSize = 10;

    /**
     * Reference column count: at exactly this many columns the tile keeps its default sizes, and
     * every adjustment scales with column minus this value.
     */
    private int baseColumn = 10;
    /**
     * Height in dp removed from the tile for each column above baseColumn; minDp is the floor for
     * that height and rootHeight the default tile height in dp.
     */
    private int baseDp = 10;
    private int minDp = 30;
    private int rootHeight = 144;
    private int empIdTextSize = 22;
    private int scheduleTextSize = 18;
    private int tagTextSize = 14;
    private int cntTitleTextSize = 12;
    private int cntTextSize = 16;
    private int roomTextSize = 14;

    private int redColor, yellowColor, greenColor, blackColor, blueColor, purpleColor;


    public FlowHallAdapter(Context context, List<Emp> list, int column) {
        super(context, list, R.layout.flow_hall_item);
        this.column = column;

        // These assignments run after the field initializers, so scheduleTextSize starts from 14
        // rather than 18 before initParams scales it.
        baseColumn = 10;
        empIdTextSize = 22;
        scheduleTextSize = 14;
        roomTextSize = 14;

        // A showAvatar of 0 lets onBindViewHolder load the employee's own image; any other value
        // forces the default gendered picture.
        showTime = PreferencesUtils.getInstance().getInt("KEY_TIME_CNT_SHOW");
        showAvatar = PreferencesUtils.getInstance().getInt("KEY_HALL_AVATAR_SHOW");

        // Must run after column is set, because every text size it derives depends on it.
        initParams();
    }

    /**
     * Parses the colour palette and shifts each text size by a multiple of the column difference;
     * the results apply to every tile bound later.
     */
    private void initParams() {
        redColor = Color.parseColor("#E43A3A");
        yellowColor = Color.parseColor("#FFAD00");
        greenColor = Color.parseColor("#1EAA65");
        blackColor = Color.parseColor("#333333");
        blueColor = Color.parseColor("#4A7AF1");
        purpleColor = Color.parseColor("#7043F5");

        // Scale text sizes according to how far the column count is from the base column count
        if (column > baseColumn) {
            // diff is positive here, so each size shrinks: with 12 columns diff is 2,
            // empIdTextSize drops by round(3.0)=3 to 19, scheduleTextSize by round(2.4)=2 to 12,
            // and the tag, count-title and count sizes each drop by 2.
            int diff = column - baseColumn;
            int tmp;

            tmp = (int) Math.round(diff * 1.5);
            // When the reduction is not below the current size, the fixed amount after the colon
            // is subtracted instead of tmp.
            empIdTextSize -= tmp < empIdTextSize ? tmp : 22;

            tmp = (int) Math.round(diff * 1.2);
            scheduleTextSize -= tmp < scheduleTextSize ? tmp : 12;

            tmp = (int) Math.round(diff * 1);
            tagTextSize -= tmp < tagTextSize ? tmp : 10;

            tmp = (int) Math.round(diff * 1);
            cntTitleTextSize -= tmp < cntTitleTextSize ? tmp : 10;

            tmp = (int) Math.round(diff * 1);
            cntTextSize -= tmp < cntTextSize ? tmp : 12;

        } else if (column < baseColumn) {
            // Same formulas as above, but diff is negative, so each subtraction grows the size:
            // with 8 columns diff is -2, round(-3.0)=-3 raises empIdTextSize to 25, round(-2.4)=-2
            // raises scheduleTextSize to 16, and the other three sizes rise by 2; the fixed
            // amounts never apply because a negative tmp is always below a positive size.
            int diff = column - baseColumn;
            int tmp;

            tmp = (int) Math.round(diff * 1.5);
            empIdTextSize -= tmp < empIdTextSize ? tmp : 22;

            tmp = (int) Math.round(diff * 1.2);
            scheduleTextSize -= tmp < scheduleTextSize ? tmp : 12;

            tmp = (int) Math.round(diff * 1);
            tagTextSize -= tmp < tagTextSize ? tmp : 10;

            tmp = (int) Math.round(diff * 1);
            cntTitleTextSize -= tmp < cntTitleTextSize ? tmp : 10;

            tmp = (int) Math.round(diff * 1);
            cntTextSize -= tmp < cntTextSize ? tmp : 12;
        }

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast relies on the holder being inflated from R.layout.flow_hall_item, which the
        // constructor passes to the base class.
        FlowHallItemBinding binding = (FlowHallItemBinding) holder.binding;
        Emp emp = getItem(position);
        int diff, tmp;

        if (emp == null) {
            return;
        }

        binding.setEmpInfo(emp);
        // Applies the data binding now rather than on the next frame, so the bound views are
        // filled before the size and visibility changes below.
        binding.executePendingBindings();

        // The params objects are edited in place; only ivGender and ivAvatar get an explicit
        // setLayoutParams call afterwards.
        GridLayoutManager.LayoutParams paramsContent = (GridLayoutManager.LayoutParams) binding.llBase.getLayoutParams();
        RelativeLayout.LayoutParams paramsSex = (RelativeLayout.LayoutParams) binding.ivGender.getLayoutParams();
        RelativeLayout.LayoutParams paramsImg = (RelativeLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
        RelativeLayout.LayoutParams paramsContainer = (RelativeLayout.LayoutParams) binding.llBottom.getLayoutParams();
        RelativeLayout.LayoutParams paramsTop = (RelativeLayout.LayoutParams) binding.llTop.getLayoutParams();
        if (column > baseColumn) {
            // Tile height shrinks by baseDp per extra column and is floored at minDp: 12 columns
            // give 144 - 20 = 124dp.
            diff = column - baseColumn;
            tmp = rootHeight - diff * baseDp;
            paramsContent.height = CommonUtil.dip2px(context, tmp < minDp ? minDp : tmp);

            // The gender icon is 24dp minus 2dp per extra column, clamped to 2dp once the
            // reduction reaches 24: 12 columns give 20dp.
            tmp = diff * 2;
            paramsSex.width = paramsSex.height = CommonUtil.dip2px(context, 24 - (tmp >= 24 ? 22 : tmp));
            binding.ivGender.setLayoutParams(paramsSex);

            // The avatar loses 4dp per extra column, at most 20dp (72dp down to 52dp), and llTop
            // is squared to the avatar's pixel size; 12 columns give 64dp.
            tmp = diff * 4;
            paramsImg.height = paramsImg.width = CommonUtil.dip2px(context, 72 - (tmp < 20 ? tmp : 20));
            paramsTop.width = paramsTop.height = paramsImg.height;
            binding.ivAvatar.setLayoutParams(paramsImg);

            // Top margin falls 1dp per extra column from 6dp, so 12 columns give 4dp.
            paramsTop.setMargins(paramsTop.leftMargin, CommonUtil.dip2px(context, 6 - diff),
                    paramsTop.rightMargin, paramsTop.bottomMargin);


            // One spacing of 4dp minus round(diff*0.4), never below 1dp, is used both as llBase
            // side and bottom padding and as the bottom container's top and right margin: 12
            // columns give round(0.8)=1, so 3dp.
            tmp = (int) Math.round(diff * 0.4);
            tmp = 4 - (tmp >= 4 ? 3 : tmp);
            tmp = CommonUtil.dip2px(context, tmp);
            binding.llBase.setPadding(tmp, 0, tmp, tmp);
            paramsContainer.setMargins(0, tmp, tmp, 0);


            // The bottom container is 32dp minus round(diff*2.5), dropping to 16dp once the
            // reduction reaches 32: 12 columns give 27dp.
            tmp = (int) Math.round(diff * 2.5);
            tmp = 32 - (tmp >= 32 ? 16 : tmp);
            paramsContainer.height = CommonUtil.dip2px(context, tmp);

            // The count text sizes come from initParams and are applied only when column differs
            // from baseColumn.
            binding.tvTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTitleTextSize);
            binding.tvTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTextSize);

        } else if (column < baseColumn){
            // diff is negative, so every formula grows the tile: with 8 columns diff is -2 and the
            // height becomes 144 + 48 = 192dp, using 24dp per column instead of baseDp.
            diff = column - baseColumn;
            tmp = rootHeight - diff * 24;
            paramsContent.height = CommonUtil.dip2px(context, tmp < minDp ? minDp : tmp);

            // With diff -2, tmp is -4, so the gender icon grows to 28dp.
            tmp = diff * 2;
            paramsSex.width = paramsSex.height = CommonUtil.dip2px(context, 24 - (tmp >= 24 ? 22 : tmp));
            binding.ivGender.setLayoutParams(paramsSex);

            // With diff -2, tmp is -36, which is below 20, so the avatar grows to 72 + 36 = 108dp.
            tmp = diff * 18;
            paramsImg.height = paramsImg.width = CommonUtil.dip2px(context, 72 - (tmp < 20 ? tmp : 20));
            paramsTop.width = paramsTop.height = paramsImg.height;
            binding.ivAvatar.setLayoutParams(paramsImg);

            // Top margin rises to 6 - diff, which is 8dp for 8 columns; padding is not changed in
            // this branch.
            paramsTop.setMargins(paramsTop.leftMargin, CommonUtil.dip2px(context, 6 - diff),
                    paramsTop.rightMargin, paramsTop.bottomMargin);


            // round(-5.0) = -5, so the bottom container becomes 37dp for 8 columns.
            tmp = (int) Math.round(diff * 2.5);
            tmp = 32 - (tmp >= 32 ? 16 : tmp);
            paramsContainer.height = CommonUtil.dip2px(context, tmp);

            binding.tvTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTitleTextSize);
            binding.tvTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cntTextSize);

        } else {
            // At exactly baseColumn the tile keeps rootHeight and the bottom container gets a
            // uniform 4dp margin; the icon sizes, avatar size and count text sizes are not
            // touched.
            paramsContent.height = CommonUtil.dip2px(context, rootHeight);

            tmp = CommonUtil.dip2px(context, 4);
            paramsContainer.setMargins(tmp, tmp, tmp, tmp);

        }


        // The employee ID size is applied for every column count, using the value derived in
        // initParams.
        binding.tvEmpId.setTextSize(TypedValue.COMPLEX_UNIT_SP, empIdTextSize);

        // The own photo is shown only when the image field is set and showAvatar is 0; a gender
        // icon then overlays it, and any gender other than "male" gets the female icon.
        if (CommonUtil.isNotNull(emp.getImg()) && showAvatar == 0) {
            ImageUtil.loadImage(context, emp.getImg(), binding.ivAvatar);
            binding.ivGender.setVisibility(View.VISIBLE);
            if ("male".equals(emp.getGender())) {
                binding.ivGender.setImageResource(R.mipmap.ic_male);
            } else {
                binding.ivGender.setImageResource(R.mipmap.ic_female);
            }
        } else {
            // Without the photo, a default gendered picture fills the avatar and the gender icon
            // is hidden.
            if ("male".equals(emp.getGender())) {
                binding.ivGender.setVisibility(View.GONE);
                binding.ivAvatar.setImageResource(R.mipmap.img_avatar_male_h);
            } else {
                binding.ivGender.setVisibility(View.GONE);
                binding.ivAvatar.setImageResource(R.mipmap.img_avatar_female_h);
            }
        }

        // Checked in priority order: a prelock or prechoose value of "Y", or any waiting
        // technician type, turns the bottom red before chime_normal_status is consulted.
        if ("Y".equals(emp.getChime_prelock_status())) {
            binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_red);
        } else if ("Y".equals(emp.getChime_prechoose_status())) {
            binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_red);
        } else if (CommonUtil.isNotNull(emp.getWait_technician_type())) {
            binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_red);
        } else {
            // A switch on a String throws NullPointerException when chime_normal_status is null;
            // any status not listed, including "vacancy", gets green.
            switch (emp.getChime_normal_status()) {
                case "nowork":
                    binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_blue);
                    break;
                case "offduty":
                    binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_yellow);
                    break;
                case "locked":
                    binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_purple);
                    break;
                case "inservice":
                    binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_red);
                    break;
                default:
                    binding.llBottom.setBackgroundResource(R.drawable.bg_round_hall_green);
                    break;
            }
        }

        binding.tvEmpId.setText(emp.getE_code());

        // Alpha is reset first because holders are recycled; without the reset, a tile that last
        // showed a dimmed employee would stay dimmed.
        setAlpha(binding, 1.0f);
        // Dim employees who are not working or off duty
        switch (emp.getChime_normal_status()){
            case "vacancy":
                break;
            case "nowork":
                setAlpha(binding, 0.3f);
                break;
            case "offduty":
                setAlpha(binding, 0.3f);
                break;
            case "locked":
                break;
            case "inservice":
                break;
            default:
                break;
        }

    }

    /**
     * Only the top block and the ID text fade; the coloured bottom container keeps full opacity.
     */
    private void setAlpha(FlowHallItemBinding binding, float alpha){
        binding.llTop.setAlpha(alpha);
        binding.tvEmpId.setAlpha(alpha);
    }
}
