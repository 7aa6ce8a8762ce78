/*
 * Lists saved scan results from the database session BaseApplication.smSession and lets the user
 * delete them. initView loads every entry in the order ResultDaoHelper returns them and hands the
 * list to ScanHistoryAdapter. When nothing is stored, it shows an empty-state layout in place of
 * the list. The adapter calls delete with a row position; the activity removes that row, reloads
 * the whole list and checks for the empty state again.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.adapter.ScanHistoryAdapter;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;

import java.util.List;

public class ScanHistoryActivity extends BaseSimpleActivity implements ScanHistoryAdapter.ScanListener{


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.scan_to_home)
    TextView scanToHome;
    @BindView(R.id.scan_null_layout)
    LinearLayout scanNullLayout;
    @BindView(R.id.scan_list)
    ListView scanList;

    private ScanHistoryAdapter adapter;

    /**
     * The same list the adapter shows. delete replaces it with a fresh query and passes the new
     * list to the adapter.
     */
    private List<ResultCode> list;

    @Override
    protected int getResouseId() {
        return R.layout.activity_scan_history;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        topTitleTv.setText("扫码历史");
        list = ResultDaoHelper.loadAllNoteByOrder(BaseApplication.smSession);
        // Exactly one of the empty layout and the list is visible at any time.
        if (list.size() == 0) {
            scanNullLayout.setVisibility(View.VISIBLE);
            scanList.setVisibility(View.GONE);
        } else {
            scanNullLayout.setVisibility(View.GONE);
            scanList.setVisibility(View.VISIBLE);
        }
        adapter = new ScanHistoryAdapter(list, this);
        scanList.setAdapter(adapter);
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
     * 监听处理
     */
    @OnClick({R.id.top_back_iv, R.id.scan_to_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv://返回键
                finish();
                break;
            case R.id.scan_to_home://去首页扫码
                // CLEAR_TASK together with NEW_TASK removes this screen and everything below it,
                // so MainActivity becomes the only screen left.
                Intent intent = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * 回调接口
     */
    @Override
    public void delete(int position) {
        // The entry is taken from the list before it is reloaded, so position must index the list
        // the adapter was showing.
        ResultDaoHelper.deleteResult(BaseApplication.smSession, list.get(position));
        // Reloading the whole list, rather than removing one item, keeps it in the query's order
        // and in step with the database.
        list = ResultDaoHelper.loadAllNoteByOrder(BaseApplication.smSession);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            scanNullLayout.setVisibility(View.VISIBLE);
            scanList.setVisibility(View.GONE);
        } else {
            scanNullLayout.setVisibility(View.GONE);
            scanList.setVisibility(View.VISIBLE);
        }

    }
}
