/*
 * Binds one layout resource to typed view references: inflate builds the view tree and hands its
 * root to bind, which looks up every required descendant by resource id and passes them all to the
 * private constructor. Since the constructor is private and bind returns only after every lookup
 * succeeds, every instance comes from bind and every public field is non-null. The first id that
 * cannot be found ends the lookups and becomes a NullPointerException naming that id. The root
 * must be a RelativeLayout and is exposed twice, through getRoot and as rlMain. The title bar is
 * kept as a nested WxTitleBinding rather than as a view.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;
import com.norsanor.wechat.view.BoldTextView;

public final class ActivityWechatDetailsBinding implements ViewBinding {
    /**
     * The inflated layout's root, kept private and exposed through getRoot so callers get it as a
     * RelativeLayout without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the id black_1. Like every public field here it is set once in the constructor
     * and is never null, because bind reaches the constructor only after this lookup has returned
     * a view.
     */
    @NonNull
    public final LinearLayout black1;

    /**
     * Typed as plain View, so bind accepts any view class under details_bottom_line; callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View detailsBottomLine;

    @NonNull
    public final ImageView iconYspth;

    @NonNull
    public final ImageView ivChannels;

    @NonNull
    public final ImageView ivDescribeNext;

    @NonNull
    public final ImageView ivFxx;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLabelNext;

    @NonNull
    public final ImageView ivMoments;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivTagNext;

    @NonNull
    public final ImageView ivWatermarking;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCause;

    @NonNull
    public final LinearLayout llCauseInfo;

    @NonNull
    public final LinearLayout llDescribe;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llLastChannels;

    @NonNull
    public final LinearLayout llLastCircle;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llNickname;

    /**
     * Declared as a RelativeLayout, unlike the neighbouring ll fields, which are LinearLayouts;
     * code using it must treat it as a RelativeLayout, and the element under ll_no_choose must be
     * one.
     */
    @NonNull
    public final RelativeLayout llNoChoose;

    @NonNull
    public final LinearLayout llNoHimLookMyFriend;

    @NonNull
    public final LinearLayout llNoLookHimFriend;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llOnlyChat;

    @NonNull
    public final LinearLayout llPermission;

    @NonNull
    public final LinearLayout llPhoneNumber;

    @NonNull
    public final LinearLayout llPhoneNumberShow;

    @NonNull
    public final LinearLayout llSignature;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final RelativeLayout rlChannels;

    @NonNull
    public final RelativeLayout rlDetailsTop;

    @NonNull
    public final RelativeLayout rlFxx;

    /**
     * The same object as rootView: bind takes it by casting the root, not by an id lookup, so
     * changes made through rlMain and through getRoot() act on one view.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlMoments;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final RelativeLayout rlTag;

    @NonNull
    public final RelativeLayout rlVideo;

    /**
     * Typed as ScrollView, so callers can scroll it directly, for example with scrollTo or
     * fullScroll, without a cast.
     */
    @NonNull
    public final ScrollView scrollMain;

    /**
     * A nested binding rather than a view; its own fields come from WxTitleBinding.bind applied to
     * the view that bind finds under the titleBar id.
     */
    @NonNull
    public final WxTitleBinding titleBar;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvBlackHint;

    @NonNull
    public final TextView tvChannels;

    @NonNull
    public final TextView tvComplaint;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDescribeTitle1;

    @NonNull
    public final TextView tvDescribeTitle2;

    /**
     * Typed as the app's BoldTextView, so the layout element under tv_fxx must be that class or a
     * subclass, or bind fails with a ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final BoldTextView tvFxx;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabelTitle1;

    @NonNull
    public final TextView tvLabelTitle2;

    @NonNull
    public final TextView tvMoments;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNoHimLookMyFriend;

    @NonNull
    public final TextView tvNoLookHimFriend;

    @NonNull
    public final TextView tvPermission;

    @NonNull
    public final TextView tvPermission2;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTitleNickname;

    @NonNull
    public final TextView tvTitleSignature;

    @NonNull
    public final TextView tvVerify;

    /**
     * Also a BoldTextView; the element under tv_video carries the same class requirement as tvFxx.
     */
    @NonNull
    public final BoldTextView tvVideo;

    @NonNull
    public final View vLabelLine;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineHeader;

    @NonNull
    public final View vNoHimLookMyFriendLine;

    @NonNull
    public final View vPermissionLine;

    @NonNull
    public final View vPhoneNumberLine;

    /**
     * The numbered views view1 to view12 are each typed as plain View, so their ids only have to
     * exist; any view class satisfies the lookup.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    @NonNull
    public final View view12;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    @NonNull
    public final View viewBlack;

    /**
     * Private, so an instance can only come from bind, called directly or through either inflate.
     * Arguments are positional: adding or removing a view means changing this signature, the
     * assignments below and the call at the end of bind together, keeping every field paired with
     * its own argument.
     */
    private ActivityWechatDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout black1,
            @NonNull View detailsBottomLine, @NonNull ImageView iconYspth, @NonNull ImageView ivChannels,
            @NonNull ImageView ivDescribeNext, @NonNull ImageView ivFxx, @NonNull ImageView ivGender,
            @NonNull ImageView ivIcon, @NonNull ImageView ivLabelNext, @NonNull ImageView ivMoments,
            @NonNull ImageView ivMore, @NonNull ImageView ivStar, @NonNull ImageView ivTagNext,
            @NonNull ImageView ivWatermarking, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCause,
            @NonNull LinearLayout llCauseInfo, @NonNull LinearLayout llDescribe, @NonNull LinearLayout llLabel,
            @NonNull LinearLayout llLastChannels, @NonNull LinearLayout llLastCircle, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llNickname, @NonNull RelativeLayout llNoChoose,
            @NonNull LinearLayout llNoHimLookMyFriend, @NonNull LinearLayout llNoLookHimFriend,
            @NonNull LinearLayout llOne, @NonNull LinearLayout llOnlyChat, @NonNull LinearLayout llPermission,
            @NonNull LinearLayout llPhoneNumber, @NonNull LinearLayout llPhoneNumberShow,
            @NonNull LinearLayout llSignature, @NonNull LinearLayout llTag, @NonNull RelativeLayout rlChannels,
            @NonNull RelativeLayout rlDetailsTop, @NonNull RelativeLayout rlFxx, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlMoments, @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlTag,
            @NonNull RelativeLayout rlVideo, @NonNull ScrollView scrollMain, @NonNull WxTitleBinding titleBar,
            @NonNull TextView tvArea, @NonNull TextView tvBlack, @NonNull TextView tvBlackHint,
            @NonNull TextView tvChannels, @NonNull TextView tvComplaint, @NonNull TextView tvDescribe,
            @NonNull TextView tvDescribeTitle1, @NonNull TextView tvDescribeTitle2, @NonNull BoldTextView tvFxx,
            @NonNull TextView tvId, @NonNull TextView tvLabel, @NonNull TextView tvLabelTitle1,
            @NonNull TextView tvLabelTitle2, @NonNull TextView tvMoments, @NonNull TextView tvMore,
            @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvNoHimLookMyFriend,
            @NonNull TextView tvNoLookHimFriend, @NonNull TextView tvPermission, @NonNull TextView tvPermission2,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvReply, @NonNull TextView tvSignature,
            @NonNull TextView tvSource, @NonNull TextView tvTag, @NonNull TextView tvTag2,
            @NonNull TextView tvTitleNickname, @NonNull TextView tvTitleSignature, @NonNull TextView tvVerify,
            @NonNull BoldTextView tvVideo, @NonNull View vLabelLine, @NonNull View vLine,
            @NonNull View vLineHeader, @NonNull View vNoHimLookMyFriendLine, @NonNull View vPermissionLine,
            @NonNull View vPhoneNumberLine, @NonNull View view1, @NonNull View view10, @NonNull View view11,
            @NonNull View view12, @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
            @NonNull View view9, @NonNull View viewBlack) {
        // Plain assignments with no run-time checks; the @NonNull annotations only guide tools, so
        // non-null fields depend on bind having found every view before calling here.
        this.rootView = rootView;
        this.black1 = black1;
        this.detailsBottomLine = detailsBottomLine;
        this.iconYspth = iconYspth;
        this.ivChannels = ivChannels;
        this.ivDescribeNext = ivDescribeNext;
        this.ivFxx = ivFxx;
        this.ivGender = ivGender;
        this.ivIcon = ivIcon;
        this.ivLabelNext = ivLabelNext;
        this.ivMoments = ivMoments;
        this.ivMore = ivMore;
        this.ivStar = ivStar;
        this.ivTagNext = ivTagNext;
        this.ivWatermarking = ivWatermarking;
        this.llBottom = llBottom;
        this.llCause = llCause;
        this.llCauseInfo = llCauseInfo;
        this.llDescribe = llDescribe;
        this.llLabel = llLabel;
        this.llLastChannels = llLastChannels;
        this.llLastCircle = llLastCircle;
        this.llMore = llMore;
        this.llNickname = llNickname;
        this.llNoChoose = llNoChoose;
        this.llNoHimLookMyFriend = llNoHimLookMyFriend;
        this.llNoLookHimFriend = llNoLookHimFriend;
        this.llOne = llOne;
        this.llOnlyChat = llOnlyChat;
        this.llPermission = llPermission;
        this.llPhoneNumber = llPhoneNumber;
        this.llPhoneNumberShow = llPhoneNumberShow;
        this.llSignature = llSignature;
        this.llTag = llTag;
        this.rlChannels = rlChannels;
        this.rlDetailsTop = rlDetailsTop;
        this.rlFxx = rlFxx;
        // rlMain receives the same root object that was passed as rootView.
        this.rlMain = rlMain;
        this.rlMoments = rlMoments;
        this.rlMore = rlMore;
        this.rlTag = rlTag;
        this.rlVideo = rlVideo;
        this.scrollMain = scrollMain;
        // Receives the WxTitleBinding built in bind, not the raw view found under titleBar.
        this.titleBar = titleBar;
        this.tvArea = tvArea;
        this.tvBlack = tvBlack;
        this.tvBlackHint = tvBlackHint;
        this.tvChannels = tvChannels;
        this.tvComplaint = tvComplaint;
        this.tvDescribe = tvDescribe;
        this.tvDescribeTitle1 = tvDescribeTitle1;
        this.tvDescribeTitle2 = tvDescribeTitle2;
        this.tvFxx = tvFxx;
        this.tvId = tvId;
        this.tvLabel = tvLabel;
        this.tvLabelTitle1 = tvLabelTitle1;
        this.tvLabelTitle2 = tvLabelTitle2;
        this.tvMoments = tvMoments;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvNoHimLookMyFriend = tvNoHimLookMyFriend;
        this.tvNoLookHimFriend = tvNoLookHimFriend;
        this.tvPermission = tvPermission;
        this.tvPermission2 = tvPermission2;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReply = tvReply;
        this.tvSignature = tvSignature;
        this.tvSource = tvSource;
        this.tvTag = tvTag;
        this.tvTag2 = tvTag2;
        this.tvTitleNickname = tvTitleNickname;
        this.tvTitleSignature = tvTitleSignature;
        this.tvVerify = tvVerify;
        this.tvVideo = tvVideo;
        this.vLabelLine = vLabelLine;
        this.vLine = vLine;
        this.vLineHeader = vLineHeader;
        this.vNoHimLookMyFriendLine = vNoHimLookMyFriendLine;
        this.vPermissionLine = vPermissionLine;
        this.vPhoneNumberLine = vPhoneNumberLine;
        this.view1 = view1;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.viewBlack = viewBlack;
    }

    /**
     * Returns the root that inflate created or that the caller handed to bind; the RelativeLayout
     * return type narrows ViewBinding's View so callers can use RelativeLayout methods directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
     * are not turned into layout params; the caller places the returned root itself, for example
     * by passing getRoot() to setContentView.
     */
    @NonNull
    public static ActivityWechatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call below throws a NullPointerException after inflation has already
     * happened.
     */
    @NonNull
    public static ActivityWechatDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build layout params of the parent's type for the
        // root, yet attachToRoot is always false here, so inflation itself never adds the view.
        // Example: inflate(inflater, container, false) gives a root laid out by container's rules
        // but not yet inside container.
        View root = inflater.inflate(R.layout.activity_wechat_details, parent, false);
        // Attaching by hand keeps root as the layout's own root; had LayoutInflater attached it,
        // inflate would have returned parent instead, and bind could not look up the layout's
        // views from that.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent, so a layout lacking one of them never yields a
        // binding from either inflate method.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate, provided its root is a RelativeLayout and
     * it holds every required id; otherwise it throws and returns nothing.
     */
    @NonNull
    public static ActivityWechatDetailsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception below.
        int id;
        // A labeled block used for early exit: a failed lookup breaks out of it, skipping all
        // later lookups and the return, and control falls through to the exception code after the
        // block. The label shares its name with the String declared after the block; Java keeps
        // labels and variables in separate namespaces, so they do not clash.
        missingId: {
            // Checks run in this fixed order and stop at the first failure, so only one missing id
            // is ever reported even when several are absent.
            id = R.id.black_1;
            // findChildViewById is generic, so its result is cast to LinearLayout at this
            // assignment; a view of another class under black_1 throws a ClassCastException here.
            // It searches the root's children and their descendants, not the root itself,
            // returning the first match it meets.
            LinearLayout black1 = ViewBindings.findChildViewById(rootView, id);
            // If rootView is not a ViewGroup at all, this first lookup already returns null, so
            // bind reports black_1 as the missing view.
            if (black1 == null) {
                break missingId;
            }

            // Plain View lookups like this one accept any view class, so only an absent id can
            // make them fail.
            id = R.id.details_bottom_line;
            View detailsBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (detailsBottomLine == null) {
                break missingId;
            }

            id = R.id.icon_yspth;
            ImageView iconYspth = ViewBindings.findChildViewById(rootView, id);
            if (iconYspth == null) {
                break missingId;
            }

            id = R.id.iv_channels;
            ImageView ivChannels = ViewBindings.findChildViewById(rootView, id);
            if (ivChannels == null) {
                break missingId;
            }

            id = R.id.iv_describe_next;
            ImageView ivDescribeNext = ViewBindings.findChildViewById(rootView, id);
            if (ivDescribeNext == null) {
                break missingId;
            }

            id = R.id.iv_fxx;
            ImageView ivFxx = ViewBindings.findChildViewById(rootView, id);
            if (ivFxx == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_label_next;
            ImageView ivLabelNext = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelNext == null) {
                break missingId;
            }

            id = R.id.iv_moments;
            ImageView ivMoments = ViewBindings.findChildViewById(rootView, id);
            if (ivMoments == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_tag_next;
            ImageView ivTagNext = ViewBindings.findChildViewById(rootView, id);
            if (ivTagNext == null) {
                break missingId;
            }

            id = R.id.iv_watermarking;
            ImageView ivWatermarking = ViewBindings.findChildViewById(rootView, id);
            if (ivWatermarking == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_cause;
            LinearLayout llCause = ViewBindings.findChildViewById(rootView, id);
            if (llCause == null) {
                break missingId;
            }

            id = R.id.ll_cause_info;
            LinearLayout llCauseInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCauseInfo == null) {
                break missingId;
            }

            id = R.id.ll_describe;
            LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
            if (llDescribe == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.ll_last_channels;
            LinearLayout llLastChannels = ViewBindings.findChildViewById(rootView, id);
            if (llLastChannels == null) {
                break missingId;
            }

            id = R.id.ll_last_circle;
            LinearLayout llLastCircle = ViewBindings.findChildViewById(rootView, id);
            if (llLastCircle == null) {
                break missingId;
            }

            // This id is spelled llMore in camel case while its neighbours use underscores; R
            // field names follow the layout's android:id exactly, so renaming that id means
            // changing this line too.
            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_nickname;
            LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
            if (llNickname == null) {
                break missingId;
            }

            // The element under ll_no_choose must be a RelativeLayout or a subclass for the cast
            // at this assignment to succeed.
            id = R.id.ll_no_choose;
            RelativeLayout llNoChoose = ViewBindings.findChildViewById(rootView, id);
            if (llNoChoose == null) {
                break missingId;
            }

            id = R.id.ll_no_him_look_my_friend;
            LinearLayout llNoHimLookMyFriend = ViewBindings.findChildViewById(rootView, id);
            if (llNoHimLookMyFriend == null) {
                break missingId;
            }

            id = R.id.ll_no_look_him_friend;
            LinearLayout llNoLookHimFriend = ViewBindings.findChildViewById(rootView, id);
            if (llNoLookHimFriend == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_only_chat;
            LinearLayout llOnlyChat = ViewBindings.findChildViewById(rootView, id);
            if (llOnlyChat == null) {
                break missingId;
            }

            id = R.id.ll_permission;
            LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
            if (llPermission == null) {
                break missingId;
            }

            id = R.id.ll_phone_number;
            LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ll_phone_number_show;
            LinearLayout llPhoneNumberShow = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneNumberShow == null) {
                break missingId;
            }

            id = R.id.ll_signature;
            LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
            if (llSignature == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.rl_channels;
            RelativeLayout rlChannels = ViewBindings.findChildViewById(rootView, id);
            if (rlChannels == null) {
                break missingId;
            }

            id = R.id.rl_details_top;
            RelativeLayout rlDetailsTop = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailsTop == null) {
                break missingId;
            }

            id = R.id.rl_fxx;
            RelativeLayout rlFxx = ViewBindings.findChildViewById(rootView, id);
            if (rlFxx == null) {
                break missingId;
            }

            // No id lookup and no null check: rlMain is the root itself, cast to RelativeLayout.
            // id still holds rl_fxx here, which is harmless because nothing can break out before
            // id is reassigned for rl_moments. If rootView is not a RelativeLayout, this cast
            // throws a ClassCastException only after every earlier lookup has succeeded.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.rl_moments;
            RelativeLayout rlMoments = ViewBindings.findChildViewById(rootView, id);
            if (rlMoments == null) {
                break missingId;
            }

            id = R.id.rl_more;
            RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.rl_tag;
            RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
            if (rlTag == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.scroll_main;
            // The element under scroll_main must be a ScrollView or a subclass; a
            // HorizontalScrollView would not do, since that class does not extend ScrollView.
            ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
            if (scrollMain == null) {
                break missingId;
            }

            // Kept as a plain View because no field stores it directly; it only feeds the nested
            // binding built next.
            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found, before the lookups below
            // have run; the returned object, not the view, goes to the constructor's titleBar
            // argument.
            WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_black;
            TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBlack == null) {
                break missingId;
            }

            id = R.id.tv_black_hint;
            TextView tvBlackHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackHint == null) {
                break missingId;
            }

            id = R.id.tv_channels;
            TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
            if (tvChannels == null) {
                break missingId;
            }

            id = R.id.tv_complaint;
            TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaint == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_describe_title_1;
            TextView tvDescribeTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribeTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_describe_title_2;
            TextView tvDescribeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribeTitle2 == null) {
                break missingId;
            }

            // Cast to BoldTextView at this assignment, so a plain TextView under tv_fxx passes the
            // null check's position in the order but fails the cast first, with a
            // ClassCastException.
            id = R.id.tv_fxx;
            BoldTextView tvFxx = ViewBindings.findChildViewById(rootView, id);
            if (tvFxx == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label_title_1;
            TextView tvLabelTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_label_title_2;
            TextView tvLabelTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_moments;
            TextView tvMoments = ViewBindings.findChildViewById(rootView, id);
            if (tvMoments == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_no_him_look_my_friend;
            TextView tvNoHimLookMyFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvNoHimLookMyFriend == null) {
                break missingId;
            }

            id = R.id.tv_no_look_him_friend;
            TextView tvNoLookHimFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvNoLookHimFriend == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            id = R.id.tv_permission2;
            TextView tvPermission2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission2 == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_tag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tv_title_nickname;
            TextView tvTitleNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNickname == null) {
                break missingId;
            }

            id = R.id.tv_title_signature;
            TextView tvTitleSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSignature == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }

            // Same class requirement as tv_fxx: the element under tv_video must be a BoldTextView.
            id = R.id.tv_video;
            BoldTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            // The v_ lines and numbered views that follow are plain View lookups, each failing
            // only when its id is absent.
            id = R.id.v_label_line;
            View vLabelLine = ViewBindings.findChildViewById(rootView, id);
            if (vLabelLine == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_header;
            View vLineHeader = ViewBindings.findChildViewById(rootView, id);
            if (vLineHeader == null) {
                break missingId;
            }

            id = R.id.v_no_him_look_my_friend_line;
            View vNoHimLookMyFriendLine = ViewBindings.findChildViewById(rootView, id);
            if (vNoHimLookMyFriendLine == null) {
                break missingId;
            }

            id = R.id.v_permission_line;
            View vPermissionLine = ViewBindings.findChildViewById(rootView, id);
            if (vPermissionLine == null) {
                break missingId;
            }

            id = R.id.v_phone_number_line;
            View vPhoneNumberLine = ViewBindings.findChildViewById(rootView, id);
            if (vPhoneNumberLine == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Checks follow the textual order of the names, so view10, view11 and view12 come
            // before view2; if view2 and view10 are both missing, the exception names view10.
            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Last check: reaching the return below means every id above resolved to a view of its
            // declared type.
            id = R.id.view_black;
            View viewBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewBlack == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and rlMain end up
            // holding the same object. Arguments must follow the constructor's order exactly; many
            // neighbours share a type, so swapping two TextViews here would still compile but bind
            // each field to the wrong view.
            return new ActivityWechatDetailsBinding((RelativeLayout) rootView, black1, detailsBottomLine,
                    iconYspth, ivChannels, ivDescribeNext, ivFxx, ivGender, ivIcon, ivLabelNext, ivMoments,
                    ivMore, ivStar, ivTagNext, ivWatermarking, llBottom, llCause, llCauseInfo, llDescribe,
                    llLabel, llLastChannels, llLastCircle, llMore, llNickname, llNoChoose, llNoHimLookMyFriend,
                    llNoLookHimFriend, llOne, llOnlyChat, llPermission, llPhoneNumber, llPhoneNumberShow,
                    llSignature, llTag, rlChannels, rlDetailsTop, rlFxx, rlMain, rlMoments, rlMore, rlTag,
                    rlVideo, scrollMain, binding_titleBar, tvArea, tvBlack, tvBlackHint, tvChannels,
                    tvComplaint, tvDescribe, tvDescribeTitle1, tvDescribeTitle2, tvFxx, tvId, tvLabel,
                    tvLabelTitle1, tvLabelTitle2, tvMoments, tvMore, tvName, tvNickname, tvNoHimLookMyFriend,
                    tvNoLookHimFriend, tvPermission, tvPermission2, tvPhoneNumber, tvReply, tvSignature,
                    tvSource, tvTag, tvTag2, tvTitleNickname, tvTitleSignature, tvVerify, tvVideo, vLabelLine,
                    vLine, vLineHeader, vNoHimLookMyFriendLine, vPermissionLine, vPhoneNumberLine, view1,
                    view10, view11, view12, view2, view3, view4, view5, view6, view7, view8, view9, viewBlack);
        }
        // Reached only through a break, so id holds the resource id of the first view not found.
        // getResourceName turns it into the full name, for example com.norsanor.wechat:id/tv_name
        // for a missing tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in this class catches this exception, so it leaves bind and, through it, both
        // inflate methods; no binding object is created, and the views already found are simply
        // dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
