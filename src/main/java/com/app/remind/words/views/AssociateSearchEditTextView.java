/*
 * An edit text that reports what the user typed only after typing pauses. Each change to non-empty
 * text whose trimmed form differs from lastQuery stores that trimmed text and restarts a 500 ms
 * timer on searchHandler. When the timer fires, the callback receives lastQuery as it is at that
 * moment. Clearing the field cancels any pending search and forgets the last query.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;

/**
 * 具有联想搜索功能的编辑框
 */
public class AssociateSearchEditTextView extends AppCompatEditText {

    private SearchCallBack callBack;
    /**
     * Pause in milliseconds with no new query that has to pass before onSearch runs.
     */
    private int debounceDelayMs = 500;

    private String lastQuery;//上一次输入的关键字
    /**
     * Bound to the looper of the thread that creates the view, so onSearch runs on that thread.
     */
    private Handler searchHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (callBack != null) {
                callBack.onSearch(lastQuery);
            }
            return false;
        }
    });

    public AssociateSearchEditTextView(Context context) {
        this(context, null);
    }

    public AssociateSearchEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s.toString())) {
                    if (EmptyUtils.isNotEmpty(lastQuery)) {
                        searchHandler.removeCallbacksAndMessages(null);
                        lastQuery = null;
                    }
                } else {
                    // Edits that leave the trimmed text unchanged, such as adding a trailing space
                    // to "cat", neither reset the timer nor search again. Typing "c", "ca", "cat"
                    // less than 500 ms apart sends one onSearch("cat") 500 ms after the last key.
                    if (!s.toString().trim().equals(lastQuery)) {
                        lastQuery = s.toString().trim();
                        searchHandler.removeCallbacksAndMessages(null);
                        searchHandler.sendEmptyMessageDelayed(0, debounceDelayMs);//debounce 抖动,避免连续
                    }
                }
            }
        });
    }

    public void setSearchCallBack(SearchCallBack searchCallBack) {
        this.callBack = searchCallBack;
    }

    /**
     * 相关联想回调事件
     */
    public interface SearchCallBack {
        void onSearch(String searchInfo);
    }
}
