/*
 * Downloads an update package over HTTP into the app's external cache and hands it to the system
 * package installer, showing progress as it goes. Showing the dialog runs onCreate, whose
 * setUiBeforShow creates the folder, fixes the file name and starts the download thread. That
 * thread writes the file and posts progress updates plus a final DOWN_OVER or DOWN_FAIL message to
 * mHandler. On the UI thread, the handler then either launches the installer or shows a failure
 * toast, and dismisses. The back key and outside touches are ignored, and dismiss clears every
 * pending message and progress update.
 */
package com.fentalio.screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.screen.R;
import com.fentalio.screen.databinding.DialogUpdateBinding;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.LogUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DialogUpdate extends Dialog {
    private DialogUpdateBinding binding;
    private Context context;

    private String apkUrls;
    private String newmsg;
    private String savePath;// 保存文件路径
    private String saveFileName;// 保存文件路径加文件名字
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAIL = 3;
    /**
     * Running count of bytes read. The download thread writes it, and the progress runnables
     * posted to mHandler read it.
     */
    private int downLen = 0;

    // 下载线程
    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(apkUrls);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(30 * 1000);
                conn.setReadTimeout(30 * 1000);
                // Asking for the identity encoding stops the server from compressing the body, so
                // the bytes read can be compared with getContentLength.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.connect();
                InputStream is = conn.getInputStream();
                final int totalLength = conn.getContentLength();
                File file = new File(saveFileName);
                // Any earlier file at the same path is removed so each download starts from an
                // empty file.
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream fos = new FileOutputStream(file);
                byte buf[] = new byte[1024 * 4];
                int i = 0;
                do {
                    int numread;
                    numread = is.read(buf);
                    downLen += numread;
                    LogUtils.d("numRead = " + numread + ", downLen = " + downLen + ", totalLength = " + totalLength);
                    // read returns -1 at the end of the stream; DOWN_OVER is then sent, and the
                    // loop ends so the streams get closed.
                    if (numread <= 0)
                    {
                        //下载完成通知安装
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buf, 0, numread);
                    // With a 4 KB buffer this posts at most one update per 800 KB read, starting
                    // with the very first read.
                    if (i % 200 == 0) // 每请求200次走一次更新
                    {
                        // 更新
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The percentage is computed in double to avoid integer
                                // truncation. For example, 512000 of 1024000 bytes gives 50 and
                                // the text 500K/1000K    50%.
                                int progress = (int) ((double) downLen / totalLength * 100);
                                LogUtils.d("百分比 = " + progress);
                                binding.progressBar2.setProgress(progress);
                                binding.tvProgress.setText(downLen / 1024 + "K/" + totalLength / 1024 + "K    " + progress + "%");
                            }
                        }, 100);
                    }
                    i++;
                } while (!isStop);
                fos.close();
                is.close();
            } catch (IOException e) {
                // Connection, read and write errors all end here and report DOWN_FAIL, so the UI
                // thread shows a toast and closes the dialog.
                LogUtils.e("mdownApkRunnable", e);
                mHandler.sendEmptyMessage(DOWN_FAIL);
            }
        }
    };
    /**
     * Checked after each read; mHandler sets it once a result message arrives.
     */
    private boolean isStop = false;
    // 创建一个下载进度的更新通知
    private Handler mHandler= new Handler() {
        // mHandler is built without a Looper argument, so it runs on the thread that creates the
        // dialog; that is where its result handling and the posted progress runnables touch the
        // views.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_OVER://下载成功，直接安装
                    isStop = true;
                    checkAPK();
                    break;
                case DOWN_FAIL://下载失败
                    isStop = true;
                    showToast("升级文件下载失败");
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public DialogUpdate(Context context,String apkUrls,String newmsg) {
        super(context, R.style.Dialog);
        this.context = context;
        this.apkUrls = apkUrls;
        this.newmsg = newmsg;
        savePath = context.getApplicationContext().getExternalCacheDir().getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update, null, false);
        setContentView(binding.getRoot());
        setUiBeforShow();
    }

    public void setUiBeforShow() {
        if(CommonUtil.isNull(newmsg)){
            binding.tvNew.setVisibility(View.GONE);
        }else{
            binding.tvNew.setVisibility(View.VISIBLE);
            binding.tvNew.setText(newmsg);
        }
        //创建文件夹
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        saveFileName = savePath + File.separator + "footScreen.apk";//保存文件路径加文件名字
        // The download starts here, so it begins when onCreate runs on the first show; nothing
        // starts before that.
        new Thread(mdownApkRunnable).start();
    }

    @Override
    public void show() {
        super.show();
    }

    private void checkAPK() {
        File newFile = new File(saveFileName);
        if (newFile.exists()) {
            openFile(newFile);
        }else{
            showToast("文件下载失败，请重试");
        }
        dismiss();
    }

    private void showToast(String str){
        ToastUtils.show(str);
    }

    private void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW); // 动作,查看
        // NEW_TASK allows the installer to be started even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 设置标记
        // From Android N on, handing a file URI to another app throws, so a FileProvider content
        // URI with a temporary read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //authority要与manifest.xml中定义的authorities一致
            Uri apkUri = FileProvider.getUriForFile(getContext(), "com.fentalio.screen.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");// 文件URI和文件类型
        }

        try{
            getContext().startActivity(intent);
        }
        catch(Exception e){
            // If no activity can handle the package type, the failure ends here with a toast and
            // the dialog still closes in checkAPK.
            e.printStackTrace();
            ToastUtils.show("没有找到打开此类文件的程序");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mHandler != null) {
            // Drops queued progress updates and result messages so that none of them touch the
            // views after the dialog closes.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
