/*
 * Lists membership plans with their actual and original prices, keeps one plan highlighted, and
 * reports the tapped plan to a listener. The adapter owns its list. setList replaces the list's
 * contents, getData exposes that same list, and setCurrentItem moves the highlight from code. The
 * highlight uses the item view's selected state through setSelected rather than a separate border
 * view. Taps within 500 ms of the last accepted tap are ignored.
 */
package com.talrovel.wpt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrovel.wpt.R;
import com.talrovel.wpt.bean.MembershipGood;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    /**
     * Never reassigned, so it stays non-null. setList copies into it rather than keeping the
     * caller's list.
     */
    private List<MembershipGood> goods = new ArrayList<>();
    private Context mContext;

    /**
     * Initially the first plan is selected.
     */
    private int selectedIndex = 0;
    private long lastClickTime = 0;

    public MemberAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_member, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MembershipGood good = goods.get(position);
        holder.tvTitle.setText(good.getMembershipName());
        // The actual price is shown as a bare number, while the original price gets a "¥" prefix
        // and strike-through.
        holder.tvMoney.setText(""+good.getMembershipActualPrice());
        holder.tvOldMoney.setText("¥"+ good.getMembershipOriginPrice());
        holder.tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Set on every bind, both true and false, so recycled views do not keep an old highlight.
        holder.itemView.setSelected(selectedIndex == position);
        holder.itemView.setOnClickListener(v -> {
            long time = System.currentTimeMillis();
            if (lastClickTime != 0 && time - lastClickTime < 500L) {
                ToastUtils.showShort("您点击的太快了");
                return;
            }
            if (onItemSelectListener != null) {
                // The first argument receives the adapter position, and the second the plan's
                // membership id.
                onItemSelectListener.onItemClicked(position, goods.get(position).getMembershipId());
                selectedIndex = position;
                notifyDataSetChanged();
            }
            lastClickTime = time;
        });
    }

    @Override
    public int getItemCount() {
        if (goods != null) {
            return goods.size();
        }
        return 0;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setList(List<MembershipGood> list) {
        // A null list is ignored and leaves the current plans displayed.
        if (list != null){
            this.goods.clear();
            this.goods.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live internal list. Changes made through it appear only after the adapter is
     * notified.
     */
    public List<MembershipGood> getData(){
        return this.goods;
    }

    /**
     * There is no range check. An index that matches no position, such as -1, leaves every item
     * unselected.
     */
    public void setCurrentItem(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle,tvMoney,tvOldMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvOldMoney = (TextView) itemView.findViewById(R.id.tv_mo2ney);
        }
    }

    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onItemClicked(int color, String key);
    }
}
