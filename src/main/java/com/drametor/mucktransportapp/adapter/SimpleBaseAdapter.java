/*
 * Base class for ListView and GridView adapters. It holds the data list, context and inflater for
 * subclasses, which only need getView. Count, item lookup and ids all come from the list.
 */
package com.drametor.mucktransportapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 适配器基类：持有数据、上下文和 LayoutInflater
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected Context context;
    protected LayoutInflater mInflater;

    public SimpleBaseAdapter(List<T> mList, Context context) {
        this.mList = mList;
        this.context = context;
        // The inflater is built once from the given context and reused by every getView in
        // subclasses.
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount there is no null guard; callers must pass a position from 0 to
        // getCount()-1 on a non-null list.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }
}
