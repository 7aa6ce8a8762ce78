/*
 * Shows a stored record as a QR code and as text, and lets the user save or share the image.
 * initView decodes the record's JSON into a Result and turns it into a string with
 * Helper.beanForString, based on the record's type. It then encodes that string and keeps the
 * bitmap in code; the save and share buttons both reuse that bitmap.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.Result;
import com.velmedex.project.customview.zxing_code.QRCodeEncoder;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.util.FileUtils;
import com.velmedex.project.util.Helper;
import com.velmedex.project.util.ShareTest;
import com.velmedex.project.util.Utils;
import com.google.gson.Gson;

public class GenerateDetailActivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.generate_code_iv)
    ImageView generateCodeIv;
    @BindView(R.id.generate_text)
    TextView generateText;
    @BindView(R.id.generate_bc)
    TextView generateBc;
    @BindView(R.id.generate_fx)
    TextView generateFx;

    /**
     * Set in initView and shared by the save and share actions.
     */
    Bitmap code=null;

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_detail;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("生成");
        ResultCode codeBean=(ResultCode) getIntent().getSerializableExtra("resultCodeBean");
        // The same string is built again below for the label, so the image and the text always
        // show the same content.
        code = QRCodeEncoder.syncEncodeQRCode(Helper.beanForString(codeBean.getType(),new Gson().fromJson(codeBean.getResult(),Result.class)),Utils.dip2px(this, 200.0F));
        generateCodeIv.setImageBitmap(code);
        generateText.setText(Helper.beanForString(codeBean.getType(),new Gson().fromJson(codeBean.getResult(),Result.class)));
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

    @OnClick({R.id.top_back_iv,  R.id.generate_bc, R.id.generate_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;

            case R.id.generate_bc:
                long time = System.currentTimeMillis();

                // The current time in milliseconds names the file, so saves made at different
                // moments do not overwrite each other.
                String fileName = time + ".jpg";


                FileUtils.saveBitmap(this, fileName, code);

                break;
            case R.id.generate_fx:
                // Shares the same bitmap that is shown on screen.
                ShareTest.shareCode(this, code);
                break;
        }
    }
}
