/*
 * Menu screen for making codes: each row (text, web, message, card, phone, email) opens its
 * matching Generate activity, and the back arrow closes the screen. ButterKnife binds the top bar
 * and rows in onCreate, and initView only sets the title.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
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

public class MakeActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.make_text)
    LinearLayout makeText;
    @BindView(R.id.make_web)
    LinearLayout makeWeb;
    @BindView(R.id.make_message)
    LinearLayout makeMessage;
    @BindView(R.id.make_card)
    LinearLayout makeCard;
    @BindView(R.id.make_phone)
    LinearLayout makePhone;
    @BindView(R.id.make_email)
    LinearLayout makeEmail;

    @Override
    protected int getResouseId() {
        return R.layout.activity_make;
    }

    @Override
    protected void initView() {
        // Shared top bar layout, so only the title is set here; the right-hand text view is bound
        // but gets no handler.
        topTitleTv.setText("制作");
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
        // Binds the fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.make_card, R.id.make_text, R.id.make_web, R.id.make_message, R.id.make_phone, R.id.make_email})
    public void onViewClicked(View view) {
        // Each row starts its generator without finishing this screen, so back from a generator
        // returns to this menu.
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.make_card:
                startActivity(new Intent(this, GenerateCardActivity.class));
                break;
            case R.id.make_text:
                startActivity(new Intent(this, GenerateTextActivity.class));
                break;
            case R.id.make_web:
                startActivity(new Intent(this, GenerateWebActivity.class));
                break;
            case R.id.make_message:
                startActivity(new Intent(this, GenerateMessageActivity.class));
                break;
            case R.id.make_phone:
                startActivity(new Intent(this, GeneratePhoneActivity.class));
                break;
            case R.id.make_email:
                startActivity(new Intent(this, GenerateEmailActivity.class));
                break;
        }
    }
}
