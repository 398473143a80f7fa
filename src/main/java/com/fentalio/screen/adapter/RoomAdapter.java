/*
 * Renders room tiles for a grid whose column count is fixed when the adapter is built. initParams
 * works out smaller sizes once when there are more than four columns, and onBindViewHolder applies
 * them to every bound tile; with four or fewer columns the layout's own sizes are kept. Each bind
 * then fills the guest count and picks a background and state text from the room's colour and
 * order status. A pending call record can then override the state, and an icon is picked from the
 * first parsed feature.
 */
package com.fentalio.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.bean.v2.RoomFeature;
import com.fentalio.screen.databinding.RoomItemBinding;
import com.fentalio.screen.utils.CommonUtil;

import java.util.List;

/**
 * 房间
 */
public class RoomAdapter extends BaseBindingRecyclerAdapter<Room> {
    private String ratePre;
    private int selectedColor;
    private int yellowColor;
    private int redColor;
    private int greenColor;
    private int blueColor;
    // 基准大小
    private int baseColumn = 4;
    /**
     * Tile height in dp is 136 minus baseDp for each column above four, with minDp as the floor;
     * e.g. 7 columns give 136 - 60 = 76dp, while 9 columns give 36, which is raised to 44.
     */
    private int baseDp = 20;
    private int minDp = 44;
    /**
     * Replaced by a dp-to-pixel conversion in initParams before onBindViewHolder ever reads it.
     */
    private int rootHeightPx = 192;
    private int roomTextSize = 30;
    /**
     * Holds pixels once initParams converts it; the default is not read, since it is only used
     * when column > baseColumn and that branch always sets it.
     */
    private int roomTextSMargin = 4;
    private int statusTextSize = 8;
    /**
     * Used directly as pixels, with no dp conversion, for both the width and height of ivState.
     */
    private int ivStateWidthPx = 16;
    /**
     * Holds dp until initParams converts it to pixels at the end of the wide-grid branch.
     */
    private int llStatueHeight = 16;
    /**
     * -1 means no end margin is applied; only a rate of 3 sets a dp value here.
     */
    private int llStatueMarginEnd = -1;
    /**
     * Shrinks by 16dp per column above four, and its margin by 2dp; e.g. 6 columns give a 64dp
     * icon with 4dp margins.
     */
    private int ivRoomWidthDp = 96;
    private int ivRoomMarginDp = 8;
    private boolean bShowIv = true;
    private int column;

    public RoomAdapter(Context context, List<Room> datalist, int column) {
        super(context, datalist, R.layout.room_item);
        // initParams reads column, so column must be assigned before it is called.
        this.column = column;
        initParams();
    }

