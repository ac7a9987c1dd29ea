/*
 * Shows a processing report and the command string passed in the starting intent under "data" and
 * "cmdStr", with a button that copies the command string to the clipboard.
 */
package com.app.remind.distinct;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.ClipBoardUtils;

public  class DistinctReportActivity extends BaseActivity {
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.tvCmdStr)
    TextView tvCmdStr;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // A missing extra gives null, which the TextView shows as empty text.
        String msg=getIntent().getStringExtra("data");
        tvReport.setText(msg);

        String cmdStr=getIntent().getStringExtra("cmdStr");
        tvCmdStr.setText(cmdStr);

        findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Copies the command read at creation, not the text view's current contents.
                ClipBoardUtils.copyText(view.getContext(),cmdStr);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distinct_report;
    }

}
