/*
 * Binds each PushMsg into an msg_item row and picks one of four layouts by message type. A sweep
 * call shows only the room. A minorService call shows the room, department and project. A room
 * change shows the old and new room. Every other type is a technician call showing service type,
 * department, room and projects. For that last case it walks the JSON project list and builds a
 * Chinese project line as HTML and an English line side by side. After the type branch, the
 * English block is shown or hidden from show_en, and the service-type label is tinted last.
 */
package com.fentalio.screen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushProject;
import com.fentalio.screen.databinding.MsgItemBinding;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.DateUtils;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 消息
 */

public class MessageAdapter extends BaseBindingRecyclerAdapter<PushMsg> {
    /**
     * Text colours for the service-type label, applied at the end of onBindViewHolder; colorRound
     * serves both the "buy" type and any unrecognised technician type, and colorChangeRoom is used
     * for room changes.
     */
    private int colorChoose = Color.parseColor("#2C64EE");
    private int colorPick = Color.parseColor("#FF7700");
    private int colorRound = Color.parseColor("#129049");
    private int colorCall = Color.parseColor("#3F138A");
    private int colorChangeRoom = Color.parseColor("#129049");

    public MessageAdapter(Context context, List<PushMsg> datalist) {
        // msg_item is the row layout, which is what the MsgItemBinding cast in onBindViewHolder
        // relies on.
        super(context, datalist, R.layout.msg_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MsgItemBinding binding = (MsgItemBinding) holder.binding;
        // 获取当前位置的实体
        final PushMsg msg = getItem(position);
        // When there is no item at this position the row is left as it is.
        if (msg == null) {
            return;
        }
        // The binding variable is set and flushed at once, so its layout expressions are applied
        // before the setText calls below.
        binding.setMsg(msg);
        binding.executePendingBindings();
        // 播报时分
        binding.tvTime.setText(DateUtils.formatDate(msg.getDate(), "HH:mm"));
        // 技师工号
        binding.tvEmpNo.setText(msg.getE_code());
        // technician_type is read once and reused for the label text in the default branch and for
        // the colour choice at the end.
        String se_type = msg.getTechnician_type();
        if ("televisionCallForSweep".equals(msg.getType())) {
            // 呼叫打扫，只显示房间号
            setEmpInfoVisibility(binding, false);
            binding.tvRoom.setText(msg.getR_name());
            binding.tvMsg.setText("房间需要打扫");
        } else if ("minorService".equals(msg.getType())) {
            binding.tvMsg.setText("呼叫辅助技师");
            binding.tvRoom.setText(msg.getR_name());
            binding.tvDName.setText(msg.getD_name());
            // When md_name is missing, the project line falls back to a fixed "project
            // undetermined" text.
            if (CommonUtil.isNotNull(msg.getMd_name())) {
                binding.tvBottomText.setText(msg.getMd_name());
            } else {
                binding.tvBottomText.setText("项目不确定");
            }
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvServiceType.setVisibility(View.GONE);
            binding.tvEmpNo.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.VISIBLE);
            binding.tvDName.setVisibility(View.VISIBLE);
        } else if ("televisionChangeRoom".equals(msg.getType())) {
            // 换房
            setEmpInfoVisibility(binding, true);
            binding.tvServiceType.setText("换房");
            binding.tvDName.setVisibility(View.GONE);
            // The same r_name fills both slots, with 旧 marking the top one as old and 新 marking
            // the bottom one as new.
            binding.tvRoom.setText(msg.getR_name() + "旧");
            binding.tvBottomText.setText(msg.getR_name() + "新");
        } else {
            // 获取技师服务类型
            setEmpInfoVisibility(binding, true);
            binding.tvServiceType.setText(StringUtil.formatServiceType(se_type));
            binding.tvDName.setVisibility(View.VISIBLE);
            // 部门名称
            binding.tvDName.setText(msg.getD_name());
            // 房间号
            binding.tvRoom.setText(msg.getR_name());
            // textEn collects the English line alongside the Chinese project text and is only put
            // on screen when show_en allows it, at the end of this branch.
            StringBuilder textEn = new StringBuilder();
            textEn.append("Room：");
            textEn.append(msg.getR_name_en());
            textEn.append("\nTreatment：");
            // 有项目列表时逐个拼接项目名称，否则直接显示项目
            if (CommonUtil.isNotNull(msg.getProjectList())) {
                try {
                    // projectList is a JSON array string; a parse failure drops into the catch,
                    // which falls back to the single md_name and md_name_en pair, just as a
                    // missing list does.
                    List<PushProject> pushProjects = JSON.parseArray(msg.getProjectList(),
                            PushProject.class);
                    // An empty parsed array is handled the same as having no list.
                    if (CommonUtil.isEmpty(pushProjects)) {
                        binding.tvBottomText.setText(msg.getMd_name());
                        textEn.append(msg.getMd_name_en());
                    } else {
                        StringBuilder text = new StringBuilder();
                        for (PushProject p : pushProjects) {
                            // Separators are added only after the first project, judged by the
                            // Chinese text's length, and both lines get one each time.
                            if (text.length() != 0) {
                                text.append(",");
                                textEn.append(", ");
                            }
                            text.append(p.getMd_name());
                            // A project without an English name shows its Chinese name in the
                            // English line.
                            if (CommonUtil.isNull(p.getMd_name_en())) {
                                textEn.append(p.getMd_name());
                            } else {
                                textEn.append(p.getMd_name_en());
                            }
                            // A cost suffix is added only when quantity is set and not equal to
                            // one; e.g. A (quantity 1) and B (quantity 2, md_cost 30) give
                            // "A,B(30分钟)", with 30分钟 in the highlight colour.
                            if (p.getQuantity() != null && p.getQuantity()
                                    .compareTo(BigDecimal.ONE) != 0) {
                                text.append("(<font color=\"#FF7700\">");
                                text.append(p.getMd_cost());
                                text.append("分钟</font>)");
                            }
                        }
                        // Html.fromHtml turns the font tags into coloured text spans.
                        binding.tvBottomText.setText(Html.fromHtml(text.toString()));
                    }
                } catch (Exception e) {
                    LogUtils.e("转换播报项目失败",JSON.toJSONString(msg));
                    LogUtils.e(e);
                    binding.tvBottomText.setText(msg.getMd_name());
                    textEn.append(msg.getMd_name_en());
                }
            } else {
                binding.tvBottomText.setText(msg.getMd_name());
                textEn.append(msg.getMd_name_en());
            }
            // The English text is filled only in this branch; for the other message types only
            // llShowEn's visibility is toggled below.
            if (BusinessUtil.isShowEn(msg.getShow_en())) {
                binding.tvTextEn.setText(textEn);
            }
        }
        if (BusinessUtil.isShowEn(msg.getShow_en())) {
            binding.llShowEn.setVisibility(View.VISIBLE);
        } else {
            binding.llShowEn.setVisibility(View.GONE);
        }
        // 设置服务背景颜色
        if ("televisionChangeRoom".equals(msg.getType())) {
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_gray);
            binding.tvServiceType.setTextColor(colorChangeRoom);
        } else if ("choose".equals(se_type)) {
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_blue);
            binding.tvServiceType.setTextColor(colorChoose);
        } else if ("buy".equals(se_type)) {
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_green);
            binding.tvServiceType.setTextColor(colorRound);
        } else if ("pick".equals(se_type)) {
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_orange);
            binding.tvServiceType.setTextColor(colorPick);
        } else if ("call".equals(se_type)) {
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_pink);
            binding.tvServiceType.setTextColor(colorCall);
        } else {
            // Unrecognised or null technician types reuse the "buy" styling.
            binding.tvServiceType.setBackgroundResource(R.drawable.bg_label_green);
            binding.tvServiceType.setTextColor(colorRound);
        }
    }

    /**
     * Switches between the plain-message layout (false: only tvMsg) and the technician layout
     * (true: service label, employee number, project block and department). Each call sets all
     * five views either way.
     */
    private void setEmpInfoVisibility(MsgItemBinding binding, boolean visible) {
        if (visible) {
            binding.tvMsg.setVisibility(View.GONE);
            binding.tvServiceType.setVisibility(View.VISIBLE);
            binding.tvEmpNo.setVisibility(View.VISIBLE);
            binding.llProject.setVisibility(View.VISIBLE);
            binding.tvDName.setVisibility(View.VISIBLE);
        } else {
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvServiceType.setVisibility(View.GONE);
            binding.tvEmpNo.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.GONE);
            binding.tvDName.setVisibility(View.GONE);
        }
    }
}
