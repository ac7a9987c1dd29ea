/*
 * Supplies spinner views for a list of strings, using the same single-text layout for the closed
 * spinner and for each drop-down entry.
 */
package com.app.remind.gybao.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.remind.gybao.R;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final List<String> items;

    public CustomSpinnerAdapter(Context context, List<String> items) {
        super(context, R.layout.fragment_mes_spinner_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so no view is reused.
        // Passing false lets the parent handle attaching.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fragment_mes_spinner_item, parent, false);

        TextView textView = view.findViewById(R.id.mes_spinner_tv);
        textView.setText(items.get(position));

        return view;
    }

    /**
     * Delegating to getView keeps drop-down entries identical to the collapsed spinner's view.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // 自定义下拉选项视图
        return getView(position, convertView, parent);
    }
}
