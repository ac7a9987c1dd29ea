/*
 * Shows the result of a sensitive-word check and sends the check and clear button clicks to a
 * host-supplied callback. A result passed to showResult before the views are bound is saved in
 * pendingResult, and initViews replays it once the adapter exists. Otherwise showResult writes the
 * summary line straight away and binds the item list.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.SensitiveCheckResult;
import com.app.remind.words.ui.adapter.SensitiveCheckResultItemAdapter;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CheckingSensitiveResultFragment extends BaseFragment {
    @BindView(R.id.tvCheck)
    ShapeTextView tvCheck;
    @BindView(R.id.tvClear)
    ShapeTextView tvClear;
    @BindView(R.id.tvResultText)
    TextView tvResultText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Implemented by the host to handle the two buttons. The fragment holds no check logic of its
     * own.
     */
    public interface OperateCallBack {
        void check();

        void clear();
    }

    private OperateCallBack operateCallBack;
    /**
     * Holds a result that arrived before the views were bound. It is not cleared after being
     * shown.
     */
    private SensitiveCheckResult pendingResult;
    private SensitiveCheckResultItemAdapter resultAdapter;

    @OnClick({R.id.tvCheck, R.id.tvClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheck:
                if (operateCallBack != null) {
                    operateCallBack.check();
                }
                break;
            case R.id.tvClear:
                if (operateCallBack != null) {
                    operateCallBack.clear();
                }
                break;
        }
    }

    @Override
    public void initViews() {
        resultAdapter = new SensitiveCheckResultItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(resultAdapter);
        // The adapter has to be created before the saved result is replayed, because showResult
        // binds into it.
        if (pendingResult != null) {
            showResult(pendingResult);
        }
    }

    public void showResult(SensitiveCheckResult checkResult) {
        if (checkResult == null) {
            return;
        }
        // tvResultText is still null before binding, so the result is saved and shown later from
        // initViews.
        if (tvResultText == null) {
            pendingResult = checkResult;
            return;
        }
        int words_len = checkResult.getWords_len();
        int exception_num = checkResult.getException_num();
        int sensitive_words_num = checkResult.getSensitive_words_num();
        // For example, 120 words with 3 exceptions and 2 sensitive words gives
        // 已检测120字，检测到3处异常，包含2个敏感词.
        tvResultText.setText("已检测" + words_len + "字，检测到" + exception_num + "处异常，包含" + sensitive_words_num + "个敏感词");
        resultAdapter.bind(checkResult.getData_list());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checksensitive_result;
    }

    /**
     * If no callback is set, both buttons do nothing when tapped.
     */
    public void setOperateCallBack(OperateCallBack operateCallBack) {
        this.operateCallBack = operateCallBack;
    }
}
