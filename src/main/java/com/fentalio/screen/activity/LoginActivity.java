/*
 * Runs a login screen with two modes: QR-code scanning and device account/password. In QR mode,
 * generateQRCode fetches a code and stores its id, and a single-thread scheduler then calls
 * checkQRCode every 3 seconds until the state is "confirmed", "expired" or polling is stopped. In
 * account mode, showLoginView fills in cached credentials and may click the login button itself,
 * which leads to deviceLogin. Both paths end in handleLoginRes, which calls handleLoginData, which
 * calls initData, and then opens HomeActivity and finishes this screen. The chosen mode is saved
 * under KEY_LOGIN_TYPE, and onResume restores it through the focus listeners on the two mode
 * buttons.
 */
package com.fentalio.screen.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.screen.R;
import com.fentalio.screen.bean.BaseResponse;
import com.fentalio.screen.bean.v2.LoginRes;
import com.fentalio.screen.bean.v2.QrCodeRes;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.ActivityLoginBinding;
import com.fentalio.screen.dialog.DialogPolicy;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.ImageUtil;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;
import com.fentalio.screen.utils.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements DialogPolicy.DialogPolicyCallback {

    private static final String TAG = LoginActivity.class.getSimpleName();

    private ActivityLoginBinding binding;
    private int logout;
    private int changeComp;
    private String cacheComp;
    private String cacheCustId;
    private String cacheMobile;
    private String loginType;
    private String qrcodeId;
    private String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // binding is set before super.onCreate is called, because initView and the other
                // handlers all dereference it.
                binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
                super.onCreate(savedInstanceState);

        checkPermission();

        // When KEY_LOGIN_OUT is 1, both kinds of automatic login are suppressed: reusing a cached
        // loginRes in showQrcodeLogin, and auto-clicking login in showLoginView.
        logout = this.getIntent().getIntExtra("KEY_LOGIN_OUT", 0);
        // When CHANGE_COMP is 1, onResume shows the account form at once, and initView skips its
        // delayed showLoginView.
        changeComp = this.getIntent().getIntExtra("CHANGE_COMP", 0);

        // Defaults to "qrcode" when no mode has been saved yet.
        loginType = PreferencesUtils.getInstance().getString("KEY_LOGIN_TYPE", "qrcode");
        LogUtils.e("loginType = " + loginType);

        // A code is requested on every create, whichever mode was saved.
        generateQRCode();

        // The flag is committed right after the dialog is shown, so the policy opens on its own
        // only once, even if it is closed without a choice. tvViewPolicy can reopen it later.
        if (PreferencesUtils.getInstance().getInt("KEY_POLICY_READ", 0) == 0) {
            showDialogPolicy();
            PreferencesUtils.getInstance().commitInt("KEY_POLICY_READ", 1);
        }
    }

    private void showDialogPolicy() {
        new DialogPolicy(this, this).show();
    }

    /**
     * 二维码时定时查询二维码状态
     */
    public ScheduledExecutorService qrcodeExecService;

    /**
     * Shuts down any earlier scheduler first, so only one poller runs at a time. With a 1-second
     * delay and a 3-second period, checks run at about 1s, 4s, 7s and so on after start.
     */
    public void initQrcodeService() {
        shutdownQrcodeService();
        qrcodeExecService = new ScheduledThreadPoolExecutor(1);
        qrcodeExecService.scheduleAtFixedRate(checkTask, 1, 3, TimeUnit.SECONDS);
    }

    /**
     * Catches every exception because a task run by scheduleAtFixedRate that throws stops all of
     * its later runs.
     */
    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            try {
                checkQRCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * shutdown stops new ticks, then it waits 1 ms and calls shutdownNow to interrupt a tick still
     * running. The field is not cleared, and shutting down an executor that is already shut down
     * has no effect, so repeat calls do no harm.
     */
    private void shutdownQrcodeService() {
        LogUtils.i("shutdownQrcodeService ================= ");

        if (qrcodeExecService != null) {
            try {
                qrcodeExecService.shutdown();
                if (!qrcodeExecService.awaitTermination(1, TimeUnit.MILLISECONDS)) {
                    qrcodeExecService.shutdownNow();
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume while CHANGE_COMP was 1, so the account form is refilled each time.
        if (changeComp == 1) {
            showLoginView();
        }
        // Giving focus to a mode button fires its focus listener, which calls showAccountLogin or
        // showQrcodeLogin. This is how the saved mode is restored.
        if (loginType.equals("account")) {
            binding.llAccountBtn.requestFocus();
        } else {
            binding.llQrcodeBtn.requestFocus();
        }
        bVoiceFlag = false;

        // Reads the choice saved by onPolicyAgree or onPolicyRefuse; 0, including when nothing is
        // saved, shows the not-agreed label.
        setAgreeStatus(PreferencesUtils.getInstance().getInt("KEY_POLICY_STATUS", 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtils.e("onStop ================= ");
        super.onStop();
        // Stops polling while the screen is hidden. Polling starts again only through
        // showQrcodeLogin or a successful generateQRCode.
        shutdownQrcodeService();
    }

    @Override
    public void initView() {

        // These four views, and tvViewPolicy below, send their clicks to onClick in this class,
        // which switches on the view id.
        binding.llMobile.setOnClickListener(this);
        binding.llPassword.setOnClickListener(this);
        binding.llLoginBtn.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        Configuration config = this.getResources().getConfiguration();
        int dp = config.screenWidthDp;
        int dpi = metrics.densityDpi;

        binding.tvCurVersion.setText("V " + DeviceUtils.getVersionName(this));
        binding.tvDeviceInfo.setText("  分辨率:" + UIUtils.getScreenWidth(this) + "x" + UIUtils.getScreenHeight(this) + " 屏幕密度:" + dpi + " 屏幕宽度:" + dp + " 最小宽度:" + config.smallestScreenWidthDp);

        // Only if the layout starts with the account form visible: showLoginView runs after a 500
        // ms delay, since changeComp 1 already has onResume doing it.
        if (binding.llLogin.getVisibility() == View.VISIBLE && changeComp != 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLoginView();
                }
            }, 500);
        }

        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the hint before the request returns. A successful response hides it again.
                showQrcodeHint("请用管理端扫码二维码");
                generateQRCode();
            }
        });

        binding.tvQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrcodeLogin();
            }
        });
        binding.llQrcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrcodeLogin();
            }
        });
        binding.llQrcodeBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showQrcodeLogin();
                }
            }
        });
        binding.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountLogin();
            }
        });
        binding.llAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountLogin();
            }
        });
        binding.llAccountBtn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showAccountLogin();
                }
            }
        });

        binding.tvViewPolicy.setOnClickListener(this);
    }

    /**
     * Saves the account mode and stops QR polling before showing the form. showLoginView may
     * auto-click login, so the login request can start here.
     */
    private void showAccountLogin() {

        PreferencesUtils.getInstance().commitString("KEY_LOGIN_TYPE", "account");

        shutdownQrcodeService();

        showLoginView();

        binding.llQrcode.setVisibility(View.GONE);
        binding.llAccountBtnLine.setVisibility(View.VISIBLE);
        binding.llQrcodeBtnLine.setVisibility(View.GONE);
        binding.tvQrcode.setTextColor(getResources().getColor(R.color.colorBgGray));
        binding.tvAccount.setTextColor(getResources().getColor(R.color.colorBgOrange));
    }

    private void showQrcodeLogin() {
        PreferencesUtils.getInstance().commitString("KEY_LOGIN_TYPE", "qrcode");

        // Starts polling before the checks below. If a cached login is reused, polling is shut
        // down again right away.
        initQrcodeService();

        binding.llQrcode.setVisibility(View.VISIBLE);
        binding.llLogin.setVisibility(View.GONE);
        binding.llAccountBtnLine.setVisibility(View.GONE);
        binding.llQrcodeBtnLine.setVisibility(View.VISIBLE);
        binding.tvQrcode.setTextColor(getResources().getColor(R.color.colorBgOrange));
        binding.tvAccount.setTextColor(getResources().getColor(R.color.colorBgGray));

        String cacheLoginRes = PreferencesUtils.getInstance().getString("loginRes");
        LogUtils.i("cacheLoginRes : " + cacheLoginRes);
        // A saved loginRes is reused without any network call unless the user just logged out. The
        // screen then goes straight to home and finishes.
        if (CommonUtil.isNotNull(cacheLoginRes) && logout != 1) {
            LoginRes loginRes = JSON.parseObject(cacheLoginRes, LoginRes.class);
            if (loginRes != null) {
                handleLoginData(loginRes);
                shutdownQrcodeService();
                toHome();
                finish();
            }
        }
    }

    /**
     * Fills the form from saved preferences and also refreshes the cacheMobile, cacheComp and
     * cacheCustId fields that deviceLogin and handleLoginData compare against.
     */
    private void showLoginView() {
        binding.llLogin.setVisibility(View.VISIBLE);

        cacheMobile = PreferencesUtils.getInstance().getString("mobile");
        cacheComp = PreferencesUtils.getInstance().getString("compId");
        cacheCustId = PreferencesUtils.getInstance().getString("custId");
        String cachePassword = PreferencesUtils.getInstance().getString("password");

        // The password is masked in the log only when it is non-empty.
        LogUtils.i("cacheCustId = " + cacheCustId + "， cacheComp = " + cacheComp + "， cacheMobile = " + cacheMobile + "， cachePassword = " + (CommonUtil.isNull(cachePassword) ? cachePassword : "******"));

        binding.etMobile.setText(cacheMobile);
        binding.etPassword.setText(cachePassword);

        if ("NZYCS001".equals(binding.etMobile.getText().toString()) && CommonUtil.isNull(cachePassword)) {
            showToast("测试账号自动设置密码");
            binding.etPassword.setText("000000");
        }

        // Submits saved credentials automatically through the same click path a user would take,
        // but not right after a logout.
        if (CommonUtil.isNotNull(cacheMobile) && CommonUtil.isNotNull(cachePassword) && logout != 1) {
            binding.llLoginBtn.performClick();
        }
    }

    /**
     * Removes the saved credentials and three saved data entries. custId, compId and loginRes are
     * left in place, and initData overwrites them.
     */
    private void clearData() {
        LogUtils.e("clearData______________________________");
        PreferencesUtils.getInstance().commitString("mobile", null);
        PreferencesUtils.getInstance().commitString("password", null);
        PreferencesUtils.getInstance().commitString("KEY_FLOW_DATA", null);
        PreferencesUtils.getInstance().commitString("KEY_HALL_FLOW_DATA", null);
        PreferencesUtils.getInstance().commitString("KEY_HALL_ROOM_DATA", null);
    }

    /**
     * 生成二维码
     */
    public void generateQRCode() {
        // On success with a non-empty URL, the id is saved for checkQRCode and polling is
        // restarted for the new code. On an empty URL, a parse failure or a network error, only
        // hints are shown.
        NetUtils.generateQRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取二维码", response, new TypeToken<BaseResponse<QrCodeRes>>() {
                }.getType(), new HttpCallBack<QrCodeRes>() {
                    @Override
                    public void success(String url, QrCodeRes response) {
                        if (response != null && CommonUtil.isNotNull(response.getUrl())) {
                            qrcodeId = response.getId();
                            hideQrcodeHint();
                            ImageUtil.loadImage(LoginActivity.this, response.getUrl(), binding.ivQrcode);
                            initQrcodeService();
                        } else {
                            showQrcodeHint("二维码为空");
                        }
                    }

                    @Override
                    public void failed(String url, int error, String msg) {
                        showToast("获取二维码失败，" + error + "-" + msg);
                        showQrcodeHint("获取二维码失败，" + error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast("网络异常,获取二维码失败");
                showQrcodeHint("网络异常，获取二维码失败");
            }
        }, getClass().getName());
    }

    /**
     * 查询二维码是否已扫码
     */
    public void checkQRCode() {

        // Checks scheduled before any code has arrived do nothing.
        if (CommonUtil.isNull(qrcodeId)) {
            return;
        }
        // Sends {"id": qrcodeId} as the JSON body.
        Map<String, Object> map = new HashMap<>(1);
        map.put("id", qrcodeId);
        String param = JSON.toJSONString(map);

        NetUtils.checkQRCode(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("检查二维码", response, new TypeToken<BaseResponse<QrCodeRes>>() {
                }.getType(), new HttpCallBack<QrCodeRes>() {
                    @Override
                    public void success(String url, QrCodeRes response) {
                        if (response != null && CommonUtil.isNotNull(response.getState())) {
                            // "new" means not scanned yet. It returns before showQrcodeHint, so
                            // the current hint stays on screen.
                            if ("new".equals(response.getState())) {
                                return;
                            }

                            // The hint text is looked up from the state string in
                            // AppGlobalData.qrcodeStatusMap.
                            showQrcodeHint(AppGlobalData.qrcodeStatusMap.get(response.getState()));

                            switch (response.getState()) {
                                case "new": // 应该不会进入
                                    break;
                                case "invalid": // 二维码失效
                                case "refused": // 扫码失败
                                    // Requests a fresh code, whose success restarts polling with
                                    // the new id.
                                    generateQRCode();
                                    break;
                                case "expired": // 二维码过期
                                    // Polling stops, and focus moves to the refresh button so one
                                    // key press can fetch a new code.
                                    shutdownQrcodeService();
                                    binding.btnRefresh.requestFocus();
                                    break;
                                case "scaned": // 已扫码登录中，暂不动作
                                    break;
                                case "confirmed": // 扫码登录完成
                                    // Polling stops before the login is handled, so no later tick
                                    // acts on a code that has already been used.
                                    shutdownQrcodeService();
                                    handleLoginRes(response.getContentMap());
                                    break;
                            }
                        } else {
                            // A missing state is handled like an invalid code: a new one is
                            // requested.
                            showQrcodeHint("二维码状态异常");
                            generateQRCode();
                        }
                    }

                    @Override
                    public void failed(String url, int error, String msg) {
                        showToast("检查二维码失败，" + error + "-" + msg);
                        showQrcodeHint("检查二维码失败，" + error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast("网络异常,检查二维码失败");
                showQrcodeHint("网络异常，检查二维码失败");
            }
        }, getClass().getName(), param);
    }

    /**
     * The top hint is always hidden, and only the bottom line carries the message.
     */
    private void showQrcodeHint(String hint) {
        binding.tvHintTop.setVisibility(View.GONE);
        binding.tvHintBottom.setText(hint);
        binding.llQrcodeHint.setVisibility(View.VISIBLE);
    }

    private void hideQrcodeHint() {
        binding.llQrcodeHint.setVisibility(View.GONE);
    }

    /**
     * 账号登录
     */
    private void deviceLogin() {
        String mobile = binding.etMobile.getText().toString();
        // An empty account stops here. showErr also resets the button that onClick set to its
        // loading look.
        if (CommonUtil.isNull(mobile)) {
            showErr("账号不能为空");
            return;
        }

        // Switching to a different account (compared ignoring case) clears the previous account's
        // saved credentials and data before the new ones are stored.
        if (!mobile.equalsIgnoreCase(cacheMobile)) {
            clearData();
        }

        // The account is upper-cased before it is saved and sent. For example, "ab12" is stored
        // and sent as "AB12".
        mobile = mobile.toUpperCase();
        PreferencesUtils.getInstance().commitString("mobile", mobile);

        password = binding.etPassword.getText().toString();
        PreferencesUtils.getInstance().commitString("password", password);

        Map<String, Object> map = new HashMap<>(3);
        map.put("device_account", mobile);
        map.put("device_password", password);
        map.put("os_type", "Android");

        // push_token is added only when the push SDK has a registration id.
        String pushToken = JPushInterface.getRegistrationID(this);
        if (CommonUtil.isNotNull(pushToken)) {
            map.put("push_token", pushToken);
        }

        String login = JSON.toJSONString(map);
        // 日志中不输出明文密码
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.put("device_password", "******");
        String loginLog = JSON.toJSONString(logMap);
        LogUtils.d("login = " + loginLog);
        showLoading();
        LogUtils.d("login Param = " + loginLog);

        NetUtils.deviceLogin(new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Loading is hidden as soon as any response arrives, before the body is parsed.
                hideLoading();
                NetUtils.getResult("设备账号登录 1 ", response, new TypeToken<BaseResponse<LoginRes>>() {
                }.getType(), new HttpCallBack<LoginRes>() {
                    @Override
                    public void success(String url, LoginRes response) {

                        if (response != null) {
                            binding.tvLogin.setText("登录成功");
                            binding.ivOk.setVisibility(View.VISIBLE);
                            binding.loading.setVisibility(View.GONE);
                            LogUtils.d("账号登录成功 - " + JSON.toJSONString(response));
                            // handleLoginRes opens home and finishes this screen. showErr(null)
                            // then only hides the message line.
                            handleLoginRes(response);
                            showErr(null);
                        } else {
                            showErr("账号登录失败！");
                        }
                    }

                    @Override
                    public void failed(String url, int error, String msg) {
                        showErr("账号登录失败，" + msg);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                showErr("网络异常,请检查网络, 账号登录失败");
            }
        }, getClass().getName(), login);
    }

    /**
     * Both login paths end here: the data is stored, home is started, and this activity is
     * finished.
     */
    private void handleLoginRes(LoginRes loginRes) {
        handleLoginData(loginRes);
        toHome();
        finish();
    }

    private void toHome() {
        Bundle loginBuild = new Bundle();
        loginBuild.putInt("KEY_HOME_SOURCE", 1);
        UIUtils.startActivity(this, HomeActivity.class, loginBuild);
    }

    /**
     * The globals are set from the response before any check. changed is true only when a cached
     * value exists and differs. For example, cached compId "A" with S_code "B" clears the saved
     * data, while an empty cache, such as when showLoginView never ran, clears nothing.
     */
    private void handleLoginData(LoginRes loginRes) {
        AppGlobalData.custId = loginRes.getC_code();
        AppGlobalData.compId = loginRes.getS_code();

        boolean changed = (CommonUtil.isNotNull(cacheComp) && !cacheComp.equals(loginRes.getS_code())) || (CommonUtil.isNotNull(cacheCustId) && !cacheCustId.equals(loginRes.getC_code()));

        LogUtils.e("cacheComp = " + cacheComp + ", cacheCustId = " + cacheCustId);
        if (changed) {
            clearData();
        }

        initData(loginRes);
    }

    private void initData(LoginRes loginRes) {
        // Saving the whole response as loginRes is what lets showQrcodeLogin skip login on a later
        // start.
        PreferencesUtils.getInstance().commitString("custId", loginRes.getC_code());
        PreferencesUtils.getInstance().commitString("compId", loginRes.getS_code());
        PreferencesUtils.getInstance().commitString("loginRes", JSON.toJSONString(loginRes));

        AppGlobalData.accessToken = loginRes.getDevice_token();
        AppGlobalData.shopId = loginRes.getShop_id();
        // For C_code "C1", C_name "X", S_code "S1" and S_name "Y", this gives "C1-X/S1-Y", and
        // shopNameShort becomes "S1-Y".
        AppGlobalData.shopName = loginRes.getC_code() + "-" + loginRes.getC_name() + "/" + loginRes.getS_code() + "-" + loginRes.getS_name();
        AppGlobalData.shopNameShort = loginRes.getS_code() + "-" + loginRes.getS_name();
        AppGlobalData.chimeModel = loginRes.getChime_model();

        // Runs last, after the token and ids are set.
        NetUtils.initNetHeader();
    }

    private void showErr(String msg) {
        // An empty message uses INVISIBLE rather than GONE, so the line keeps its space. A real
        // error also returns the login button from its loading look to normal.
        if (CommonUtil.isNull(msg)) {
            binding.tvMsg.setVisibility(View.INVISIBLE);
        } else {
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(msg);
            binding.tvLogin.setText("登录");
            binding.loading.setVisibility(View.GONE);
            binding.ivOk.setVisibility(View.GONE);
            binding.llLoginBtn.setBackgroundResource(R.drawable.btn_round_orange);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.llMobile:
                binding.etMobile.requestFocus();
                break;
            case R.id.llPassword:
                binding.etPassword.requestFocus();
                break;
            case R.id.ll_login_btn:
            case R.id.tv_login:
                //登录操作
                binding.loading.setVisibility(View.VISIBLE);
                binding.tvLogin.setText("加载中");
                binding.llLoginBtn.setBackgroundResource(R.drawable.btn_round_black_h);
                binding.etMobile.clearFocus();
                binding.etPassword.clearFocus();

                deviceLogin();
                break;
            case R.id.tvViewPolicy:

                showDialogPolicy();
                break;
        }
    }

    private void checkPermission() {
        // If any one of the eight permissions is missing, all eight are requested together with
        // request code 1.
        if (!(hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.READ_PHONE_STATE) && hasPermission(Manifest.permission.BLUETOOTH) && hasPermission(Manifest.permission.WRITE_SETTINGS) && hasPermission(Manifest.permission.CHANGE_NETWORK_STATE) && hasPermission(Manifest.permission.CHANGE_WIFI_STATE))) {
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.WRITE_SETTINGS, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        }
    }

    public boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends the request through ActivityCompat with the fixed request code 1.
     */
    public void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onPolicyAgree() {
        // Saves 1 for agree and 0 for refuse, which onResume reads back through setAgreeStatus.
        PreferencesUtils.getInstance().commitInt("KEY_POLICY_STATUS", 1);
        setAgreeStatus(1);
    }

    @Override
    public void onPolicyRefuse() {
        PreferencesUtils.getInstance().commitInt("KEY_POLICY_STATUS", 0);
        setAgreeStatus(0);
    }

    private void setAgreeStatus(int isAgree) {
        // Only the value 1 counts as agreed; any other value shows the not-agreed label.
        if (isAgree == 1) {
            binding.tvAgreeStatus.setText("已同意");
            binding.tvAgreeStatus.setBackgroundResource(R.drawable.bg_round_label_1);
        } else {
            binding.tvAgreeStatus.setText("未同意");
            binding.tvAgreeStatus.setBackgroundResource(R.drawable.bg_round_label_3);
        }
    }
}
