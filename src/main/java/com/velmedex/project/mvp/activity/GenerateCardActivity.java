/*
 * A form for a business card that either creates a new saved record or edits an existing one.
 * getInstance starts it with a ResultCode and an edit flag; initView reads both back and, in edit
 * mode, fills the fields from the record's JSON. The right-hand title button checks the input and
 * builds a Result. It then stores the Result as JSON through ResultDaoHelper, opens
 * GenerateDetailActivity with the record and closes this form.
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

public class GenerateCardActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.card_name)
    EditText cardName;
    @BindView(R.id.card_phone)
    EditText cardPhone;
    @BindView(R.id.card_gs_name)
    EditText cardGsName;
    @BindView(R.id.card_gs_job)
    EditText cardGsJob;
    @BindView(R.id.card_address)
    EditText cardAddress;
    @BindView(R.id.card_email)
    EditText cardEmail;
    @BindView(R.id.card_url)
    EditText cardUrl;
    @BindView(R.id.card_remark)
    EditText cardRemark;

    /**
     * Set from the intent in initView; when true, saving updates codeBean in place instead of
     * inserting a new record.
     */
    private boolean isEdit=false;
    private ResultCode codeBean=new ResultCode();
    /**
     * The bean travels as a Serializable extra under "result", which is why initView casts it
     * back; the flag travels under "isEdit".
     */
    public static void getInstance(Context context,ResultCode bean,boolean isEdit){
        Intent intent=new Intent(context,GenerateCardActivity.class);
        intent.putExtra("result",bean);
        intent.putExtra("isEdit",isEdit);
        context.startActivity(intent);
    }
    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_card;
    }


    @Override
    protected void initView() {
        topTitleTv.setText("名片");
        // On this screen the right-hand title text works as the save button.
        topRightTv.setVisibility(View.VISIBLE);
        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        // Defaults to false when the extra is missing, so a plain start behaves as create mode.
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        if(isEdit){
            // The stored result is the JSON of a Result; empty properties are skipped, so their
            // fields keep the layout's initial text.
            Result bean=new Gson().fromJson(codeBean.getResult(),Result.class);
            if (!TextUtils.isEmpty(bean.getName())){
                cardName.setText(bean.getName());
            }
            if (!TextUtils.isEmpty(bean.getPhone())){
                cardPhone.setText(bean.getPhone());
            }
            if (!TextUtils.isEmpty(bean.getCompanyName())){
                cardGsName.setText(bean.getCompanyName());
            }
            if (!TextUtils.isEmpty(bean.getCompanyJob())){
                cardGsJob.setText(bean.getCompanyJob());
            }
            if (!TextUtils.isEmpty(bean.getAddress())){
                cardAddress.setText(bean.getAddress());
            }
            if (!TextUtils.isEmpty(bean.getEmail())){
                cardEmail.setText(bean.getEmail());
            }
            if (!TextUtils.isEmpty(bean.getUrl())){
                cardUrl.setText(bean.getUrl());
            }
            if (!TextUtils.isEmpty(bean.getContent())){
                cardRemark.setText(bean.getContent());
            }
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

    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                Helper.hideSoftInput(this);
                finish();
                break;
            case R.id.top_right_tv:
                // Name and phone are the only required fields; if either is empty, a toast is
                // shown and nothing else happens.
                if (TextUtils.isEmpty(cardName.getText().toString())||TextUtils.isEmpty(cardPhone.getText().toString())){
                    Helper.showToast("请填写姓名与电话!");
                }else {
                    Result bean=new Result();
                    // Each optional field is copied only when it is not empty, so a blank field
                    // leaves the matching Result property unset.
                    if (!TextUtils.isEmpty(cardRemark.getText().toString())){
                        bean.setContent(cardRemark.getText().toString());
                    }
                    if (!TextUtils.isEmpty(cardUrl.getText().toString())){
                        if(cardUrl.getText().toString().matches("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?")){
                            bean.setUrl(cardUrl.getText().toString());
                        }else {
                            Helper.showToast("网址格式不正确!");
                            // This break leaves the whole switch, so after any format toast
                            // nothing is saved and the form stays open with the user's input.
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(cardEmail.getText().toString())){
                        // Requires a local part of letters or digits, optionally joined by single
                        // hyphens, bars or dots, then an @, then dotted labels that end in at
                        // least two letters.
                        if (cardEmail.getText().toString().matches("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")){
                            bean.setEmail(cardEmail.getText().toString());
                        }else {
                            Helper.showToast("邮箱格式不正确!");
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(cardAddress.getText().toString())){
                        bean.setAddress(cardAddress.getText().toString());
                    }
                    if (!TextUtils.isEmpty(cardGsJob.getText().toString())){
                        bean.setCompanyJob(cardGsJob.getText().toString());
                    }
                    if (!TextUtils.isEmpty(cardGsName.getText().toString())){
                        bean.setCompanyName(cardGsName.getText().toString());
                    }
                    // The phone is checked after the URL and the email, so when several fields are
                    // malformed only the first one in that order is reported.
                    if (!TextUtils.isEmpty(cardPhone.getText().toString())){
                        // Accepts exactly 11 digits that start with 1 followed by 3 to 9: a value
                        // starting 13 passes, a value starting 12 fails on its second digit, and a
                        // 10-digit value fails on its length.
                        if (cardPhone.getText().toString().matches("^[1][3-9][0-9]{9}$")){
                            bean.setPhone(cardPhone.getText().toString());
                        }else {
                            Helper.showToast("电话格式不正确!");
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(cardName.getText().toString())){
                        bean.setName(cardName.getText().toString());
                    }

                    if (isEdit){
                        // Edit mode replaces only the JSON, keeping the record's existing time and
                        // type, and then updates the record in the database.
                        codeBean.setResult(new Gson().toJson(bean));
                        ResultDaoHelper.updateResult(BaseApplication.zzSession,codeBean);
                        Intent intent=new Intent(this,GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean",codeBean);
                        startActivity(intent);
                    }else {
                        ResultCode resultCodeBean=new ResultCode();
                        // A new record gets the current time through the application's shared
                        // formatter and the card type label, and is then inserted.
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                        resultCodeBean.setResult(new Gson().toJson(bean));
                        resultCodeBean.setType("名片");
                        ResultDaoHelper.insertResult(BaseApplication.zzSession,resultCodeBean);
                        Intent intent=new Intent(this,GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean",resultCodeBean);
                        startActivity(intent);
                    }
                    // Runs in both branches after the detail screen has been started, so going
                    // back from the detail screen does not return to this form.
                    finish();

                }
                break;
        }
    }
}
