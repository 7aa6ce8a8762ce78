/*
 * Shows a simple about screen: the title bar reads a fixed title, a text view shows the app
 * version, and the back arrow closes the screen. The layout comes from getResouseId, and the views
 * are bound in onCreate after the base class setup.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.util.Helper;

public class AboutCodeActivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.about_code)
    TextView aboutCode;

    @Override
    protected int getResouseId() {
        return R.layout.activity_about_code;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("关于扫码");
    }

    @Override
    protected void initData() {
        // Prefixes the version with "V.", so a version of 1.0 is displayed as V.1.0.
        aboutCode.setText("V."+Helper.getVersion());
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_back_iv)
    public void onViewClicked() {
        finish();
    }
}
