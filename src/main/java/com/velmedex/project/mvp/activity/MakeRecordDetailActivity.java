/*
 * Shows one saved code record. It reads a ResultCode from the launching intent, turns its JSON
 * result into display text with Helper.beanForString, draws that text as a QR bitmap and offers
 * actions on it. The bitmap built in initView is kept in a field and reused by the save and share
 * actions. The record itself is reused by import, edit and copy, so initView must have run before
 * any click is handled.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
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

public class MakeRecordDetailActivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.make_record_info_iv)
    ImageView makeRecordInfoIv;
    @BindView(R.id.make_record_info_text)
    TextView makeRecordInfoText;
    @BindView(R.id.make_record_info_btn)
    TextView makeRecordInfoBtn;
    @BindView(R.id.make_record_info_bj)
    TextView makeRecordInfoBj;
    @BindView(R.id.make_record_info_fz)
    TextView makeRecordInfoFz;
    @BindView(R.id.make_record_info_bc)
    TextView makeRecordInfoBc;
    @BindView(R.id.make_record_info_fx)
    TextView makeRecordInfoFx;
    /**
     * Replaced in initView by the intent extra, and becomes null when that extra is absent.
     */
    ResultCode codeBean = new ResultCode();
    /**
     * QR image generated once in initView, and null until then.
     */
    Bitmap code =null;


    @Override
    protected int getResouseId() {
        return R.layout.activity_make_record_detail;
    }

    @Override
    protected void initView() {
        // The record must be passed as a Serializable extra under the key "resultCode".
        codeBean = (ResultCode) getIntent().getSerializableExtra("resultCode");
        if (codeBean != null) {
            topTitleTv.setText(codeBean.getType());
            // The import button is shown for only one record type and hidden for every other, so
            // the import case in onViewClicked can only run for that type.
            if ("\u540d\u7247".equals(codeBean.getType())) {
                makeRecordInfoBtn.setVisibility(View.VISIBLE);
            } else {
                makeRecordInfoBtn.setVisibility(View.GONE);
            }
            // The JSON result is parsed into a Result and flattened to the string that gets
            // encoded. The same conversion is repeated below for the visible text, so the image
            // and the text always carry identical content.
            String codeString = Helper.beanForString(codeBean.getType(), new Gson().fromJson(codeBean.getResult(), Result.class));
            // The side length is 200 dp converted to pixels for this screen, so a denser display
            // gets a larger bitmap.
            code = QRCodeEncoder.syncEncodeQRCode(codeString, Utils.dip2px(this, 200));
            makeRecordInfoIv.setImageBitmap(code);
            makeRecordInfoText.setText(Helper.beanForString(codeBean.getType(), new Gson().fromJson(codeBean.getResult(), Result.class)));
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
        // The generated binding searches the window's decor view, so the content view must already
        // be set when this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.make_record_info_btn, R.id.make_record_info_bj, R.id.make_record_info_fz, R.id.make_record_info_bc, R.id.make_record_info_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv://返回键
                finish();
                break;
            case R.id.make_record_info_btn://一键导入
                // Import needs both a name and a phone. If either is empty or missing, a toast is
                // shown and no contact screen opens.
                Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
                if (!TextUtils.isEmpty(result.getName()) && !TextUtils.isEmpty(result.getPhone())) {
                    // Each setType call replaces the one before it, so only the raw_contact type
                    // stays on the intent. Name and phone travel as the standard contact insert
                    // extras.
                    Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                    intent.setType("vnd.android.cursor.dir/person");
                    intent.setType("vnd.android.cursor.dir/contact");
                    intent.setType("vnd.android.cursor.dir/raw_contact");
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, result.getName());
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, result.getPhone());
                    startActivity(intent);
                } else {
                    Helper.showToast("姓名和电话不完整，无法导入");
                }
                break;
            case R.id.make_record_info_bj://编辑
                // Each known type opens its own generator screen in edit mode (the true flag) with
                // this record. An unknown type opens nothing, and in both cases this screen
                // closes.
                if ("名片".equals(codeBean.getType())) {
                    GenerateCardActivity.getInstance(this, codeBean, true);
                } else if ("邮件".equals(codeBean.getType())) {
                    GenerateEmailActivity.getInstance(this, codeBean, true);
                } else if ("短信".equals(codeBean.getType())) {
                    GenerateMessageActivity.getInstance(this, codeBean, true);
                } else if ("电话".equals(codeBean.getType())) {
                    GeneratePhoneActivity.getInstance(this, codeBean, true);
                } else if ("文本".equals(codeBean.getType())) {
                    GenerateTextActivity.getInstance(this, codeBean, true);
                } else if ("网址".equals(codeBean.getType())) {
                    GenerateWebActivity.getInstance(this, codeBean, true);
                }
                finish();
                break;
            case R.id.make_record_info_fz://复制内容
                // Copies the same flattened text that is shown and encoded, not the raw JSON.
                Helper.copyToClipboard(Helper.beanForString(codeBean.getType(), new Gson().fromJson(codeBean.getResult(), Result.class)));
                Helper.showToast("复制成功！");
                break;
            case R.id.make_record_info_bc://保存二维码至相册
                // The file name is the current time in milliseconds plus .jpg, for example
                // 1234567890123.jpg, so saves made in different milliseconds get different names.
                long nowSystemTime = System.currentTimeMillis();
                String fileName =nowSystemTime+".jpg";
                FileUtils.saveBitmap(this,fileName,code);
                break;
            case R.id.make_record_info_fx://分享
                // Shares the bitmap built in initView; nothing is encoded again here.
                ShareTest.shareCode(this,code);
                break;
            default:
                break;
        }
    }
}
