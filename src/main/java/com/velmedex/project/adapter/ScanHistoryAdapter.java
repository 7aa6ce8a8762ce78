/*
 * Lists scanned code records with the result text as title, the time, and a QR image drawn from
 * the result, and forwards delete taps to the caller by position. Rows keep their holder in the
 * view tag for reuse, and the data is swapped only through setData.
 */
package com.velmedex.project.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.customview.zxing_code.QRCodeEncoder;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ScanHistoryAdapter extends BaseAdapter{
    private List<ResultCode> list = new ArrayList<>();
    private ScanListener mListener;

    public ScanHistoryAdapter(List<ResultCode> list, ScanListener scanListener) {
        this.list = list;
        this.mListener = scanListener;
    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public ResultCode getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the item id, so ids do not stay stable when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.adapter_scan_history, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }
        // The raw result is shown whole here, unlike the record list adapter, which trims its
        // ends.
        viewHolder.scanHistoryTitle.setText(getItem(position).getResult());
        viewHolder.scanHistoryTime.setText(getItem(position).getTime());
        // The QR bitmap is encoded again on every bind, at 200 dp converted to pixels by
        // Utils.dip2px, and this work runs in getView while the list scrolls.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(getItem(position).getResult(), Utils.dip2px(BaseApplication.getInstance().getBaseContext(),200.0F));
        viewHolder.scanHistoryIv.setImageBitmap(bitmap);
        // Rebinding the click on each call keeps a reused row's delete tap tied to its current
        // position; nothing happens without a listener.
        viewHolder.scanHistoryDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.delete(position);
                }
            }
        });
        return convertView;

    }


    static class ViewHolder {
        @BindView(R.id.scan_history_iv)
        ImageView scanHistoryIv;
        @BindView(R.id.scan_history_title)
        TextView scanHistoryTitle;
        @BindView(R.id.scan_history_context)
        TextView scanHistoryContext;
        @BindView(R.id.scan_history_time)
        TextView scanHistoryTime;
        @BindView(R.id.scan_history_delect)
        ImageView scanHistoryDelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<ResultCode> list) {
        // Replaces the list reference only; the caller has to notify the adapter before the new
        // rows appear.
        this.list = list;
    }

    public interface ScanListener {
        /**
         * 删除记录
         *
         * @param position
         */
        void delete(int position);
    }
}
