/*
 * Settings screen. It shows the cache size, two on/off switches saved through SpfUtil, and entries
 * that open the record lists, the about screen and the app's store page. initView reads both
 * switches from storage into public static flags, which default to true when never saved, and sets
 * each switch icon. Each tap then flips the flag, the icon and the stored value together so all
 * three stay in step. Clearing the cache computes the size label again right away.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.customview.SuperTextView;
import com.velmedex.project.util.CleanMessageUtil;
import com.velmedex.project.util.Helper;
import com.velmedex.project.util.SpfUtil;

public class MyAcivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.my_make_record)
    LinearLayout myMakeRecord;
    @BindView(R.id.my_scan_history)
    LinearLayout myScanHistory;
    @BindView(R.id.my_qchc)
    SuperTextView myQchc;
    @BindView(R.id.my_rjyx)
    SuperTextView myRjyx;
    @BindView(R.id.my_smzd)
    SuperTextView mySmzd;
    @BindView(R.id.my_yjfk)
    SuperTextView myYjfk;
    @BindView(R.id.my_gysm)
    SuperTextView myGysm;
    /**
     * Static, so other code can read the latest value without going through storage. It matches
     * storage only after initView or a tap has run.
     */
    public static boolean rjyxOpen = false;
    public static boolean smzdOpen = false;

    @Override
    protected int getResouseId() {
        return R.layout.activity_my;
    }

    @Override
    protected void initView() {
        // The cache size lookup may throw. If it does, the stack trace is printed and the label is
        // left unchanged.
        try {
            myQchc.setRightString(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A key that was never written reads as true, so both switches start out on.
        rjyxOpen = SpfUtil.getInstance().getBoolean("rjyxOpen",true);
        smzdOpen = SpfUtil.getInstance().getBoolean("smzdOpen",true);
        if (rjyxOpen){
            myRjyx.setRightIcon(getResources().getDrawable(R.mipmap.my_check_ok));
        }else {
            myRjyx.setRightIcon(getResources().getDrawable(R.mipmap.my_check_no));
        }
        if (smzdOpen){
            mySmzd.setRightIcon(getResources().getDrawable(R.mipmap.my_check_ok));
        }else {
            mySmzd.setRightIcon(getResources().getDrawable(R.mipmap.my_check_no));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.my_make_record, R.id.my_scan_history, R.id.my_qchc, R.id.my_rjyx, R.id.my_smzd, R.id.my_yjfk, R.id.my_gysm})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.top_back_iv://返回键
                finish();
                break;
            case R.id.my_make_record://我的制码记录
                startActivity(new Intent(this, MakeRecordActivity.class));
                break;
            case R.id.my_scan_history://扫码历史
                startActivity(new Intent(this, ScanHistoryActivity.class));
                break;
            case R.id.my_qchc://清除缓存
                // After clearing, the size is read again so the label shows what is left.
                CleanMessageUtil.clearAllCache(MyAcivity.this);
                try {
                    myQchc.setRightString(CleanMessageUtil.getTotalCacheSize(this));
                } catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.my_rjyx:
                // Off turns on and on turns off, and the icon, the static flag and the stored
                // value are updated together.
                if (!rjyxOpen){//关
                    myRjyx.setRightIcon(getResources().getDrawable(R.mipmap.my_check_ok));
                    rjyxOpen = true;
                    SpfUtil.getInstance().putBoolean("rjyxOpen",true);;
                }else {//开
                    myRjyx.setRightIcon(getResources().getDrawable(R.mipmap.my_check_no));
                    rjyxOpen = false;
                    SpfUtil.getInstance().putBoolean("rjyxOpen",false);;
                }
                break;
            case R.id.my_smzd://扫描自动
                // Follows the same toggle pattern as rjyx, under the key smzdOpen.
                if (!smzdOpen){//关
                    mySmzd.setRightIcon(getResources().getDrawable(R.mipmap.my_check_ok));
                    smzdOpen = true;
                    SpfUtil.getInstance().putBoolean("smzdOpen",true);
                }else {//开
                    mySmzd.setRightIcon(getResources().getDrawable(R.mipmap.my_check_no));
                    smzdOpen = false;
                    SpfUtil.getInstance().putBoolean("smzdOpen",false);;
                }
                break;
            case R.id.my_gysm://关于说明
                startActivity(new Intent(this, AboutCodeActivity.class));
                break;
            case R.id.my_yjfk://意见反馈
                try {

                    // Opens this app's own page in whatever app handles market: links. NEW_TASK
                    // starts that page in its own task.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no app handles market: links, startActivity throws and the catch below
                    // shows a toast instead of crashing.
                    startActivity(intent2);

                } catch (Exception e) {
                    //打开应用商店失败 可能是没有手机没有安装应用市场
                    Helper.showToast("您的手机没有安装Android应用市场");
                    e.printStackTrace(); //打开应用商店失败
                }
                break;
            default:
                break;
        }
    }
}
