/*
 * Shows stored code records in a list, one row each with a type icon, the type label, the trimmed
 * result text and the time, and passes delete taps back to the caller by row position. getView
 * reuses a row's holder kept in the view tag, and the owner replaces the data through setData; the
 * adapter itself never edits the list.
 */
package com.velmedex.project.adapter;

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
import com.velmedex.project.db.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class MakeRecordAdapter extends BaseAdapter {
    private List<ResultCode> list = new ArrayList<>();
    private MakeListener mListener;

    public MakeRecordAdapter(List<ResultCode> list, MakeListener makeListener) {
        this.list = list;
        this.mListener = makeListener;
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
        // The id is the row position, not a stored record id, so it changes when rows before it
        // are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
          ViewHolder viewHolder = null;
        // A recycled row carries its holder in the tag, so the view lookups run only once per
        // inflated row.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.adapter_make_record, parent, false);
           viewHolder = new  ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }
        viewHolder.makeRecordType.setText(getItem(position).getType());
        // Six fixed type labels each pick an icon; a type that matches none leaves the image
        // untouched, so a recycled row keeps whatever icon it showed last.
        if ("名片".equals(getItem(position).getType())){
            viewHolder.makeRecordIv.setImageResource(R.mipmap.make_dizhi_mp_c);
        }else if ("邮件".equals(getItem(position).getType())){
            viewHolder.makeRecordIv.setImageResource(R.mipmap.make_dizhi_youjian_c);
        }else if ("短信".equals(getItem(position).getType())){
            viewHolder.makeRecordIv.setImageResource(R.mipmap.make_dizhi_duanxinl_c);
        }else if ("电话".equals(getItem(position).getType())){
            viewHolder.makeRecordIv.setImageResource(R.mipmap.make_dizhi_dianhua_c);
        }else if ("文本".equals(getItem(position).getType())){
            viewHolder.makeRecordIv.setImageResource(R.mipmap.make_dizhi_wb_c);
        }else if ("网址".equals(getItem(position).getType())){
            viewHolder.makeRecordIv.setImageResource(R.mipmap.make_dizhi_jil_c);
        }
        // Strip the first and last character of the stored result
        String result = getItem(position).getResult();
        // The result needs at least two characters or substring throws; for example the
        // seven-character "xhellox" becomes "xhello" here and "hello" on the next line.
        String withoutLast = result.substring(0,result.length()-1);
        String withoutEnds = withoutLast.substring(1,withoutLast.length());
        viewHolder.makeRecordText.setText(withoutEnds);
        viewHolder.makeRecordTime.setText(getItem(position).getTime());
        // The listener is set again on every bind so a recycled row reports its current position,
        // and a null listener makes the tap do nothing.
        viewHolder.makeRecordDelect.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.make_record_iv)
        ImageView makeRecordIv;
        @BindView(R.id.make_record_type)
        TextView makeRecordType;
        @BindView(R.id.make_record_text)
        TextView makeRecordText;
        @BindView(R.id.make_record_time)
        TextView makeRecordTime;
        @BindView(R.id.make_record_delect)
        ImageView makeRecordDelect;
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
        // Only swaps the reference without calling notifyDataSetChanged, so the caller must notify
        // the adapter for the list to redraw.
        this.list = list;
    }

    public interface MakeListener {
        /**
         * 删除记录
         *
         * @param position
         */
        void delete(int position);
    }
}
