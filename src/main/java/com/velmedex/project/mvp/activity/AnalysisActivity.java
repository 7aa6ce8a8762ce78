/*
 * Displays the text of a scan result that arrives in the intent under the key "resultCodeBean".
 * initView reads the record and shows its result string unchanged, and the back arrow closes the
 * screen.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.db.ResultCode;

public class AnalysisActivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.analysis_text)
    TextView analysisText;
    @BindView(R.id.analysis_bc)
    TextView analysisBc;
    @BindView(R.id.analysis_fx)
    TextView analysisFx;

    @Override
    protected int getResouseId() {
        return R.layout.activity_analysis;
    }



    @Override
    protected void initView() {
        // The title is the same whatever type of result is shown.
        topTitleTv.setText("扫描结果");
        // The extra must hold a serialized ResultCode, because the cast throws ClassCastException
        // if it holds any other type.
        ResultCode codeBean= (ResultCode) getIntent().getSerializableExtra("resultCodeBean");
        analysisText.setText(codeBean.getResult());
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
     * One handler serves all three views and tells them apart by view id; the back arrow finishes
     * the activity.
     */
    @OnClick({R.id.top_back_iv, R.id.analysis_bc, R.id.analysis_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.analysis_bc:
                break;
            case R.id.analysis_fx:
                break;
        }
    }
}
