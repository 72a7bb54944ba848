/*
 * Connects the views of layout R.layout.wx_act_change_detail to typed, non-null fields so callers
 * can use them without calling findViewById themselves. Callers usually call inflate, which
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * every required child by resource id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. When every lookup succeeds, bind passes the
 * found views by position to the private constructor. The title bar is the one child kept as its
 * own WxTitleBinding rather than as a plain view.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/**
 * Immutable holder of view references for one inflated layout; every field is assigned once in the
 * constructor, and instances come only from bind, so no field can be null after construction.
 */
public final class WxActChangeDetailBinding implements ViewBinding {
    /**
     * The view given to bind, narrowed to LinearLayout; getRoot returns it, so the layout's
     * outermost element must be a LinearLayout or bind fails when it casts.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * Every public field below gets its value from a lookup in bind that must succeed, which is
     * why each can be marked NonNull; a view that is missing from the layout makes bind throw
     * instead of leaving a field null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBankWithDraw;
    @NonNull
    public final android.widget.FrameLayout flService1;
    @NonNull
    public final android.widget.FrameLayout flService2;
    @NonNull
    public final android.widget.FrameLayout flService3;
    @NonNull
    public final com.norsanor.wechat.view.CircleImageView ivIcon;
    /**
     * Looked up with the resource id iv_withdraw; underscored resource names become camelCase
     * fields, which matters when searching the layout for a field's view.
     */
    @NonNull
    public final android.widget.ImageView ivWithdraw;
    /**
     * Bound as a TextView from the id left; any other view type under that id would fail the
     * generic assignment in bind with a ClassCastException.
     */
    @NonNull
    public final android.widget.TextView left;
    /**
     * These View fields (line10, line11, line3, line5 through line9, lineS) are typed only as
     * View, so callers get no widget-specific methods from them; lineS comes from the id line_s.
     */
    @NonNull
    public final android.view.View line10;
    @NonNull
    public final android.view.View line11;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.view.View line5;
    @NonNull
    public final android.view.View line6;
    @NonNull
    public final android.view.View line7;
    @NonNull
    public final android.view.View line8;
    @NonNull
    public final android.view.View line9;
    @NonNull
    public final android.view.View lineS;
    /**
     * LinearLayout sections found by id; llMain comes from ll_main, while the others share their
     * field's spelling exactly.
     */
    @NonNull
    public final android.widget.LinearLayout llBalance;
    @NonNull
    public final android.widget.LinearLayout llExplain;
    @NonNull
    public final android.widget.LinearLayout llHongbao;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final android.widget.LinearLayout llNote;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.LinearLayout llOrderService;
    @NonNull
    public final android.widget.LinearLayout llOrderService2;
    @NonNull
    public final android.widget.LinearLayout llPayType;
    @NonNull
    public final android.widget.LinearLayout llReceiveTime;
    @NonNull
    public final android.widget.LinearLayout llState;
    @NonNull
    public final android.widget.LinearLayout llTransfer;
    @NonNull
    public final android.widget.LinearLayout llTransferTime;
    @NonNull
    public final android.widget.LinearLayout llTransferTime2;
    /**
     * The only list view in the layout; it is bound here, but nothing in this class sets an
     * adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * RelativeLayout rows bound from underscored ids: rl_cjwt, rl_contact_payee, rl_group_receive,
     * rl_locate_to_chat, rl_questionable and rl_transfer_voucher.
     */
    @NonNull
    public final android.widget.RelativeLayout rlCjwt;
    @NonNull
    public final android.widget.RelativeLayout rlContactPayee;
    @NonNull
    public final android.widget.RelativeLayout rlGroupReceive;
    @NonNull
    public final android.widget.RelativeLayout rlLocateToChat;
    @NonNull
    public final android.widget.RelativeLayout rlQuestionable;
    @NonNull
    public final android.widget.RelativeLayout rlTransferVoucher;
    /**
     * Holds the nested binding built in bind from the view with id titleBar, not the view itself;
     * callers reach the title bar's children through this object's fields.
     */
    @NonNull
    public final com.norsanor.wechat.databinding.WxTitleBinding titleBar;
    /**
     * TextView fields from here down are each found by their own id; tv_bottom_hint,
     * tv_contact_payee, tv_faq, tv_locate, tv_question, tv_receive and tv_voucher are the
     * underscored ids among them.
     */
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvBottomHint;
    @NonNull
    public final android.widget.TextView tvContactPayee;
    @NonNull
    public final android.widget.TextView tvExplain;
    @NonNull
    public final android.widget.TextView tvExplainLabel;
    @NonNull
    public final android.widget.TextView tvFaq;
    @NonNull
    public final android.widget.TextView tvLocate;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvNoteLabel;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvPayTypeLabel;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvReceive;
    @NonNull
    public final android.widget.TextView tvReceiveTime;
    @NonNull
    public final android.widget.TextView tvReceiveTimeLabel;
    @NonNull
    public final android.widget.TextView tvService1;
    @NonNull
    public final android.widget.TextView tvService2;
    @NonNull
    public final android.widget.TextView tvService3;
    @NonNull
    public final android.widget.TextView tvService4;
    @NonNull
    public final android.widget.TextView tvService5;
    @NonNull
    public final android.widget.TextView tvService6;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvStateLabel;
    @NonNull
    public final android.widget.TextView tvTitle2;
    @NonNull
    public final android.widget.TextView tvTransferId;
    @NonNull
    public final android.widget.TextView tvTransferNumber;
    @NonNull
    public final android.widget.TextView tvTransferTime;
    @NonNull
    public final android.widget.TextView tvTransferTime2;
    @NonNull
    public final android.widget.TextView tvTransferTimeLabel;
    @NonNull
    public final android.widget.TextView tvTransferTimeLabel2;
    @NonNull
    public final android.widget.TextView tvVoucher;
    @NonNull
    public final android.widget.TextView tvWithDrawStarTime;
    @NonNull
    public final android.widget.TextView tvWithDrawTime;

