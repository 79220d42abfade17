// Stand-in for BannerViewPager's (com.github.zhpanvip:bannerviewpager, JitPack only) page adapter:
// only the members the app uses. Each page inflates getLayoutId and is bound through bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

  protected List<T> mList = new ArrayList<>();

  View.OnClickListener pageClickListener;

  void setData(List<T> list) {
    mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    notifyDataSetChanged();
  }

  public List<T> getData() {
    return mList;
  }

  @NonNull
  @Override
  public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return new BaseViewHolder<>(view);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
    holder.itemView.setTag(position);
    holder.itemView.setOnClickListener(pageClickListener);
    bindData(holder, mList.get(position), position, mList.size());
  }

  @Override
  public int getItemCount() {
    // Only the list size; the real adapter reports a far larger count while looping, so pages wrap
    // round.
    return mList.size();
  }

  protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

  public abstract int getLayoutId(int viewType);
}
