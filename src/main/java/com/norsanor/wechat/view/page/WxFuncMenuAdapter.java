/*
 * Binds a flat list of FuncBean items to a grid, with each cell showing an item's icon and name. A
 * tap on the icon is reported to the listener given at construction, as if the stored GridView had
 * reported an item click. Recycled cells keep their child views in a ViewHolder stored as the view
 * tag.
 */
package com.norsanor.wechat.view.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsanor.wechat.R;
import com.norsanor.wechat.bean.FuncBean;

import java.util.ArrayList;

public class WxFuncMenuAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty, so a null list in the constructor gives zero items instead of failing in
     * getCount. A non-null list is kept by reference, not copied.
     */
    private ArrayList<FuncBean> mDdata = new ArrayList();
    AdapterView.OnItemClickListener listener;
    GridView gridView;

    public WxFuncMenuAdapter(Context context, ArrayList<FuncBean> data, AdapterView.OnItemClickListener listener, GridView gridView) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.listener = listener;
        this.gridView = gridView;
        if (data != null) {
            mDdata = data;
        }
    }

    @Override
    public int getCount() {
        return mDdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mDdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since no id is taken from FuncBean.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = null;
        // With no recycled view, a new cell is inflated and its children are cached in a holder
        // set as its tag. Otherwise the holder is read back from the recycled cell.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.wx_item_fun_menu, null);
            holder.iv_icon = view.findViewById(R.id.iv_icon);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.llMain = view.findViewById(R.id.ll_main);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        FuncBean funcBean = mDdata.get(position);
        // A null item skips binding, so a recycled cell keeps the icon and text of the item it
        // showed before.
        if (funcBean != null) {
            holder.iv_icon.setBackgroundResource(funcBean.getIcon());
            holder.tv_name.setText(funcBean.getFuncName());
        }
        // Set on every bind, so a recycled icon reports its current position and replaces its
        // earlier listener. The stored gridView is passed as the parent and R.id.iv_icon as the
        // id, rather than getItemId, so receivers see these taps in the same form as GridView item
        // clicks.
        holder.iv_icon.setOnClickListener(v -> {
            listener.onItemClick(gridView, v, position, R.id.iv_icon);
        });
        return view;
    }

    class ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
        public LinearLayout llMain;
    }
}
