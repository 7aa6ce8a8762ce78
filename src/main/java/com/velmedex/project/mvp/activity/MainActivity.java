/*
 * Runs the home screen's live QR scanner and routes what it reads. A camera scan (through the
 * ZXingView delegate) and an image picked from the gallery follow the same path: optional beep and
 * vibration, a ResultCode stamped with the current time saved into the scan session through
 * ResultDaoHelper, then AnalysisActivity opened with that record. The camera is started in
 * initView, onStart and onRestart and stopped in onStop, which also resets the shared flashlight
 * flag. Sound and vibration switches are static fields reloaded from SpfUtil on every onResume. At
 * start it asks CommentModel for an ad record and offers an update download when that record has a
 * click URL.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseMvpActivity;
import com.velmedex.project.bean.AdTypeBean;
import com.velmedex.project.customview.zxing_code.QRCodeView;
import com.velmedex.project.customview.zxing_code.ZXingView;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.dialog.NoticeDialog;
import com.velmedex.project.mvp.model.CallBack;
import com.velmedex.project.mvp.model.CommentModel;
import com.velmedex.project.mvp.presenter.MainPresenter;
import com.velmedex.project.mvp.view.MainView;
import com.velmedex.project.util.Helper;
import com.velmedex.project.util.ImageUtil;
import com.velmedex.project.util.PresenterFactory;
import com.velmedex.project.util.PresenterLoder;
import com.velmedex.project.util.SpfUtil;
import com.velmedex.project.util.UpdateUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Date;

/**
 * Implements MainView for its presenter and QRCodeView.Delegate so the scanner view can call
 * onScanQRCodeSuccess and onScanQRCodeOpenCameraError here.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter, MainView> implements MainView, QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.home_my)
    TextView homeMy;
    @BindView(R.id.home_make)
    TextView homeMake;
    @BindView(R.id.home_album)
    ImageView homeAlbum;
    @BindView(R.id.home_light)
    ImageView homeLight;

    /**
     * Both switches are static, so every instance shares them; they start false, and onResume
     * replaces them from preferences, where a missing key reads as true.
     */
    public static boolean rjyxOpen = false; //默认关闭软件音效
    public static boolean smzdOpen = false; //默认关闭扫描震动
    /**
     * Tracks the flashlight to toggle it and its icon; onStop sets it back to off when the camera
     * stops.
     */
    public static boolean isOpen = false; //默认关闭灯光

    /**
     * Points at the most recent player from playMusic; the completion listener releases each
     * player, not the activity.
     */
    private MediaPlayer mediaPlayer; //音效

    @Override
    protected int getResourcesId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The delegate is set before the camera starts so the first decoded result already reaches
        // this activity.
        mZxingview.setDelegate(this);
        startCamera();
        // The QR style is applied after the camera starts, and spotting is started again once the
        // style is set.
        mZxingview.changeToScanQRCodeStyle();
        mZxingview.startSpot();

        getData();
    }

    /**
     * 功能：获取广告开关
     */
    private void getData() {
        // Asynchronous: onSuccess casts the payload to AdTypeBean.Record and only prompts when its
        // click URL is non-empty; onFailure just toasts the message.
        CommentModel.getInstant().getAdType(new CallBack() {
            @Override
            public void onSuccess(Object o, boolean isSuccess, String msg) {
                final AdTypeBean.Record typeBean = (AdTypeBean.Record) o;
                // TextUtils.isEmpty is true for both null and "", so either case shows no dialog.
                if (!TextUtils.isEmpty(typeBean.getClickurl())) {
                    new NoticeDialog(MainActivity.this, "更新提示", "版本更新，请下载最新版本！", "确定", new NoticeDialog.NoticeOnClick() {
                        @Override
                        public void onclick() {
                            // The download dialog is built only when the user confirms the notice.
                            new UpdateUtils(MainActivity.this, typeBean.getClickurl()).showDownloadDialog();
                        }
                    }).show();
                }

            }

            @Override
            public void onFailure(String fail) {
                Helper.showToast(fail);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop stops the camera, so it is started again whenever the screen becomes visible.
        startCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so a switch changed while this screen was hidden applies on return.
        rjyxOpen = SpfUtil.getInstance().getBoolean("rjyxOpen", true); //获取软件音效，默认开启，true音效开启，false音效关闭
        smzdOpen = SpfUtil.getInstance().getBoolean("smzdOpen", true); //获取扫码震动，默认开启，true震动开启，false震动关闭
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android calls onStart right after onRestart, so on return startCamera runs twice.
        startCamera();
    }

    private void startCamera() {
        // When the view field is null all three calls are skipped.
        if (mZxingview != null) {
            mZxingview.startCamera();
            mZxingview.showScanRect();
            mZxingview.startSpot();
        }
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void gotoActivity(Class<?> tClass, boolean isFinish) {

    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    public Loader<MainPresenter> onCreateLoader(int id, Bundle args) {
        // Each create call on the factory returns a new MainPresenter for the loader.
        return new PresenterLoder<>(this,
                new PresenterFactory<MainPresenter>() {
                    @Override
                    public MainPresenter create() {
                        return new MainPresenter();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.home_my, R.id.home_make, R.id.home_album, R.id.home_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_my:
                startActivity(new Intent(MainActivity.this, MyAcivity.class));
                break;
            case R.id.home_make:
                startActivity(new Intent(MainActivity.this, MakeActivity.class));
                break;
            case R.id.home_album:
                Intent intent;
                // Below KitKat the generic GET_CONTENT picker is used; from KitKat on, PICK goes
                // straight to external image media; both limit the type to images.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                } else {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                }
                // The pick comes back in onActivityResult under REQUEST_IMAGE.
                startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_IMAGE);
                break;
            case R.id.home_light:
                // The flag decides the direction: off turns the light on and shows the lit icon,
                // on does the reverse.
                if (!isOpen) {
                    mZxingview.openFlashlight();
                    homeLight.setImageResource(R.mipmap.home_dg_s);
                    isOpen = true;
                } else {
                    mZxingview.closeFlashlight();
                    homeLight.setImageResource(R.mipmap.home_dg_c);
                    isOpen = false;
                }
                break;
        }
    }

    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    public static final int REQUEST_IMAGE = 1;  //选择图片

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of an Intent is checked, not resultCode; a pick that returns no Intent
        // is ignored.
        if (requestCode == REQUEST_IMAGE && data != null) {
            Uri uri = data.getData();
            try {
                // Decoding runs on the resolved file path; an exception from path lookup or
                // decoding is logged and shown as a failed scan.
                CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(this, uri), new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        // Same feedback and save steps as onScanQRCodeSuccess, so both sources
                        // produce identical records.
                        if (rjyxOpen) {
                            playMusic();
                        }
                        if (smzdOpen) {
                            vibrate();
                        }

                        ResultCode resultCodeBean = new ResultCode();
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date())); //当前时间
                        resultCodeBean.setResult(result); //设置扫码结果
                        resultCodeBean.setType("文本"); //设置扫种类型，无sdk默认文本
                        // Saved into the scan session; made codes live in a separate session read
                        // by MakeRecordActivity.
                        ResultDaoHelper.insertResult(BaseApplication.smSession, resultCodeBean); //保存在数据库
                        //进入结果界面
                        Intent intent = new Intent(MainActivity.this, AnalysisActivity.class);
                        // Passing the record as an extra requires ResultCode to be Serializable or
                        // Parcelable.
                        intent.putExtra("resultCodeBean", resultCodeBean);
                        startActivity(intent);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        Toast.makeText(MainActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(MainActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);  //震动
        // Vibrates once for 200 milliseconds.
        vibrator.vibrate(200);
    }

    /**
     * 播放音乐
     */
    private void playMusic() {
        // Each call makes a new player; the field then points to the newest one, and each
        // player releases itself when it finishes.
        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.beep);//重新创建多媒体
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); //指定流媒体的类型
        //create() 返回的实例已准备好，直接播放
        mediaPlayer.start();
        //设置声道大小：Android提供MediaPlayer类来控制音频文件的播放,MediaPlayer类的setVolume(float leftVolume,float rightVolume)方法
        mediaPlayer.setVolume(0.1f, 0.1f);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release(); //释放实例
            }
        });
    }

    @Override
    protected void onStop() {
        if (mZxingview != null) {
            // The camera is stopped before super.onStop, while the view is still intact.
            mZxingview.stopCamera();
            // Stopping the camera turns the light off, so the flag and icon follow it.
            isOpen = false;
            homeLight.setImageResource(R.mipmap.home_dg_c);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        //释放二维码扫描视图
        if (mZxingview != null) {
            // Releases the scanner view's own resources before the activity is torn down.
            mZxingview.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 扫描成功返回结果
     *
     * @param result 结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Decoded camera result: feedback per the switches, then the record is stamped, saved and
        // shown.
        if (rjyxOpen) {
            playMusic();
        }
        if (smzdOpen) {
            vibrate();
        }
        //保存到数据库
        ResultCode resultCodeBean = new ResultCode();
        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
        resultCodeBean.setResult(result);
        // The type is always text; the content is not classified.
        resultCodeBean.setType("文本");
        ResultDaoHelper.insertResult(BaseApplication.smSession, resultCodeBean);
        Intent intent = new Intent(MainActivity.this, AnalysisActivity.class);
        intent.putExtra("resultCodeBean", resultCodeBean);
        startActivity(intent);

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open error shows the same toast as a failed decode and is also logged.
        Toast.makeText(MainActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
        Log.e("辣鸡", "打开相机出错");
    }

    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the hint.
     */
    private long temp = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms sets temp; a second at 11500 gives 1500, under 2000, and
        // exits; at 12500 it gives 2500, so the hint shows again and temp resets.
        if (System.currentTimeMillis() - temp < 2000) {
            super.onBackPressed();
            finish();
            return;
        } else {
            temp = System.currentTimeMillis();
            Helper.showToast("再按一次退出");
            return;
        }
    }

}
