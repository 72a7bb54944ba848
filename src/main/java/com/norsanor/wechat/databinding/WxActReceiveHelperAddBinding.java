/*
 * Binds the views of the wx_act_receive_helper_add layout to typed final fields, so callers can
 * reach each required child without looking it up again. Callers either call inflate, which
 * inflates the layout and passes its root to bind, or call bind on a view tree that is already
 * inflated. bind looks up each required child by resource ID in a fixed order and builds an
 * instance only when all of them are found; otherwise it throws. An instance holds nothing but
 * these references, and getRoot hands back the layout's root LinearLayout.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.widget.SwitchButton;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root view through
 * getRoot.
 */
public final class WxActReceiveHelperAddBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts
     * the view it is given to that type before calling the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once in the constructor. The non-null guarantee holds
     * because bind creates an instance only after each lookup has returned a view.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llAddTime;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llCompare;

    @NonNull
    public final LinearLayout llReceiveMoney;

    @NonNull
    public final LinearLayout llReceiveMoneyTotal;

    @NonNull
    public final LinearLayout llReceiveNum;

    @NonNull
    public final LinearLayout llReceiveTime;

    @NonNull
    public final LinearLayout llRemark1;

    @NonNull
    public final LinearLayout llRemark2;

    @NonNull
    public final LinearLayout llRemark3;

    @NonNull
    public final LinearLayout llYesterDayMan;

    @NonNull
    public final LinearLayout llYesterDayMoney;

    /**
     * The SwitchButton fields come from the same lookup as the other views. bind fails if any of
     * these IDs is absent from the tree, just as it does for the layouts and text views.
     */
    @NonNull
    public final SwitchButton sbColor;

    @NonNull
    public final SwitchButton sbFree1;

    @NonNull
    public final SwitchButton sbFree2;

    @NonNull
    public final SwitchButton sbFree3;

    @NonNull
    public final SwitchButton sbFree4;

    /**
     * Unlike its siblings, this field holds a nested binding rather than a view. Reach the title
     * bar's own children through the fields of this object.
     */
    @NonNull
    public final WxTitleBinding titleBar;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvCompare;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvReceiveMoney;

    @NonNull
    public final TextView tvReceiveMoneyTotal;

    @NonNull
    public final TextView tvReceiveNum;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvRemark1;

    @NonNull
    public final TextView tvRemark2;

    @NonNull
    public final TextView tvRemark3;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvYesterDayMan;

    @NonNull
    public final TextView tvYesterDayMoney;

    /**
     * Private so that bind is the only way to create an instance. That keeps every field tied to a
     * view that was actually found in the tree.
     */
    private WxActReceiveHelperAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout llAddTime, @NonNull LinearLayout llColor,
            @NonNull LinearLayout llCompare, @NonNull LinearLayout llReceiveMoney,
            @NonNull LinearLayout llReceiveMoneyTotal, @NonNull LinearLayout llReceiveNum,
            @NonNull LinearLayout llReceiveTime, @NonNull LinearLayout llRemark1, @NonNull LinearLayout llRemark2,
            @NonNull LinearLayout llRemark3, @NonNull LinearLayout llYesterDayMan,
            @NonNull LinearLayout llYesterDayMoney, @NonNull SwitchButton sbColor, @NonNull SwitchButton sbFree1,
            @NonNull SwitchButton sbFree2, @NonNull SwitchButton sbFree3, @NonNull SwitchButton sbFree4,
            @NonNull WxTitleBinding titleBar, @NonNull TextView tvAddTime, @NonNull TextView tvCompare,
            @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvReceiveMoney,
            @NonNull TextView tvReceiveMoneyTotal, @NonNull TextView tvReceiveNum, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvRemark1, @NonNull TextView tvRemark2, @NonNull TextView tvRemark3,
            @NonNull TextView tvSure, @NonNull TextView tvYesterDayMan, @NonNull TextView tvYesterDayMoney) {
        // Plain reference copies with no checks. The arguments were already null-checked by bind,
        // and the assignment order has no effect.
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llAddTime = llAddTime;
        this.llColor = llColor;
        this.llCompare = llCompare;
        this.llReceiveMoney = llReceiveMoney;
        this.llReceiveMoneyTotal = llReceiveMoneyTotal;
        this.llReceiveNum = llReceiveNum;
        this.llReceiveTime = llReceiveTime;
        this.llRemark1 = llRemark1;
        this.llRemark2 = llRemark2;
        this.llRemark3 = llRemark3;
        this.llYesterDayMan = llYesterDayMan;
        this.llYesterDayMoney = llYesterDayMoney;
        this.sbColor = sbColor;
        this.sbFree1 = sbFree1;
        this.sbFree2 = sbFree2;
        this.sbFree3 = sbFree3;
        this.sbFree4 = sbFree4;
        this.titleBar = titleBar;
        this.tvAddTime = tvAddTime;
        this.tvCompare = tvCompare;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvReceiveMoney = tvReceiveMoney;
        this.tvReceiveMoneyTotal = tvReceiveMoneyTotal;
        this.tvReceiveNum = tvReceiveNum;
        this.tvReceiveTime = tvReceiveTime;
        this.tvRemark1 = tvRemark1;
        this.tvRemark2 = tvRemark2;
        this.tvRemark3 = tvRemark3;
        this.tvSure = tvSure;
        this.tvYesterDayMan = tvYesterDayMan;
        this.tvYesterDayMoney = tvYesterDayMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that was passed to bind, not a copy or a newly inflated view.
        return rootView;
    }

    /**
     * Passes no parent and false. The root therefore gets no LayoutParams from a parent and is not
     * attached anywhere, so the caller must add it to a hierarchy.
     */
    @NonNull
    public static WxActReceiveHelperAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * inflated root.
     */
    @NonNull
    public static WxActReceiveHelperAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets LayoutInflater build LayoutParams for the root that suit that
        // parent. Passing false keeps the returned view as the layout's own root, which bind
        // needs, instead of the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.wx_act_receive_helper_add, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflation, so that the root still reaches bind in both
            // cases.
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing a required ID fails in the same way
        // however the binding was created.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains every required ID. The root itself must be a
     * LinearLayout, or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static WxActReceiveHelperAddBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the ID of the view that
        // was not found. The error message is built from that value.
        int id;
        // A labeled block replaces nested ifs. Any failed lookup breaks out of the block, skips
        // the return and falls through to the throw, so only the first missing ID in this order is
        // reported.
        missingId: {
            id = R.id.ll1;
            // ViewBindings.findChildViewById returns null when no descendant under rootView has
            // the ID. That null is the signal tested on the next line.
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.llAddTime;
            LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
            if (llAddTime == null) {
                break missingId;
            }

            id = R.id.llColor;
            LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.llCompare;
            LinearLayout llCompare = ViewBindings.findChildViewById(rootView, id);
            if (llCompare == null) {
                break missingId;
            }

            id = R.id.llReceiveMoney;
            LinearLayout llReceiveMoney = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveMoney == null) {
                break missingId;
            }

            id = R.id.llReceiveMoneyTotal;
            LinearLayout llReceiveMoneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveMoneyTotal == null) {
                break missingId;
            }

            id = R.id.llReceiveNum;
            LinearLayout llReceiveNum = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveNum == null) {
                break missingId;
            }

            id = R.id.llReceiveTime;
            LinearLayout llReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveTime == null) {
                break missingId;
            }

            id = R.id.llRemark1;
            LinearLayout llRemark1 = ViewBindings.findChildViewById(rootView, id);
            if (llRemark1 == null) {
                break missingId;
            }

            id = R.id.llRemark2;
            LinearLayout llRemark2 = ViewBindings.findChildViewById(rootView, id);
            if (llRemark2 == null) {
                break missingId;
            }

            id = R.id.llRemark3;
            LinearLayout llRemark3 = ViewBindings.findChildViewById(rootView, id);
            if (llRemark3 == null) {
                break missingId;
            }

            id = R.id.llYesterDayMan;
            LinearLayout llYesterDayMan = ViewBindings.findChildViewById(rootView, id);
            if (llYesterDayMan == null) {
                break missingId;
            }

            id = R.id.llYesterDayMoney;
            LinearLayout llYesterDayMoney = ViewBindings.findChildViewById(rootView, id);
            if (llYesterDayMoney == null) {
                break missingId;
            }

            id = R.id.sbColor;
            SwitchButton sbColor = ViewBindings.findChildViewById(rootView, id);
            if (sbColor == null) {
                break missingId;
            }

            id = R.id.sbFree1;
            SwitchButton sbFree1 = ViewBindings.findChildViewById(rootView, id);
            if (sbFree1 == null) {
                break missingId;
            }

            id = R.id.sbFree2;
            SwitchButton sbFree2 = ViewBindings.findChildViewById(rootView, id);
            if (sbFree2 == null) {
                break missingId;
            }

            id = R.id.sbFree3;
            SwitchButton sbFree3 = ViewBindings.findChildViewById(rootView, id);
            if (sbFree3 == null) {
                break missingId;
            }

            id = R.id.sbFree4;
            SwitchButton sbFree4 = ViewBindings.findChildViewById(rootView, id);
            if (sbFree4 == null) {
                break missingId;
            }

            // Looked up as a plain View rather than a concrete widget type, because it is only
            // passed on to WxTitleBinding.bind, which resolves its children itself.
            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs only after the null check above, so WxTitleBinding.bind always receives a view
            // that was found. Its result, not the raw view, is what gets stored in titleBar.
            WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

            id = R.id.tvAddTime;
            TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tvCompare;
            TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
            if (tvCompare == null) {
                break missingId;
            }

            id = R.id.tvLabel1;
            TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tvLabel2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tvReceiveMoney;
            TextView tvReceiveMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveMoney == null) {
                break missingId;
            }

            id = R.id.tvReceiveMoneyTotal;
            TextView tvReceiveMoneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveMoneyTotal == null) {
                break missingId;
            }

            id = R.id.tvReceiveNum;
            TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveNum == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvRemark1;
            TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark1 == null) {
                break missingId;
            }

            id = R.id.tvRemark2;
            TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark2 == null) {
                break missingId;
            }

            id = R.id.tvRemark3;
            TextView tvRemark3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark3 == null) {
                break missingId;
            }

            // Each lookup follows the same pattern. A new required view needs its own id
            // assignment and null check inside the block, plus a matching field and constructor
            // argument, or it will never be checked.
            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvYesterDayMan;
            TextView tvYesterDayMan = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterDayMan == null) {
                break missingId;
            }

            id = R.id.tvYesterDayMoney;
            TextView tvYesterDayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterDayMoney == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. rootView is cast here, not
            // earlier, so a wrong root type shows up only after all children have been found.
            return new WxActReceiveHelperAddBinding((LinearLayout) rootView, ll1, ll2, llAddTime, llColor, llCompare,
                    llReceiveMoney, llReceiveMoneyTotal, llReceiveNum, llReceiveTime, llRemark1, llRemark2, llRemark3,
                    llYesterDayMan, llYesterDayMoney, sbColor, sbFree1, sbFree2, sbFree3, sbFree4, binding_titleBar,
                    tvAddTime, tvCompare, tvLabel1, tvLabel2, tvReceiveMoney, tvReceiveMoneyTotal, tvReceiveNum,
                    tvReceiveTime, tvRemark1, tvRemark2, tvRemark3, tvSure, tvYesterDayMan, tvYesterDayMoney);
        }
        // getResourceName turns the numeric ID into its full resource name of the form
        // package:type/entry. For example, if ll1 is found but ll2 is not, id still holds R.id.ll2
        // and the message ends with a name such as com.norsanor.wechat:id/ll2.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the name of the missing view, so a layout that drops a
        // required ID fails at bind time rather than on later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
