/*
 * Lists the records of made codes, read from the separate make session through ResultDaoHelper.
 * The list is reloaded on every onResume, and an empty result swaps the list for an empty-state
 * layout that links to MakeActivity. The adapter calls delete with a row position; the record at
 * that position is removed, and the list is reloaded and pushed back into the same adapter.
 * Tapping a row opens MakeRecordDetailActivity with that record.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.adapter.MakeRecordAdapter;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;

import java.util.List;

/**
 * MakeListener lets the adapter report delete taps; OnItemClickListener handles row taps.
 */
public class MakeRecordActivity extends BaseSimpleActivity implements MakeRecordAdapter.MakeListener, AdapterView.OnItemClickListener {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.make_to_generate)
    TextView makeToGenerate;
    @BindView(R.id.make_null_layout)
    LinearLayout makeNullLayout;
    @BindView(R.id.make_list)
    ListView makeList;

    /**
     * Row positions index into this list, so it must stay in the same order the adapter shows.
     */
    private List<ResultCode> list; //制作记录集合
    private MakeRecordAdapter adapter;

    @Override
    protected int getResouseId() {
        return R.layout.activity_make_record;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("制作记录");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取所有制作结果
        list = ResultDaoHelper.loadAllNoteByOrder(BaseApplication.zzSession);
        // Zero records shows the empty layout and hides the list; otherwise the reverse.
        if (list.size() == 0) {
            makeNullLayout.setVisibility(View.VISIBLE);
            makeList.setVisibility(View.GONE);
        } else {
            makeNullLayout.setVisibility(View.GONE);
            makeList.setVisibility(View.VISIBLE);
        }

        //显示记录列表
        adapter = new MakeRecordAdapter(list, this);
        makeList.setAdapter(adapter);
        makeList.setOnItemClickListener(this);
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.make_to_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.make_to_generate:
                startActivity(new Intent(MakeRecordActivity.this, MakeActivity.class));
                // Finishing here removes this screen from the back stack, so back from
                // MakeActivity does not return to this list.
                finish();
                break;
            case R.id.top_back_iv:
                finish();
                break;
        }
    }


    @Override
    public void delete(int position) {
        // The position comes from the adapter, so it refers to the current list's order.
        ResultDaoHelper.deleteResult(BaseApplication.zzSession, list.get(position));
        // Reloading from the database rather than removing in memory keeps the order that
        // loadAllNoteByOrder gives.
        list = ResultDaoHelper.loadAllNoteByOrder(BaseApplication.zzSession);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // Deleting the last record switches to the empty layout.
        if (list.size() == 0) {
            makeNullLayout.setVisibility(View.VISIBLE);
            makeList.setVisibility(View.GONE);
        } else {
            makeNullLayout.setVisibility(View.GONE);
            makeList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(MakeRecordActivity.this, MakeRecordDetailActivity.class);
        // The record travels under the "resultCode" key, which the detail screen must read.
        intent.putExtra("resultCode", list.get(position));
        startActivity(intent);
    }
}
