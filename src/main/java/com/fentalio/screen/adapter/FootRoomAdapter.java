/*
 * Shows RoomType groups; each row holds the type's name and a nested grid of its rooms drawn by
 * RoomAdapter. The column count is read once in the constructor from KEY_HALL_ROOM_CNT (default 5)
 * and shared by every nested grid. A click on a room is resolved to the Room in that row's nested
 * adapter and passed to the listener given at construction.
 */
package com.fentalio.screen.adapter;

import android.support.v7.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fentalio.screen.R;
import com.fentalio.screen.activity.BaseActivity;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.bean.v2.RoomType;
import com.fentalio.screen.callback.OnItemClickListener;
import com.fentalio.screen.databinding.FootRoomItemBinding;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class FootRoomAdapter extends BaseBindingRecyclerAdapter<RoomType> {

    private BaseActivity context;
    FootRoomAdapterListener footRoomAdapterListener;
    private int column;

    public FootRoomAdapter(BaseActivity context, List<RoomType> dataList, FootRoomAdapterListener footRoomAdapterListener) {
        super(context, dataList, R.layout.foot_room_item);
        this.context = context;

        this.footRoomAdapterListener = footRoomAdapterListener;

        column = PreferencesUtils.getInstance().getInt("KEY_HALL_ROOM_CNT", 5);

        LogUtils.i("room column "+column);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        FootRoomItemBinding binding = (FootRoomItemBinding) holder.binding;
        RoomType data = getItem(position);
        if (data == null) {
            return;
        }

        binding.tvRoomName.setText(data.getRt_name());

        // Each bind starts a new nested adapter from an empty list, so a recycled row never shows
        // the rooms of the type it held before.
        RoomAdapter roomAdapter = new RoomAdapter(context, new ArrayList<>(), column);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column);
        binding.rvRoom.setAdapter(roomAdapter);
        binding.rvRoom.setHasFixedSize(true);
        binding.rvRoom.setLayoutManager(gridLayoutManager);

        binding.rvRoom.setAdapter(roomAdapter);

        // Rooms are loaded only when the list is non-empty; otherwise the row stays an empty grid.
        if(CommonUtil.isNotEmpty(data.getRoomList())){
            roomAdapter.setData(data.getRoomList());
        }

        // The listener resolves the position against this row's own roomAdapter, so a room's index
        // in the nested grid is meant here, not the row's index.
        roomAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Room room = roomAdapter.getItem(position);
                LogUtils.i("选择的房间 ： "+JSON.toJSONString(room));

                // With no listener set, a click is only logged.
                if(footRoomAdapterListener!=null) footRoomAdapterListener.onSelectRoom(room);
            }
        });

    }

    public interface FootRoomAdapterListener{
        void onSelectRoom(Room room);
    }

}
