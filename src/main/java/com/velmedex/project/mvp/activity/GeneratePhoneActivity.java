/*
 * Screen for entering a single phone number, saved as a new record or written back into an
 * existing one before GenerateDetailActivity is opened on it. getInstance passes a ResultCode and
 * an edit flag through the intent. initView restores them and, when editing, refills the number
 * from the record's Gson-encoded Result. The right-hand title view validates the number, encodes a
 * Result holding only the phone and stores it through ResultDaoHelper. It then moves on to the
 * detail screen and closes this one. Back closes without saving.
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

public class GeneratePhoneActivity extends BaseSimpleActivity {
    //标题返回
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    //标题
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;

    //电话号码内容
    @BindView(R.id.call_phone)
    EditText callPhone;

    //传过来的编辑的内容
    private boolean isEdit = false;
    /**
     * Caller's record, consulted only when isEdit is true; initView replaces it with the intent
     * extra.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Pass false to create a record, or true with a record whose result is Result JSON to edit it.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GeneratePhoneActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_phone;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("电话");
        // The right-hand view is made visible to act as the save button.
        topRightTv.setVisibility(View.VISIBLE);

        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // A phone missing from the stored JSON decodes to null, so the input stays empty.
        if (isEdit) {
            //恢复之前的
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);

            //填充电话号码
            if (!TextUtils.isEmpty(result.getPhone())) {
                callPhone.setText(result.getPhone());
            }
        }
    }

    /**
     * Nothing to load; the number comes from the intent in initView.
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
                // Hides the keyboard, then closes without storing anything.
                Helper.hideSoftInput(this);
                finish();
                break;

            //完成
            case R.id.top_right_tv:
                // An empty number stops here with a prompt, before any format check.
                if (TextUtils.isEmpty(callPhone.getText().toString())) {
                    Helper.showToast("请填写电话!");
                } else {
                    // Eleven digits, where the first is 1 and the second is 3 to 9. For example,
                    // 15912345678 passes, 11912345678 fails on the second digit, and 1591234567 is
                    // one digit short.
                    String reg = "^[1][3-9][0-9]{9}$";
                    if (callPhone.getText().toString().matches(reg)) {
                        Result bean = new Result();
                        if (!TextUtils.isEmpty(callPhone.getText().toString())) {
                            bean.setPhone(callPhone.getText().toString());
                        }
                        // Editing keeps the record's time and type and replaces only its JSON
                        // result.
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
                            // New records are stamped with the current time via the shared
                            // formatter and typed with the title's label.
                            resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                            resultCodeBean.setResult(new Gson().toJson(bean));
                            resultCodeBean.setType("电话");
                            ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                            Intent intent = new Intent(this, GenerateDetailActivity.class);
                            intent.putExtra("resultCodeBean", resultCodeBean);
                            startActivity(intent);
                        }
                        // Reached only after a valid save, in either branch.
                        finish();
                    } else {
                        // An invalid format keeps the screen open with the typed number.
                        Helper.showToast("电话格式不正确!");
                    }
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
