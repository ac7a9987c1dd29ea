/*
 * Dialog that shows a ListView of accounts backed by a DouYinAccountAdapter, uses
 * dialog_select_account as its layout and opens through the base class's showDialog.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.widget.ListView;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.adapter.DouYinAccountAdapter;

public class SelectDouYinAccountDialog extends BaseDialog {

    private DouYinAccountAdapter adapter;

    @BindView(R.id.lvAccount)
    ListView lvAccount;

    public SelectDouYinAccountDialog(Context context) {
        super(context);
        // lvAccount is used right after super(context) returns, so the base constructor has to
        // bind the views first or setAdapter fails on a null field.
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_account;
    }

    private void initAdapter() {
        adapter = new DouYinAccountAdapter();
        lvAccount.setAdapter(adapter);
        adapter.setOnSelectItemListener(new DouYinAccountAdapter.onSelectItemListener() {
            @Override
            public void onSelectItem() {

            }
        });

    }

    @Override
    public void show() {
        super.showDialog();
    }
}
