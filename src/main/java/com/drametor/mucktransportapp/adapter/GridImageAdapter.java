/*
 * Shows a list of image paths as a grid of square cells, followed by one trailing "add" cell while
 * fewer than selectMax images are held. Cell size comes from the screen width, so three cells fit
 * across a row. Tapping the add cell calls onAddPicClick, and tapping a picture's delete icon
 * removes that path and redraws the cells that shift. Each bind and each delete reports the
 * current count through onCount, tagged with the adapter's type so that one listener can serve
 * several adapters.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Screen width minus 10dp, split three ways. On a 1080px screen at density 3, that is (1080 -
     * 30) / 3 = 350px.
     */
    int width = 0;
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();

    /**
     * 最大图片选择数量
     */
    private int selectMax = 9;
    /**
     * Value passed back in every listener call. It is 1 unless the three-argument constructor sets
     * it.
     */
    private int type = 1;
    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        width=(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10))/3;
    }
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener,int type) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.type=type;
        width=(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10))/3;
    }
    /**
     * If the list was full, for example 9 of 9, dropping to 8 brings the add cell back at the end,
     * so an insert is also announced there.
     */
    public void delete(int position){
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                notifyItemRangeChanged(position, list.size() );
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later removals here also change the
     * caller's list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list through it.
     */
    public ArrayList<String> getData() {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }


    /**
     * Unlike delete, this sends no change notification to the adapter.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }


    @Override
    public int getItemCount() {
        // With 3 images and a maximum of 9, this gives 4 cells. With 9 images there are exactly 9
        // cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_image_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The add cell always sits at the index just past the last image.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.item.setLayoutParams(new RelativeLayout.LayoutParams(width,width));
        // Picture and add icon are 20dp smaller than their cell, leaving a margin around them.
        holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width-SizeUtils.dp2px(20),width-SizeUtils.dp2px(20)));
        holder.ivAdd.setLayoutParams(new RelativeLayout.LayoutParams(width-SizeUtils.dp2px(20),width-SizeUtils.dp2px(20)));
        if (mOnAddPicClickListener != null) {
            // Runs on every bind, so onCount can be called many times for one list.
            mOnAddPicClickListener.onCount(list.size(),type);
        }
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.delete.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.ivAdd.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick(type));
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            GlideUtils.load(mInflater.getContext(), holder.image, list.get(position));
            holder.delete.setOnClickListener(v -> {
                // Reads the holder's current position instead of the bound one, because earlier
                // removals may have shifted this cell since it was bound.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    notifyItemRangeChanged(index, list.size() );
                    mOnAddPicClickListener.onCount(list.size(),type);

                }
            });
            String path = list.get(position);
            if (path == null) {

            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView delete;
        ImageView image;
        ImageView ivAdd;
        RelativeLayout item;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onAddPicClick fires from the add cell, and onCount reports the current number of images.
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type);
        void onCount(int num,int type);

    }
}
