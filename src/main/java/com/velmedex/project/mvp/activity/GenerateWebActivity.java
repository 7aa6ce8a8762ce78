/*
 * Takes a web address from the user, checks it against a URL pattern, and saves it as a record
 * typed "网址". It then opens GenerateDetailActivity on that record. getInstance passes a ResultCode
 * and an isEdit flag, and initView reads them back, prefills the field from the stored JSON when
 * editing, and puts the cursor after the text. Tapping the right title view rejects empty or badly
 * formed input with a toast. Otherwise it serializes a Result with Gson and updates or inserts the
 * record through ResultDaoHelper before closing.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.Result;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.util.Helper;
import com.google.gson.Gson;

import java.util.Date;

/**
 * 网页生成
 */

public class GenerateWebActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.web_url)
    EditText webUrl;

    /**
     * Chooses whether saving updates the passed record or inserts a new one.
     */
    private boolean isEdit = false;
    /**
     * Replaced in initView by the "result" extra.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Extra keys here must match those read in initView.
     */
    public static void getInstance(Context context, ResultCode codeBean,boolean isEdit) {
        Intent intent = new Intent(context, GenerateWebActivity.class);
        intent.putExtra("result",codeBean);
        intent.putExtra("isEdit",isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_web;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("网址");
        topRightTv.setVisibility(View.VISIBLE);
        codeBean= (ResultCode) getIntent().getSerializableExtra("result");
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        //设置数据
        if (isEdit){
            // Only the url of the stored Result is shown, and an empty url leaves the field blank.
            Result bean = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(bean.getUrl())) {
                webUrl.setText(bean.getUrl());
            }
        }
        // Cursor is placed at the end of the text, after any stored URL is filled in above.
        webUrl.requestFocus();
        webUrl.setSelection(webUrl.getText().toString().length());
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

    /**
     * Back and generate share this handler, and the view id decides which branch runs.
     */
    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                Helper.hideSoftInput(this);
                finish();
                break;
            case R.id.top_right_tv://生成
                // Blank input only shows a toast and the screen stays open.
                if (TextUtils.isEmpty(webUrl.getText().toString())) {
                    Helper.showToast("请填写网址!");
                } else {
                    Result bean=new Result();
                    if (!TextUtils.isEmpty(webUrl.getText().toString())) {
                        //判断url合法性
                        if (!webUrl.getText().toString().matches("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?")){
                            Helper.showToast("网址格式不正确!");
                            // break leaves the switch, so an invalid address is neither saved nor
                            // closes the screen.
                            break;
                        }
                        bean.setUrl(webUrl.getText().toString());
                    }
                    // Editing keeps the record's time and type and replaces only its result JSON.
                    if (isEdit){
                        //更新
                        codeBean.setResult(new Gson().toJson(bean));
                        // The save happens before the detail screen is opened, so that screen gets
                        // the stored record.
                        ResultDaoHelper.updateResult(BaseApplication.zzSession,codeBean);
                        Intent intent=new Intent(this,GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean",codeBean);
                        startActivity(intent);
                    }else {
                        //插入
                        ResultCode resultCodeBean=new ResultCode();
                        // New records take the current time, formatted by the application's shared
                        // formatter.
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                        resultCodeBean.setResult(new Gson().toJson(bean));
                        // "网址" matches this screen's title and marks the record as a web address.
                        resultCodeBean.setType("网址");
                        ResultDaoHelper.insertResult(BaseApplication.zzSession,resultCodeBean);
                        Intent intent=new Intent(this,GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean",resultCodeBean);
                        startActivity(intent);
                    }
                    // Finishing after the detail screen starts means back does not return to this
                    // editor.
                    finish();
                }
                break;
        }
    }
}
