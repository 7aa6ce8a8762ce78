/*
 * Screen for entering a phone number and a text message, which saves them as a new record or
 * rewrites an existing one, then opens GenerateDetailActivity on it. getInstance passes a
 * ResultCode and an edit flag. When editing, initView decodes the record's JSON into a Result to
 * refill the two inputs. Tapping the right-hand title view checks both inputs and validates the
 * number. It then serialises a Result with Gson and stores it through ResultDaoHelper, hands the
 * record to the detail screen and finishes. Back finishes without saving.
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

public class GenerateMessageActivity extends BaseSimpleActivity {
    //标题返回
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    //标题
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;

    //信息电话
    @BindView(R.id.message_phone)
    EditText messagePhone;
    //信息内容
    @BindView(R.id.message_text)
    EditText messageText;

    //传过来的编辑的内容
    private boolean isEdit = false;
    /**
     * Record from the caller, used only when isEdit is true; initView overwrites it with the
     * intent extra.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Call with isEdit true to edit an existing record, whose result must be Result JSON, or false
     * to create a new one.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateMessageActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_message;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("短信");
        // Shows the right-hand title view, which serves as the save button.
        topRightTv.setVisibility(View.VISIBLE);

        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // When editing, JSON fields that are missing decode to null and leave the matching input
        // empty.
        if (isEdit) {
            //恢复之前的
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);

            //填充电话号码
            if (!TextUtils.isEmpty(result.getPhone())) {
                messagePhone.setText(result.getPhone());
            }

            //填充短信内容
            if (!TextUtils.isEmpty(result.getContent())) {
                messageText.setText(result.getContent());
            }
        }
    }

    /**
     * No data to load; the inputs are filled from the intent in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //点击事件的监听
    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.top_back_iv:
                // The keyboard is hidden before closing; nothing is saved.
                Helper.hideSoftInput(this);
                finish();
                break;

            //完成
            case R.id.top_right_tv:
                // Both the number and the message are required before any format check is made.
                if (TextUtils.isEmpty(messagePhone.getText().toString()) ||
                        TextUtils.isEmpty(messageText.getText().toString())) {
                    Helper.showToast("请填写完整信息!");
                } else {
                    Result bean = new Result();
                    if (!TextUtils.isEmpty(messagePhone.getText().toString())) {
                        // Accepts exactly eleven digits that start with 1 and have a second digit
                        // from 3 to 9. For example, 13800000000 passes, 12800000000 fails on the
                        // second digit, and a ten-digit number fails on length.
                        String reg = "^[1][3-9][0-9]{9}$";
                        if (messagePhone.getText().toString().matches(reg)) {
                            bean.setPhone(messagePhone.getText().toString());
                        } else {
                            Helper.showToast("电话格式不正确!");
                            // Returning here skips both the save and the finish, so the screen
                            // stays open with the typed input intact.
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(messageText.getText().toString())) {
                        bean.setContent(messageText.getText().toString());
                    }
                    // Edit mode reuses the caller's record, keeping its time and type and
                    // replacing only its JSON result.
                    if (isEdit) {
                        //修改后更新数据库
                        codeBean.setResult(new Gson().toJson(bean));
                        ResultDaoHelper.updateResult(BaseApplication.zzSession, codeBean);
                        Intent intent = new Intent(this, GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean", codeBean);
                        startActivity(intent);
                    } else {
                        //输入的东西转成字符串
                        ResultCode resultCodeBean = new ResultCode();
                        // New records get the current time from the application's shared formatter
                        // and the same label as the title.
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                        resultCodeBean.setResult(new Gson().toJson(bean));
                        resultCodeBean.setType("短信");
                        // The record is inserted before it is put into the intent, so the detail
                        // screen receives the record just saved.
                        ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                        Intent intent = new Intent(this, GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean", resultCodeBean);
                        startActivity(intent);
                    }
                    // Finishing in both branches removes this form, so it is not shown again on
                    // return from the detail screen.
                    finish();
                }
                break;
        }

    }

    /**
     * This screen handles no broadcasts.
     */
    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }
}
