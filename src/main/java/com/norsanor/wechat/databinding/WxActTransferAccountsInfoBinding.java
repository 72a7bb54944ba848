/*
 * Gives typed, non-null access to the views of a transfer account details layout whose root is a
 * LinearLayout. Callers inflate the layout through one of the inflate methods or pass an existing
 * tree to bind. Bind looks up each required id in a fixed order and creates the object only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norsanor.wechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanor.wechat.R;

/**
 * Fields are final and set once in the constructor, so one instance always refers to the same
 * views.
 */
public final class WxActTransferAccountsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final RelativeLayout rlChangeInto;

  @NonNull
  public final RelativeLayout rlCollectMoney;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * A nested binding for the included title bar, built in bind from the view found under titleBar.
   */
  @NonNull
  public final WxTitleBinding titleBar;

  @NonNull
  public final TextView tvCollectEndTime;

  @NonNull
  public final TextView tvCreateInfo;

  @NonNull
  public final TextView tvTransferStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; bind calls it only after every argument has passed its null check.
   */
  private WxActTransferAccountsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etUser, @NonNull RelativeLayout rlChangeInto,
      @NonNull RelativeLayout rlCollectMoney, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlUser, @NonNull WxTitleBinding titleBar,
      @NonNull TextView tvCollectEndTime, @NonNull TextView tvCreateInfo,
      @NonNull TextView tvTransferStartTime, @NonNull TextView tvType, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etUser = etUser;
    this.rlChangeInto = rlChangeInto;
    this.rlCollectMoney = rlCollectMoney;
    this.rlType = rlType;
    this.rlUser = rlUser;
    this.titleBar = titleBar;
    this.tvCollectEndTime = tvCollectEndTime;
    this.tvCreateInfo = tvCreateInfo;
    this.tvTransferStartTime = tvTransferStartTime;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets layout params only once it is added somewhere
   * else.
   */
  @NonNull
  public static WxActTransferAccountsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static WxActTransferAccountsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the check below; parent is still passed so the inflater
    // can derive layout params from it.
    View root = inflater.inflate(R.layout.wx_act_transfer_accounts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActTransferAccountsInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value names the failed lookup when control
    // breaks out.
    int id;
    // Lookups run from et_money down to tv_user; the first null ends the block and only that id is
    // reported.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.rl_change_into;
      RelativeLayout rlChangeInto = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeInto == null) {
        break missingId;
      }

      id = R.id.rl_collect_money;
      RelativeLayout rlCollectMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectMoney == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is located as a plain View and checked for null before it is wrapped below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before the later text views are checked, so an error inside the title's
      // bind surfaces ahead of them.
      WxTitleBinding binding_titleBar = WxTitleBinding.bind(titleBar);

      id = R.id.tv_collect_end_time;
      TextView tvCollectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_create_info;
      TextView tvCreateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateInfo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_start_time;
      TextView tvTransferStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Unlike the transfer2 binding, the cast to LinearLayout comes only here, after all lookups,
      // so a root of another type that has every child fails with ClassCastException at this
      // point.
      return new WxActTransferAccountsInfoBinding((LinearLayout) rootView, etMoney, etUser,
          rlChangeInto, rlCollectMoney, rlType, rlUser, binding_titleBar, tvCollectEndTime,
          tvCreateInfo, tvTransferStartTime, tvType, tvUser);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
