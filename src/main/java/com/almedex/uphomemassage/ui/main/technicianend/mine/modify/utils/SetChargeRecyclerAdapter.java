package com.almedex.uphomemassage.ui.main.technicianend.mine.modify.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almedex.uphomemassage.databinding.ItemSetChargeRecyclerLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/***
 * 身高、体重、性别、星座选项列表的适配器：每条显示一个文字，点击回调该文字
 */

public class SetChargeRecyclerAdapter extends RecyclerView.Adapter<SetChargeRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mData = new ArrayList<>();
    private ItemClickListener<String> mItemClickListener;

    public SetChargeRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * 替换全部选项
     */
    public void loadData(List<String> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<String> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSetChargeRecyclerLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String bean = mData.get(position);
        holder.binding.contentTv.setText(bean);
        holder.binding.contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mItemClickListener) {
                    mItemClickListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSetChargeRecyclerLayoutBinding binding;

        ViewHolder(ItemSetChargeRecyclerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
