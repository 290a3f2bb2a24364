/*
 * Keeps a grid of photo paths limited by number, using an empty string as the trailing "add" tile,
 * and inflates rows from item_grid_photos. The isAdd and isDelete flags decide when showAdd,
 * HideAdd, delete, addAllData and autoHideShowAdd put the placeholder in or take it out. getView
 * shows the add icon for the placeholder and a delete button for other entries, and forwards taps
 * on empty entries to OnClickAddListener. getPhotoCount and getDataList leave the placeholder out.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPhotosAdapter extends SimpleBaseAdapter<String> {

    private OnClickAddListener onClickAddListener;

    /**
     * Upper bound: showAdd appends the placeholder only while the list is shorter than this.
     */
    private int number;
    /**
     * True while the list ends in the empty placeholder; getPhotoCount subtracts one for it.
     */
    private boolean isAdd = true;
    /**
     * Allows delete to re-add the placeholder once, until addAllData reaches exactly number or
     * autoHideShowAdd trims the list and clears it.
     */
    private boolean isDelete = false;


    public AddPhotosAdapter(Context context, int number,OnClickAddListener onClickAddListener) {
        super(new ArrayList<String>(), context);
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        // With number above 0, the new adapter starts holding just the add tile.
        showAdd();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse, and its holder is kept in the
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_photos, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String item = mList.get(position);
        if (TextUtils.isEmpty(item) && isAdd) {
            viewHolder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context,viewHolder.imgPhoto, item, R.mipmap.ic_add_photo);

        } else {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context,viewHolder.imgPhoto,item);
        }
        // On each bind, a list that currently lacks the placeholder gets one appended by showAdd
        // if it is below number.
        autoHideShowAdd();
        // Deletes the index captured at bind time.
        viewHolder.imgDelete.setOnClickListener(v -> {
            delete(position);
        });
        viewHolder.imgPhoto.setOnClickListener(view -> {
            // Only empty entries are forwarded, so taps on real photos are ignored here.
            if (TextUtils.isEmpty(item)) {
                onClickAddListener.onClickAdd(position);
            }
        });

        return convertView;
    }

    /**
     * Example: number 2, [a, b], isAdd false; deleting index 0 leaves [b], and size 1 equals 2-1,
     * so [b, ""] follows with isAdd and isDelete set.
     */
    private void delete(int position) {
        mList.remove(position);
        if (mList.size() == number-1 && !isDelete && !isAdd) {
            isDelete = true;
            mList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Example: [a, b, ""] with isAdd true gives 2.
     */
    public int getPhotoCount() {
        return isAdd ? getCount() - 1 : getCount();
    }

    /**
     * Appends after removing any trailing placeholder, then re-adds it if there is room. number 2
     * with [""] plus [a] gives [a, ""].
     */
    public void addAllData(List<String> list) {
        if (isAdd) {
            HideAdd();
        }
        mList.addAll(list);
        // A list filled exactly to number clears isDelete.
        if (mList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    public void showAdd() {
        if (mList.size() < number) {
            mList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    /**
     * Indexes size-1, so an empty list throws IndexOutOfBoundsException.
     */
    public void HideAdd() {
        int position = mList.size() - 1;
        if (TextUtils.isEmpty(mList.get(position))) {
            mList.remove(position);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    /**
     * The removal branch needs size number+1 ending in an empty entry. Otherwise, when isAdd is
     * false, it defers to showAdd.
     */
    public void autoHideShowAdd() {
        int position = mList.size() - 1;
        if (position == number && TextUtils.isEmpty(mList.get(position))) {
            mList.remove(position);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }

    /**
     * Returns a fresh list of non-empty paths only.
     */
    public List<String> getDataList(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if(!TextUtils.isEmpty(mList.get(i))){
                list.add(mList.get(i));
            }
        }
        return list;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