    /**
     * Private, so only bind can build an instance; it performs no lookups and trusts that each
     * argument was already checked for null. Parameters are positional and many share a type, so
     * the order here, the field list and the call in bind must stay in step.
     */
    private WxActChangeDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBankWithDraw,
            @NonNull android.widget.FrameLayout flService1, @NonNull android.widget.FrameLayout flService2,
            @NonNull android.widget.FrameLayout flService3, @NonNull com.norsanor.wechat.view.CircleImageView ivIcon,
            @NonNull android.widget.ImageView ivWithdraw, @NonNull android.widget.TextView left,
            @NonNull android.view.View line10, @NonNull android.view.View line11, @NonNull android.view.View line3,
            @NonNull android.view.View line5, @NonNull android.view.View line6, @NonNull android.view.View line7,
            @NonNull android.view.View line8, @NonNull android.view.View line9, @NonNull android.view.View lineS,
            @NonNull android.widget.LinearLayout llBalance, @NonNull android.widget.LinearLayout llExplain,
            @NonNull android.widget.LinearLayout llHongbao, @NonNull android.widget.LinearLayout llMain,
            @NonNull android.widget.LinearLayout llNote, @NonNull android.widget.LinearLayout llOrder,
            @NonNull android.widget.LinearLayout llOrderService, @NonNull android.widget.LinearLayout llOrderService2,
            @NonNull android.widget.LinearLayout llPayType, @NonNull android.widget.LinearLayout llReceiveTime,
            @NonNull android.widget.LinearLayout llState, @NonNull android.widget.LinearLayout llTransfer,
            @NonNull android.widget.LinearLayout llTransferTime, @NonNull android.widget.LinearLayout llTransferTime2,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.RelativeLayout rlCjwt,
            @NonNull android.widget.RelativeLayout rlContactPayee, @NonNull android.widget.RelativeLayout rlGroupReceive,
            @NonNull android.widget.RelativeLayout rlLocateToChat, @NonNull android.widget.RelativeLayout rlQuestionable,
            @NonNull android.widget.RelativeLayout rlTransferVoucher, @NonNull com.norsanor.wechat.databinding.WxTitleBinding titleBar,
            @NonNull android.widget.TextView tv1, @NonNull android.widget.TextView tvBalance, @NonNull android.widget.TextView tvBottomHint,
            @NonNull android.widget.TextView tvContactPayee, @NonNull android.widget.TextView tvExplain,
            @NonNull android.widget.TextView tvExplainLabel, @NonNull android.widget.TextView tvFaq,
            @NonNull android.widget.TextView tvLocate, @NonNull android.widget.TextView tvLook,
            @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvNote,
            @NonNull android.widget.TextView tvNoteLabel, @NonNull android.widget.TextView tvOrderNumber,
            @NonNull android.widget.TextView tvPayType, @NonNull android.widget.TextView tvPayTypeLabel,
            @NonNull android.widget.TextView tvQuestion, @NonNull android.widget.TextView tvReceive,
            @NonNull android.widget.TextView tvReceiveTime, @NonNull android.widget.TextView tvReceiveTimeLabel,
            @NonNull android.widget.TextView tvService1, @NonNull android.widget.TextView tvService2,
            @NonNull android.widget.TextView tvService3, @NonNull android.widget.TextView tvService4,
            @NonNull android.widget.TextView tvService5, @NonNull android.widget.TextView tvService6,
            @NonNull android.widget.TextView tvState, @NonNull android.widget.TextView tvStateLabel,
            @NonNull android.widget.TextView tvTitle2, @NonNull android.widget.TextView tvTransferId,
            @NonNull android.widget.TextView tvTransferNumber, @NonNull android.widget.TextView tvTransferTime,
            @NonNull android.widget.TextView tvTransferTime2, @NonNull android.widget.TextView tvTransferTimeLabel,
            @NonNull android.widget.TextView tvTransferTimeLabel2, @NonNull android.widget.TextView tvVoucher,
            @NonNull android.widget.TextView tvWithDrawStarTime, @NonNull android.widget.TextView tvWithDrawTime) {
        // Assignments copy the references one to one; because several parameters share a type,
        // swapping two of the same type compiles but makes fields point at the wrong widgets.
        this.rootView = rootView;
        this.clBankWithDraw = clBankWithDraw;
        this.flService1 = flService1;
        this.flService2 = flService2;
        this.flService3 = flService3;
        this.ivIcon = ivIcon;
        this.ivWithdraw = ivWithdraw;
        this.left = left;
        this.line10 = line10;
        this.line11 = line11;
        this.line3 = line3;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.lineS = lineS;
        this.llBalance = llBalance;
        this.llExplain = llExplain;
        this.llHongbao = llHongbao;
        this.llMain = llMain;
        this.llNote = llNote;
        this.llOrder = llOrder;
        this.llOrderService = llOrderService;
        this.llOrderService2 = llOrderService2;
        this.llPayType = llPayType;
        this.llReceiveTime = llReceiveTime;
        this.llState = llState;
        this.llTransfer = llTransfer;
        this.llTransferTime = llTransferTime;
        this.llTransferTime2 = llTransferTime2;
        this.recyclerView = recyclerView;
        this.rlCjwt = rlCjwt;
        this.rlContactPayee = rlContactPayee;
        this.rlGroupReceive = rlGroupReceive;
        this.rlLocateToChat = rlLocateToChat;
        this.rlQuestionable = rlQuestionable;
        this.rlTransferVoucher = rlTransferVoucher;
        // The nested binding is stored as is, so this class and the title bar binding share the
        // same underlying views.
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tvBalance = tvBalance;
        this.tvBottomHint = tvBottomHint;
        this.tvContactPayee = tvContactPayee;
        this.tvExplain = tvExplain;
        this.tvExplainLabel = tvExplainLabel;
        this.tvFaq = tvFaq;
        this.tvLocate = tvLocate;
        this.tvLook = tvLook;
        this.tvMoney = tvMoney;
        this.tvNote = tvNote;
        this.tvNoteLabel = tvNoteLabel;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPayType = tvPayType;
        this.tvPayTypeLabel = tvPayTypeLabel;
        this.tvQuestion = tvQuestion;
        this.tvReceive = tvReceive;
        this.tvReceiveTime = tvReceiveTime;
        this.tvReceiveTimeLabel = tvReceiveTimeLabel;
        this.tvService1 = tvService1;
        this.tvService2 = tvService2;
        this.tvService3 = tvService3;
        this.tvService4 = tvService4;
        this.tvService5 = tvService5;
        this.tvService6 = tvService6;
        this.tvState = tvState;
        this.tvStateLabel = tvStateLabel;
        this.tvTitle2 = tvTitle2;
        this.tvTransferId = tvTransferId;
        this.tvTransferNumber = tvTransferNumber;
        this.tvTransferTime = tvTransferTime;
        this.tvTransferTime2 = tvTransferTime2;
        this.tvTransferTimeLabel = tvTransferTimeLabel;
        this.tvTransferTimeLabel2 = tvTransferTimeLabel2;
        this.tvVoucher = tvVoucher;
        this.tvWithDrawStarTime = tvWithDrawStarTime;
        this.tvWithDrawTime = tvWithDrawTime;
    }

    /**
     * Satisfies ViewBinding by returning the root the instance was bound to, with the narrower
     * LinearLayout type so callers need no cast.
     */
    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        // Returns the same reference every time; the root is never re-inflated or replaced.
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, so the root's layout_ attributes are
     * not resolved against any parent; the caller must add getRoot() to a container or pass it to
     * setContentView.
     */
    @NonNull
    public static WxActChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with null and false; with attachToParent false, the null parent is never used
        // for addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout under parent's layout parameters and, when attachToParent is true, also
     * adds the new root to parent; in either case the returned binding wraps the layout's own
     * root.
     */
    @NonNull
    public static WxActChangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, even when attaching is wanted, because
        // LayoutInflater.inflate with attach true returns the parent instead of the new root, and
        // bind needs the new root.
        View root = inflater.inflate(R.layout.wx_act_change_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // Adds the root after inflating and before binding, so if bind then throws for a
            // missing view, the root is already in parent.
            parent.addView(root);
        }
        // All lookups happen in bind, so inflate and bind check a layout in the same way.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree, for example one inflated elsewhere or included
     * in another layout. It looks up each required id below rootView in a fixed order, and the
     * first id not found stops the lookups and makes it throw; it never returns a partly filled
     * binding.
     */
    @NonNull
    public static WxActChangeDetailBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Labeled block: each failed lookup jumps to the end of it with break, skipping the
        // return; the only normal exit from the block is the return at its end.
        missingId: {
            // Lookups run in the same order as the fields are declared; that order decides which
            // missing id gets reported when several are missing, since only the first one found
            // missing is named.
            id = R.id.clBankWithDraw;
            androidx.constraintlayout.widget.ConstraintLayout clBankWithDraw = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout had no view with id flService2, the checks at clBankWithDraw
            // and flService1 pass, id is set to R.id.flService2, the lookup returns null, the
            // break skips everything after it, and the exception names flService2.
            if (clBankWithDraw == null) {
                break missingId;
            }

            // The three FrameLayout containers are checked one after another; none of them is
            // looked up inside another, so each search starts at rootView.
            id = R.id.flService1;
            android.widget.FrameLayout flService1 = ViewBindings.findChildViewById(rootView, id);
            if (flService1 == null) {
                break missingId;
            }

            id = R.id.flService2;
            android.widget.FrameLayout flService2 = ViewBindings.findChildViewById(rootView, id);
            if (flService2 == null) {
                break missingId;
            }

            id = R.id.flService3;
            android.widget.FrameLayout flService3 = ViewBindings.findChildViewById(rootView, id);
            if (flService3 == null) {
                break missingId;
            }

            // CircleImageView is a custom view class; the lookup's generic return type is inferred
            // from this declaration, so a view of another class under ivIcon fails on assignment
            // instead of returning null.
            id = R.id.ivIcon;
            com.norsanor.wechat.view.CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The resource name is iv_withdraw, not ivWithdraw; renaming the id in the layout
            // means changing this constant too.
            id = R.id.iv_withdraw;
            android.widget.ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdraw == null) {
                break missingId;
            }

            id = R.id.left;
            android.widget.TextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            // Divider-style views are fetched as plain View, so their real class in the layout
            // does not matter here as long as the id exists.
            id = R.id.line10;
            android.view.View line10 = ViewBindings.findChildViewById(rootView, id);
            if (line10 == null) {
                break missingId;
            }

            id = R.id.line11;
            android.view.View line11 = ViewBindings.findChildViewById(rootView, id);
            if (line11 == null) {
                break missingId;
            }

            id = R.id.line3;
            android.view.View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line5;
            android.view.View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line6;
            android.view.View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line7;
            android.view.View line7 = ViewBindings.findChildViewById(rootView, id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            android.view.View line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            android.view.View line9 = ViewBindings.findChildViewById(rootView, id);
            if (line9 == null) {
                break missingId;
            }

            // The resource id is line_s; the field is lineS.
            id = R.id.line_s;
            android.view.View lineS = ViewBindings.findChildViewById(rootView, id);
            if (lineS == null) {
                break missingId;
            }

            // Start of the LinearLayout lookups; ll_main at the fourth is the only one whose
            // resource name uses an underscore.
            id = R.id.llBalance;
            android.widget.LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.llExplain;
            android.widget.LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
            if (llExplain == null) {
                break missingId;
            }

            id = R.id.llHongbao;
            android.widget.LinearLayout llHongbao = ViewBindings.findChildViewById(rootView, id);
            if (llHongbao == null) {
                break missingId;
            }

            id = R.id.ll_main;
            android.widget.LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llNote;
            android.widget.LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
            if (llNote == null) {
                break missingId;
            }

            id = R.id.llOrder;
            android.widget.LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.llOrderService;
            android.widget.LinearLayout llOrderService = ViewBindings.findChildViewById(rootView, id);
            if (llOrderService == null) {
                break missingId;
            }

            id = R.id.llOrderService2;
            android.widget.LinearLayout llOrderService2 = ViewBindings.findChildViewById(rootView, id);
            if (llOrderService2 == null) {
                break missingId;
            }

            id = R.id.llPayType;
            android.widget.LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
            if (llPayType == null) {
                break missingId;
            }

            id = R.id.llReceiveTime;
            android.widget.LinearLayout llReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveTime == null) {
                break missingId;
            }

            id = R.id.llState;
            android.widget.LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.llTransfer;
            android.widget.LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
            if (llTransfer == null) {
                break missingId;
            }

            id = R.id.llTransferTime;
            android.widget.LinearLayout llTransferTime = ViewBindings.findChildViewById(rootView, id);
            if (llTransferTime == null) {
                break missingId;
            }

            id = R.id.llTransferTime2;
            android.widget.LinearLayout llTransferTime2 = ViewBindings.findChildViewById(rootView, id);
            if (llTransferTime2 == null) {
                break missingId;
            }

            // A missing list view fails like any other view; there is no special handling for it.
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Start of the RelativeLayout lookups; all six use underscored resource names, so the
            // field names differ from the ids.
            id = R.id.rl_cjwt;
            android.widget.RelativeLayout rlCjwt = ViewBindings.findChildViewById(rootView, id);
            if (rlCjwt == null) {
                break missingId;
            }

            id = R.id.rl_contact_payee;
            android.widget.RelativeLayout rlContactPayee = ViewBindings.findChildViewById(rootView, id);
            if (rlContactPayee == null) {
                break missingId;
            }

            id = R.id.rl_group_receive;
            android.widget.RelativeLayout rlGroupReceive = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupReceive == null) {
                break missingId;
            }

            id = R.id.rl_locate_to_chat;
            android.widget.RelativeLayout rlLocateToChat = ViewBindings.findChildViewById(rootView, id);
            if (rlLocateToChat == null) {
                break missingId;
            }

            id = R.id.rl_questionable;
            android.widget.RelativeLayout rlQuestionable = ViewBindings.findChildViewById(rootView, id);
            if (rlQuestionable == null) {
                break missingId;
            }

            id = R.id.rl_transfer_voucher;
            android.widget.RelativeLayout rlTransferVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rlTransferVoucher == null) {
                break missingId;
            }

            // The title bar is found as a plain View first because only its presence is checked
            // here; its type is settled by the nested binding.
            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wraps the found view in WxTitleBinding, and that object is what reaches the
            // constructor; this line runs only once the null check above has passed.
            com.norsanor.wechat.databinding.WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

            // From here on, every lookup is a TextView, in the same order as the field
            // declarations.
            id = R.id.tv1;
            android.widget.TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            android.widget.TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            // Underscored id tv_bottom_hint, bound to field tvBottomHint.
            id = R.id.tv_bottom_hint;
            android.widget.TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomHint == null) {
                break missingId;
            }

            id = R.id.tv_contact_payee;
            android.widget.TextView tvContactPayee = ViewBindings.findChildViewById(rootView, id);
            if (tvContactPayee == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            android.widget.TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvExplainLabel;
            android.widget.TextView tvExplainLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExplainLabel == null) {
                break missingId;
            }

            // tv_faq and tv_locate use underscored ids.
            id = R.id.tv_faq;
            android.widget.TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_locate;
            android.widget.TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
            if (tvLocate == null) {
                break missingId;
            }

            id = R.id.tvLook;
            android.widget.TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvNote;
            android.widget.TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvNoteLabel;
            android.widget.TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteLabel == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            android.widget.TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            android.widget.TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvPayTypeLabel;
            android.widget.TextView tvPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTypeLabel == null) {
                break missingId;
            }

            // tv_question and tv_receive use underscored ids.
            id = R.id.tv_question;
            android.widget.TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            android.widget.TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            android.widget.TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvReceiveTimeLabel;
            android.widget.TextView tvReceiveTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTimeLabel == null) {
                break missingId;
            }

            // The six service labels are looked up one by one; one missing label throws even if
            // the others are present.
            id = R.id.tvService1;
            android.widget.TextView tvService1 = ViewBindings.findChildViewById(rootView, id);
            if (tvService1 == null) {
                break missingId;
            }

            id = R.id.tvService2;
            android.widget.TextView tvService2 = ViewBindings.findChildViewById(rootView, id);
            if (tvService2 == null) {
                break missingId;
            }

            id = R.id.tvService3;
            android.widget.TextView tvService3 = ViewBindings.findChildViewById(rootView, id);
            if (tvService3 == null) {
                break missingId;
            }

            id = R.id.tvService4;
            android.widget.TextView tvService4 = ViewBindings.findChildViewById(rootView, id);
            if (tvService4 == null) {
                break missingId;
            }

            id = R.id.tvService5;
            android.widget.TextView tvService5 = ViewBindings.findChildViewById(rootView, id);
            if (tvService5 == null) {
                break missingId;
            }

            id = R.id.tvService6;
            android.widget.TextView tvService6 = ViewBindings.findChildViewById(rootView, id);
            if (tvService6 == null) {
                break missingId;
            }

            id = R.id.tvState;
            android.widget.TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvStateLabel;
            android.widget.TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvStateLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            android.widget.TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTransferId;
            android.widget.TextView tvTransferId = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferId == null) {
                break missingId;
            }

            id = R.id.tvTransferNumber;
            android.widget.TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferNumber == null) {
                break missingId;
            }

            id = R.id.tvTransferTime;
            android.widget.TextView tvTransferTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTime == null) {
                break missingId;
            }

            id = R.id.tvTransferTime2;
            android.widget.TextView tvTransferTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTime2 == null) {
                break missingId;
            }

            id = R.id.tvTransferTimeLabel;
            android.widget.TextView tvTransferTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvTransferTimeLabel2;
            android.widget.TextView tvTransferTimeLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTimeLabel2 == null) {
                break missingId;
            }

            // tv_voucher is the last underscored id in the list.
            id = R.id.tv_voucher;
            android.widget.TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucher == null) {
                break missingId;
            }

            id = R.id.tvWithDrawStarTime;
            android.widget.TextView tvWithDrawStarTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWithDrawStarTime == null) {
                break missingId;
            }

            // Last required lookup; after it every local is known to be non-null.
            id = R.id.tvWithDrawTime;
            android.widget.TextView tvWithDrawTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWithDrawTime == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise, and the arguments must keep
            // the constructor's parameter order.
            return new WxActChangeDetailBinding((android.widget.LinearLayout) rootView, clBankWithDraw,
                    flService1, flService2, flService3, ivIcon, ivWithdraw, left, line10, line11, line3, line5, line6,
                    line7, line8, line9, lineS, llBalance, llExplain, llHongbao, llMain, llNote, llOrder, llOrderService,
                    llOrderService2, llPayType, llReceiveTime, llState, llTransfer, llTransferTime, llTransferTime2,
                    recyclerView, rlCjwt, rlContactPayee, rlGroupReceive, rlLocateToChat, rlQuestionable, rlTransferVoucher,
                    binding_titleBar, tv1, tvBalance, tvBottomHint, tvContactPayee, tvExplain, tvExplainLabel, tvFaq,
                    tvLocate, tvLook, tvMoney, tvNote, tvNoteLabel, tvOrderNumber, tvPayType, tvPayTypeLabel, tvQuestion,
                    tvReceive, tvReceiveTime, tvReceiveTimeLabel, tvService1, tvService2, tvService3, tvService4,
                    tvService5, tvService6, tvState, tvStateLabel, tvTitle2, tvTransferId, tvTransferNumber, tvTransferTime,
                    tvTransferTime2, tvTransferTimeLabel, tvTransferTimeLabel2, tvVoucher, tvWithDrawStarTime,
                    tvWithDrawTime);
        }

        // Turns the numeric id into its full resource name (package, type and entry) so the
        // message identifies the view; this call itself throws Resources.NotFoundException if the
        // id is not known to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to signal that a required view is missing; the message is the
        // fixed prefix followed by the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
