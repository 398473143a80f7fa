/*
 * Home screen for a TV-style device: it shows the shop name and app version, draws a 1.2x scaled
 * border around the focused tile, and opens the flow, hall or settings screens, or logs out. The
 * last page chosen (flow or hall) is saved under KEY_DEFAULT_PAGE. onCreate reads it back and
 * opens that page directly when the launching intent carries KEY_HOME_SOURCE = 1. Otherwise the
 * flow tile gets focus. Each onResume restarts the background services.
 */
package com.fentalio.screen.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fentalio.screen.R;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.ActivityHomeBinding;
import com.fentalio.screen.service.PushMsgDeleteService;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.PreferencesUtils;
import com.fentalio.screen.utils.UIUtils;

import org.evilbinary.tv.widget.BorderView;

public class HomeActivity extends BaseActivity {

    ActivityHomeBinding binding;
    private PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        super.onCreate(savedInstanceState);
        final BorderView borderView = new BorderView(this);
        borderView.getEffect().setScale(1.2f);
        borderView.attachTo(binding.list);
        setOnClickListener();
        binding.tvShopName.setText(AppGlobalData.shopName);
        borderView.onScrollChanged();
        LogUtils.printAppInfo();

        // The auto-jump needs both a stored page and source == 1. A missing extra reads as 0, so
        // launching with no extras always stays on home. An unrecognised stored value falls
        // through to setFocus.
        String defPage = preferencesUtils.getString("KEY_DEFAULT_PAGE");
        Intent intent = getIntent();
        int source = intent.getIntExtra("KEY_HOME_SOURCE", 0);
        LogUtils.d(defPage + ", source = " + source);
        if(CommonUtil.isNotNull(defPage) && source == 1) {
            switch (defPage) {
                case "flow":
                    toFlowPage();
                    break;
                case "hall":
                    toHallPage();
                    break;
                default:
                    setFocus();
                    break;
            }
        } else {
            setFocus();
        }


        binding.tvCurVersion.setText("V" + DeviceUtils.getVersionName(this));
    }

    @Override
    public void initView() {

    }

    /**
     * The focus request is posted 500 ms later on myHandler, so it runs after onCreate has
     * returned rather than inside it.
     */
    private void setFocus() {
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlFlow.requestFocus();
            }
        }, 500);
    }

    /**
     * All four views send clicks to this activity, so onClick must handle each of their ids.
     */
    private void setOnClickListener() {
        binding.rlSetting.setOnClickListener(this);
        binding.rlFlow.setOnClickListener(this);
        binding.rlHall.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlFlow:
                toFlowPage();
                // The choice is saved after navigating; this is the value onCreate reads to reopen
                // this page on a later launch with source 1.
                PreferencesUtils.getInstance().commitString("KEY_DEFAULT_PAGE", "flow");
                CommonUtil.speech("技师房 ");
                break;
            case R.id.rlHall:
                toHallPage();
                PreferencesUtils.getInstance().commitString("KEY_DEFAULT_PAGE", "hall");
                CommonUtil.speech("大厅");
                break;
            case R.id.rlSetting:
                UIUtils.startActivity(this, FlowSettingActivity.class);
                break;
            case R.id.tvExit:
                // Logout clears the stored password and loginRes, tells LoginActivity via
                // KEY_LOGIN_OUT = 1, then finishes so back does not return here.
                Bundle bundle = new Bundle();
                // 1：退出登录，重新登录
                bundle.putInt("KEY_LOGIN_OUT", 1);
                PreferencesUtils.getInstance().commitString("password", "");
                PreferencesUtils.getInstance().commitString("loginRes", "");
                UIUtils.startActivity(this, LoginActivity.class, bundle);
                finish();
                break;
        }
    }

    private void toFlowPage() {
        UIUtils.startActivity(this, FlowActivity.class);
    }

    private void toHallPage() {
        UIUtils.startActivity(this, HallActivity.class);
    }

    @Override
    public void onResume() {
        // This runs every time the screen comes to the front. Calling startService on a service
        // that is already running delivers another start to it instead of creating a second
        // instance.
        super.onResume();
        startUploadService();
        startPushMsgDeleteService();
    }

    private void startPushMsgDeleteService() {
        Intent intent = new Intent(this, PushMsgDeleteService.class);
        startService(intent);
    }

}
