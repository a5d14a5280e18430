/*
 * Binds the activity_technician_wallet layout, giving typed access to twenty-two descendant views
 * under a ConstraintLayout root. These include text views, images, a LinearLayout, a RecyclerView,
 * a SmartRefreshLayout and several plain Views. Control runs from either inflate overload into
 * bind, which looks up every id in declaration order. It builds the binding through the private
 * constructor only after all twenty-two are found. Otherwise it stops at the first missing id and
 * throws a NullPointerException carrying that id's resource name, so callers never see a binding
 * with absent views.
 */
package com.almedex.uphomemassage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almedex.uphomemassage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTechnicianWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivBlack;

  @NonNull
  public final AppCompatImageView ivNotEarnestMoney;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvBankCard;

  @NonNull
  public final AppCompatTextView tvCashWithdrawal;

  @NonNull
  public final AppCompatTextView tvCashWithdrawalNum;

  @NonNull
  public final AppCompatTextView tvCurrentBalance;

  @NonNull
  public final AppCompatTextView tvCurrentBalanceNum;

  @NonNull
  public final AppCompatTextView tvEarnestMoney;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawCash;

  @NonNull
  public final AppCompatTextView tvWithdrawalAmount;

  @NonNull
  public final AppCompatTextView tvWithdrawalAmountNum;

  @NonNull
  public final View vCashWithdrawal;

  @NonNull
  public final View vCurrentBalance;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vWithdrawalAmount;

  private ActivityTechnicianWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivBlack, @NonNull AppCompatImageView ivNotEarnestMoney,
      @NonNull LinearLayout lyTime, @NonNull RecyclerView rlList,
      @NonNull SmartRefreshLayout swRefresh, @NonNull AppCompatTextView tvBankCard,
      @NonNull AppCompatTextView tvCashWithdrawal, @NonNull AppCompatTextView tvCashWithdrawalNum,
      @NonNull AppCompatTextView tvCurrentBalance, @NonNull AppCompatTextView tvCurrentBalanceNum,
      @NonNull AppCompatTextView tvEarnestMoney, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWithdrawCash,
      @NonNull AppCompatTextView tvWithdrawalAmount,
      @NonNull AppCompatTextView tvWithdrawalAmountNum, @NonNull View vCashWithdrawal,
      @NonNull View vCurrentBalance, @NonNull View vLine, @NonNull View vWithdrawalAmount) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivNotEarnestMoney = ivNotEarnestMoney;
    this.lyTime = lyTime;
    this.rlList = rlList;
    this.swRefresh = swRefresh;
    this.tvBankCard = tvBankCard;
    this.tvCashWithdrawal = tvCashWithdrawal;
    this.tvCashWithdrawalNum = tvCashWithdrawalNum;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceNum = tvCurrentBalanceNum;
    this.tvEarnestMoney = tvEarnestMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWithdrawCash = tvWithdrawCash;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalAmountNum = tvWithdrawalAmountNum;
    this.vCashWithdrawal = vCashWithdrawal;
    this.vCurrentBalance = vCurrentBalance;
    this.vLine = vLine;
    this.vWithdrawalAmount = vWithdrawalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup. It is the view a caller would attach or set as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned tree is unattached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so the result is the layout root itself. When
    // attachToParent is true, the root is added by hand, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_technician_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block used as an early exit. Every lookup first writes its id into id, so after a
    // break, id holds exactly the view that was not found.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_black;
      AppCompatImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_not_earnest_money;
      AppCompatImageView ivNotEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivNotEarnestMoney == null) {
        break missingId;
      }

      id = R.id.ly_time;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // ly_time were not a LinearLayout, this would throw a ClassCastException rather than the
      // missing-view NullPointerException.
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // Uses the camelCase id noted on the field. Renaming it in the layout without changing this
      // line breaks compilation against R.id.
      id = R.id.swRefresh;
      SmartRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      AppCompatTextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_cash_withdrawal;
      AppCompatTextView tvCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_cash_withdrawal_num;
      AppCompatTextView tvCashWithdrawalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdrawalNum == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      AppCompatTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_balance_num;
      AppCompatTextView tvCurrentBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_earnest_money;
      AppCompatTextView tvEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnestMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cash;
      AppCompatTextView tvWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCash == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      AppCompatTextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount_num;
      AppCompatTextView tvWithdrawalAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmountNum == null) {
        break missingId;
      }

      id = R.id.v_cash_withdrawal;
      View vCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (vCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.v_current_balance;
      View vCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentBalance == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_withdrawal_amount;
      View vWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The argument order must match the
      // constructor's parameter list, since many parameters share the AppCompatTextView or View
      // type and a swap would compile unnoticed.
      return new ActivityTechnicianWalletBinding((ConstraintLayout) rootView, clInfo, clTitle,
          ivBlack, ivNotEarnestMoney, lyTime, rlList, swRefresh, tvBankCard, tvCashWithdrawal,
          tvCashWithdrawalNum, tvCurrentBalance, tvCurrentBalanceNum, tvEarnestMoney, tvTime,
          tvTitle, tvWithdrawCash, tvWithdrawalAmount, tvWithdrawalAmountNum, vCashWithdrawal,
          vCurrentBalance, vLine, vWithdrawalAmount);
    }
    // Example: if rl_list is absent, the five lookups from cl_info through ly_time succeed, the
    // sixth breaks with id still set to R.id.rl_list, and the message ends in id/rl_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
