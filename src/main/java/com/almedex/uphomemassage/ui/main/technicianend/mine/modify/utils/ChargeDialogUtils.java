/*
 * Builds and shows a bottom-anchored wheel picker dialog for height, weight, gender or zodiac
 * sign, then reports the chosen text to one registered ChargeClickListener. showOptionDialog
 * creates the dialog and lets setDialogView fill the option list and wire the buttons. It then
 * stretches the window to the screen width. The singleton keeps the option list, the current
 * selection and the listener as fields that every dialog shares. Each new dialog resets the list
 * and the selection, and the button handlers read these fields when they are clicked. The listener
 * must be set before a confirm for the choice to be delivered, and destroy removes it.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almedex.uphomemassage.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 *
 * 修改个人信息的工具
 */

public class ChargeDialogUtils {

    //身高
    public static final int HIGH = 0;
    //体重
    public static final int BODY = 1;
    //性别
    public static final int SEX = 2;
    //星座
    public static final int STAR = 3;

    /**
     * Marked volatile so that double-checked locking publishes a fully constructed instance to
     * other threads.
     */
    private static volatile ChargeDialogUtils chargeDialogUtils;

    private ChargeDialogUtils() {
    }

    public static ChargeDialogUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that raced past the outer check from each creating an instance.
        if (chargeDialogUtils == null) {
            synchronized (ChargeDialogUtils.class) {
                if (chargeDialogUtils == null) {
                    chargeDialogUtils = new ChargeDialogUtils();
                }
            }
        }
        return chargeDialogUtils;
    }

    /**
     * 获取信息展示的Dialog
     *
     * @param type 展示类型 0-身高 1-体重 2-性别 3-星座
     */
    public void showOptionDialog(Context mContext, int type) {
        if (null == mContext) {
            return;
        }
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // Showing a dialog for an activity that is finishing or destroyed fails with a bad
            // window token, so the method returns early.
            boolean isDestroy = activity.isFinishing() || activity.isDestroyed();
            if (isDestroy) {
                return;
            }
        }
        final Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_charge_layout, null);
        // Called before setContentView. It resets the shared list and selection and attaches the
        // click handlers.
        setDialogView(mContext, view, mDialog, type);
        mDialog.setContentView(view);
        // The size stays at (0,0) if the window service is not a WindowManager, so the dialog
        // width would then be set to 0.
        Point size = new Point();
        Object windowObj = mContext.getSystemService(Context.WINDOW_SERVICE);
        if(windowObj instanceof WindowManager){
            ((WindowManager) windowObj).getDefaultDisplay().getSize(size);
        }
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = size.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogSlideBottomAnimation);
        }
        //dialog外点击是否有效果
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Replaced on every setDialogView. The handlers read this field, not a copy of it.
     */
    private List<String> beans = new ArrayList<>();
    /**
     * An empty value means the picker has not reported a selection yet. A confirm then falls back
     * to the middle option.
     */
    private String mOptionSelectStr = "";

    private void setDialogView(Context context, View view, final Dialog mDialog, final int index) {
        TextView mCancelTv = view.findViewById(R.id.cancel_tv);
        beans = new ArrayList<>();
        mOptionSelectStr = "";
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView mTitleTv = view.findViewById(R.id.title_tv);
        View mTitleLy = view.findViewById(R.id.title_ly);
        // Any other type value leaves the list empty and the title unchanged.
        switch (index) {
            case HIGH:
                mTitleTv.setText(R.string.str_high_title_des);
                // The range 140 to 250 inclusive gives 111 entries. The middle index, 111/2 = 55,
                // holds "195".
                for (int i = 140; i <= 250; i++) {
                    beans.add(String.valueOf(i));
                }
                break;
            case BODY:
                mTitleTv.setText(R.string.str_body_title_des);
                // The range 30 to 100 gives 71 entries. The middle index, 35, holds "65".
                for (int i = 30; i <= 100; i++) {
                    beans.add(String.valueOf(i));
                }
                break;
            case SEX:
                // Hiding the title row also turns on tap-to-confirm further down.
                mTitleLy.setVisibility(View.GONE);
                beans.add(context.getString(R.string.str_gender_female));
                beans.add(context.getString(R.string.str_gender_male));
                break;
            case STAR:
                String[] starList = context.getResources().getStringArray(R.array.star_list);
                beans.addAll(Arrays.asList(starList));
                break;
        }
        final SetChargeRecyclerAdapter adapter = new SetChargeRecyclerAdapter(context);
        RecyclerView mContentRv = (RecyclerView) view.findViewById(R.id.content_rv);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(context.getApplicationContext(), mContentRv, RecyclerView.VERTICAL, false, 3, 0.3F, true);
        mContentRv.setLayoutManager(pickerLayoutManager);
        mContentRv.setAdapter(adapter);
        adapter.loadData(beans);
        // Starts the wheel at the middle entry, the same index the confirm fallback uses.
        mContentRv.smoothScrollToPosition(beans.size() / 2);
        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position) {
                // Ignores positions past the end of the list.
                if (beans.size() > position) {
                    mOptionSelectStr = beans.get(position);
                }
            }
        });
        // Only for gender, whose title row is hidden, does tapping an item confirm at once. It
        // reports mOptionSelectStr, not the tapped bean.
        if (mTitleLy.getVisibility() == View.GONE) {
            adapter.setItemClickListener(new ItemClickListener<String>() {
                @Override
                public void onClick(String bean) {
                    if (null != clickListener) {
                        if (TextUtils.isEmpty(mOptionSelectStr)) {
                            // For gender the list has two entries, so 2/2 = 1 picks the male
                            // string.
                            mOptionSelectStr = beans.get(beans.size() / 2);
                        }
                        // indexOf returns the first position holding that text.
                        clickListener.onClick(index, mOptionSelectStr, beans.indexOf(mOptionSelectStr));
                    }
                    // Cleared even when no listener is set, so the next dialog starts with no
                    // selection.
                    mOptionSelectStr = "";
                    mDialog.dismiss();
                }
            });
        }
        // The same variable is reused for the confirm button.
        mCancelTv = view.findViewById(R.id.confirm_tv);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    if (TextUtils.isEmpty(mOptionSelectStr)) {
                        mOptionSelectStr = beans.get(beans.size() / 2);
                    }
                    clickListener.onClick(index, mOptionSelectStr, beans.indexOf(mOptionSelectStr));
                }
                mOptionSelectStr = "";
                mDialog.dismiss();
            }
        });
    }
    private ChargeClickListener clickListener;

    /**
     * 设置点击事件的监听
     */
    public void setChargeClickListener(ChargeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 删除点击事件的监听
     */
    public void destroy() {
        // Once the listener is cleared, a confirm or item tap only dismisses the dialog.
        if (clickListener != null) {
            clickListener = null;
        }
    }
}
