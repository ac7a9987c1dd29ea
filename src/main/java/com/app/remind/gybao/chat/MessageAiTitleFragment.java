/*
 * Builds its whole view in code: a full-size RecyclerView with a vertical LinearLayoutManager,
 * backed by MesListTitleAdapter over the MessageAIBean groups given to the constructor. The
 * adapter's click callback is bridged to this fragment's own MesListClickListener, which the host
 * sets with setClickListener. Taps before that listener is set are dropped.
 */
package com.app.remind.gybao.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.gybao.chat.adapter.MesListTitleAdapter;
import com.app.remind.gybao.chat.bean.MessageAIBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The message screen's prompt templates in groups (AI titles, AI scripts); a tap reports the
 * template's position and its group's position.
 */
public class MessageAiTitleFragment extends Fragment {
    private final List<MessageAIBean> aiBeans;
    private MesListClickListener clickListener;

    public MessageAiTitleFragment(List<MessageAIBean> aiBeans) {
        // A null list becomes an empty one, so the adapter always receives a list.
        this.aiBeans = aiBeans != null ? aiBeans : new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        MesListTitleAdapter adapter = new MesListTitleAdapter(aiBeans);
        adapter.setClickListener(new MesListTitleAdapter.chatClickListener() {
            @Override
            public void onItemClick(int position3, int position) {
                // clickListener is read at tap time, so it may be set before or after the view
                // exists; only the second argument is checked against NO_POSITION (-1).
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    // The adapter's first argument goes on as the interface's position and its
                    // second as groupPosition.
                    clickListener.onItemClick(position3, position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void setClickListener(MesListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MesListClickListener {
        void onItemClick(int position, int groupPosition);
    }
}