    private void initParams() {
        // 已选择颜色
        selectedColor = Color.parseColor("#333333");
        yellowColor = Color.parseColor("#EDB339");
        redColor = Color.parseColor("#E43A3A");
        greenColor = Color.parseColor("#129049");
        blueColor = Color.parseColor("#2C64EE");
        if (column > baseColumn) {
            ratePre = "";
            // rate counts the columns above four and drives every size below.
            int rate = column - baseColumn;
            int dp = 136 - baseDp * rate;
            if (dp < minDp) {
                dp = minDp;
            }
            rootHeightPx = CommonUtil.dip2px(context, dp);
            // e.g. column 6 gives rate 2: a 96dp tile, 20sp room text, 16sp status text, and a
            // 26dp status bar that is converted to pixels at the end.
            switch (rate) {
                case 1:
                    roomTextSize = 24;
                    statusTextSize = 17;
                    llStatueHeight = 30;
                    break;
                case 2:
                    roomTextSize = 20;
                    statusTextSize = 16;
                    llStatueHeight = 26;
                    break;
                case 3:
                    roomTextSize = 16;
                    statusTextSize = 12;
                    llStatueHeight = 22;
                    llStatueMarginEnd = 6;
                    break;
            }
            // From three extra columns upward, the state icon drops to 8px.
            if (rate >= 3) {
                ivStateWidthPx = 8;
                bShowIv = false;
            }
            ivRoomWidthDp = ivRoomWidthDp - 16 * rate;
            ivRoomMarginDp = ivRoomMarginDp - 2 * rate;
            // The room-name margin is 8dp from two extra columns upward and 10dp for one.
            if (rate >= 2) {
                roomTextSMargin = CommonUtil.dip2px(context, 8);
            } else {
                roomTextSMargin = CommonUtil.dip2px(context, 10);
            }
            llStatueHeight = CommonUtil.dip2px(context, llStatueHeight);
        } else {
            ratePre = "";
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RoomItemBinding binding = (RoomItemBinding) holder.binding;
        // 获取当前位置的实体
        final Room room = datalist.get(position);
        // A null room leaves the tile unbound.
        if (room == null) {
            return;
        }
        binding.setRoomInfo(room);
        binding.executePendingBindings();
        // The tile root's params are cast to GridLayoutManager params, so this adapter expects to
        // sit in a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.llBase
                .getLayoutParams();
        if (column > baseColumn) {
            layoutParams.height = rootHeightPx;
            binding.llBase.setLayoutParams(layoutParams);
            // Text sizes are given in sp to match the values chosen in initParams.
            binding.tvRoomName.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
            binding.tvMaxNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, roomTextSize);
            binding.tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, statusTextSize);
            LinearLayout.LayoutParams layoutParamsView = (LinearLayout.LayoutParams) binding
                    .ivState.getLayoutParams();
            layoutParamsView.width = ivStateWidthPx;
            layoutParamsView.height = ivStateWidthPx;
            binding.ivState.setLayoutParams(layoutParamsView);

            RelativeLayout.LayoutParams layoutParamsV = (RelativeLayout.LayoutParams) binding
                    .tvRoomName.getLayoutParams();
            layoutParamsV.setMargins(roomTextSMargin, roomTextSMargin, 0, 0);
            binding.tvRoomName.setLayoutParams(layoutParamsV);

            RelativeLayout.LayoutParams layoutParamsL = (RelativeLayout.LayoutParams) binding.llState
                    .getLayoutParams();
            layoutParamsL.height = llStatueHeight;
            // Only a positive margin, which only rate 3 sets, is converted to pixels and applied.
            if (llStatueMarginEnd > 0) {
                layoutParamsL.setMarginEnd(CommonUtil.dip2px(context, llStatueMarginEnd));
            }
            binding.llState.setLayoutParams(layoutParamsL);

            RelativeLayout.LayoutParams layoutParamsIv = (RelativeLayout.LayoutParams) binding.ivRoom
                    .getLayoutParams();
            // ivRoom is made square at ivRoomWidthDp on each side, with equal top and end margins.
            layoutParamsIv.width = CommonUtil.dip2px(context, ivRoomWidthDp);
            layoutParamsIv.height = CommonUtil.dip2px(context, ivRoomWidthDp);
            int m = CommonUtil.dip2px(context, ivRoomMarginDp);
            layoutParamsIv.setMargins(0, m, m, 0);
        }
        // Missing counts show as 0; e.g. 2 guests with no max give "2/0".
        int usedNum = room.getGuest_num() == null ? 0 : room.getGuest_num();
        int allNum = room.getMax_num() == null ? 0 : room.getMax_num();
        binding.tvMaxNum.setText(usedNum + "/" + allNum);
        binding.llState.setBackgroundResource(R.mipmap.bg_room_label);
        // The checks run in order, so "cyan" wins over a paid order, and a paid order wins over
        // every other colour; unrecognised colours fall back to the green idle tile.
        if ("cyan".equals(room.getRoom_color_status())) {
            //待退房
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_cyan);
            binding.tvState.setText("待离房");
        } else if ("paid".equals(room.getRoom_order_status())) {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_red);
            binding.ivState.setImageResource(R.mipmap.icon_paid);
            binding.tvState.setText("已结账");
        } else if ("blue".equals(room.getRoom_color_status())) {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_blue);
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText("待结账");
        } else if ("yellow".equals(room.getRoom_color_status())) {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_yellow);
            binding.ivState.setImageResource(R.mipmap.icon_clean_s);
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText("待打扫");
        } else if ("green".equals(room.getRoom_color_status())) {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_green);
            binding.tvState.setText("空闲");
        } else if ("red".equals(room.getRoom_color_status())) {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_red);
            binding.tvState.setText("使用中");
        } else if ("purple".equals(room.getRoom_color_status())) {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_purple);
            binding.tvState.setText("等客中");
        } else {
            binding.llBase.setBackgroundResource(R.mipmap.bg_room_green);
            binding.tvState.setText("空闲");
        }
        // A non-empty call list switches the icon to a bell, and cr_type 1 to 3 also replace the
        // state text. Only the first record is considered, and other types keep the text from the
        // colour check.
        if (CommonUtil.isNotEmpty(room.getRoom_cr_code())) {
            binding.ivState.setImageResource(R.mipmap.icon_bell_s);
            int type = room.getRoom_cr_code().get(0).getCr_type();
            switch (type) {
                case 1:
                    binding.tvState.setText("呼叫服务");
                    break;
                case 2:
                    binding.ivState.setImageResource(R.mipmap.icon_clean_s);
                    binding.tvState.setText("待打扫");
                    break;
                case 3:
                    binding.tvState.setText("呼叫产品");
                    break;
            }
        }

        List<RoomFeature> features = null;
        // feature is a JSON array string; a parse error is printed and leaves features null, so
        // the generic room icon is shown.
        if (CommonUtil.isNotNull(room.getFeature())) {
            try {
                features = JSON.parseArray(room.getFeature(), RoomFeature.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!CommonUtil.isEmpty(features)) {
            // Only the first feature's o_code picks the icon, and unmatched codes get the generic
            // room icon.
            String f = features.get(0).getO_code();
            switch (f) {
                case "bathtub":
                    binding.ivRoom.setImageResource(R.mipmap.ic_bathtub_gray);
                    break;
                case "chair":
                    binding.ivRoom.setImageResource(R.mipmap.ic_chair_gray);
                    break;
                case "bed":
                    binding.ivRoom.setImageResource(R.mipmap.ic_bed_gray);
                    break;
                case "shower":
                    binding.ivRoom.setImageResource(R.mipmap.ic_shower_gray);
                    break;
                case "chess":
                    binding.ivRoom.setImageResource(R.mipmap.ic_chess_gray);
                    break;
                case "ktv":
                    binding.ivRoom.setImageResource(R.mipmap.ic_ktv_gray);
                    break;
                case "film":
                    binding.ivRoom.setImageResource(R.mipmap.ic_film_gray);
                    break;
                default:
                    binding.ivRoom.setImageResource(R.mipmap.ic_room_gray);
                    break;
            }
        } else {
            binding.ivRoom.setImageResource(R.mipmap.ic_room_gray);
        }
    }
}
