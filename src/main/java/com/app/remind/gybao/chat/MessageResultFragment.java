/*
 * Keeps one in-memory list of answers that is both the adapter's data and the source of the saved
 * JSON. onAttach reloads it from the preferences each time the fragment attaches. onCreateView
 * hands that same list to MesResultAdapter. addResult appends to it, saves the whole list again
 * and updates the view. results is final and only changed in place, which keeps the adapter's
 * reference current.
 */
package com.app.remind.gybao.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.gybao.chat.adapter.MesResultAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of the message screen, newest last. They are kept as a JSON list under
 * "mes_result_listToString" in the "Message" preferences, where the screen reads the tapped one
 * to copy it; a tap reports the answer's position.
 */
public class MessageResultFragment extends Fragment {
    private static final String PREFS_NAME = "Message";
    private static final String KEY_RESULTS = "mes_result_listToString";

    private final List<String> results = new ArrayList<>();
    private MesResultAdapter adapter;
    private RecyclerView recyclerView;
    private MesResultClickListener clickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A missing key yields the default, which the isEmpty check below treats as nothing saved,
        // so Gson is not called.
        String json = prefs(context).getString(KEY_RESULTS, "");
        // Cleared first so a second attach reloads the list rather than doubling its entries.
        results.clear();
        if (!json.isEmpty()) {
            // The anonymous TypeToken subclass keeps List<String> available at runtime, so Gson
            // builds a list of strings.
            List<String> saved = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            // Gson returns null for JSON that is just null, hence the guard.
            if (saved != null) results.addAll(saved);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MesResultAdapter(results);
        adapter.setClickListener(new MesResultAdapter.chatClickListener() {
            @Override
            public void onClick6(int position) {
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Appends an answer, keeps the list and shows the new answer.
     */
    public void addResult(String result) {
        results.add(result);
        Context context = getContext();
        // When the fragment is detached there is no context, so the answer is kept only in the
        // list and not written to the preferences.
        if (context != null) {
            prefs(context).edit().putString(KEY_RESULTS, new Gson().toJson(results)).apply();
        }
        // adapter is null until onCreateView runs; the answer is then only in the list, which the
        // adapter reads when it is built.
        if (adapter != null) {
            // The new answer's index is size - 1, e.g. the third answer sits at 2; only that row
            // is inserted, and scrolling there brings it into view at the end.
            adapter.notifyItemInserted(results.size() - 1);
            recyclerView.scrollToPosition(results.size() - 1);
        }
    }

    /**
     * Load and save both go through this helper, so they always use the same preferences file in
     * private mode.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setClickListener(MesResultClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MesResultClickListener {
        void onItemClick(int position);
    }
}
