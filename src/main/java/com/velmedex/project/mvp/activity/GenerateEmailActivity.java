/*
 * Screen for entering an email address, subject and body, which creates a new saved record or
 * rewrites an existing one and then opens GenerateDetailActivity to show it. getInstance packs a
 * ResultCode and an edit flag into the launching intent. initView reads them back and, in edit
 * mode, parses the record's JSON result into a Result to prefill the three inputs. The right-hand
 * title view validates the input, serialises a fresh Result with Gson into the record, stores it
 * through ResultDaoHelper, hands the record to the detail screen and closes this one. The back
 * button closes without saving.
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

public class GenerateEmailActivity extends BaseSimpleActivity {
    //标题返回
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    //标题
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;

    //联系方式
    @BindView(R.id.email_id)
    EditText emailId;
    //邮件标题
    @BindView(R.id.email_title)
    EditText emailTitle;
    //邮件内容
    @BindView(R.id.email_text)
    EditText emailText;

    //传过来的编辑的内容
    private boolean isEdit = false;
    /**
     * Record received from the caller; it is only read or written when isEdit is true. initView
     * replaces it with the intent extra, which is null if none was passed.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Starts the screen; pass isEdit false to create a new entry, or true with a record whose
     * result holds a JSON-encoded Result.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateEmailActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_email;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("邮件");
        // Reveals the title bar's right-hand view, which acts as the save button handled in
        // onViewClicked.
        topRightTv.setVisibility(View.VISIBLE);

        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // In edit mode the stored JSON is decoded into a Result; a field missing from it is null,
        // fails the isEmpty check and leaves that input blank.
        if (isEdit) {
            //恢复之前的
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);

            //填充联系方式
            if (!TextUtils.isEmpty(result.getEmail())) {
                emailId.setText(result.getEmail());
            }

            //填充邮件标题
            if (!TextUtils.isEmpty(result.getTheme())) {
                emailTitle.setText(result.getTheme());
            }

            //填充邮件内容
            if (!TextUtils.isEmpty(result.getContent())) {
                emailText.setText(result.getContent());
            }
        }
    }

    /**
     * Nothing to load here; all state comes from the intent in initView.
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
                // Back hides the keyboard first, then leaves without storing anything.
                Helper.hideSoftInput(this);
                finish();
                break;

            //完成
            case R.id.top_right_tv:
                final String id = emailId.getText().toString();
                String title = emailTitle.getText().toString();
                String text = emailText.getText().toString();
                // All three inputs are required; if any is empty a toast is shown and the screen
                // stays open.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
                    Helper.showToast("请填写完整信息!");
                } else {
                    String reg = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@" +
                            "([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
                    if (id.matches(reg)) {
                        Result bean = new Result();
                        if (!TextUtils.isEmpty(id)) {
                            bean.setEmail(id);
                        }
                        if (!TextUtils.isEmpty(title)) {
                            bean.setTheme(title);
                        }
                        if (!TextUtils.isEmpty(text)) {
                            bean.setContent(text);
                        }
                        // Editing keeps the caller's record with its existing time and type and
                        // swaps only its JSON result before the update.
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
                            // A new record is stamped with the current time through the
                            // application's shared formatter and tagged with the same label shown
                            // in the title.
                            resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                            resultCodeBean.setResult(new Gson().toJson(bean));
                            resultCodeBean.setType("邮件");
                            // Insertion happens before the detail screen is started, so the record
                            // passed in the intent is the one just saved.
                            ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                            Intent intent = new Intent(this, GenerateDetailActivity.class);
                            intent.putExtra("resultCodeBean", resultCodeBean);
                            startActivity(intent);
                        }
                        // Finishing here, in both branches, means going back from the detail
                        // screen skips this form.
                        finish();
                    } else {
                        // A bad address keeps the entered text on screen so it can be corrected.
                        Helper.showToast("邮箱格式不正确!");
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
