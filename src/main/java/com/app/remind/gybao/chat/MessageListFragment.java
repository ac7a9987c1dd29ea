/*
 * Builds a full-size vertical RecyclerView in code and fills it through MesListAdapter with the
 * strings given to the constructor. The adapter's onClick4 callback is forwarded to the host's
 * MesListClickListener, set by setClickListener. Until it is set, or when the position is
 * NO_POSITION, taps do nothing.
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

import com.app.remind.gybao.chat.adapter.MesListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The message screen's list of prompt templates; a tap reports the template's position.
 */
public class MessageListFragment extends Fragment {
    private final List<String> listData;
    private MesListClickListener clickListener;

    public MessageListFragment(List<String> listData) {
        // A null list is swapped for an empty one, so the adapter always receives a non-null list.
        this.listData = listData != null ? listData : new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The RecyclerView itself is the fragment's root, so container is not used and plain
        // MATCH_PARENT ViewGroup params are enough.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        MesListAdapter adapter = new MesListAdapter(listData);
        adapter.setChatClickListener(new MesListAdapter.chatClickListener() {
            @Override
            public void onClick4(int position) {
                // Checked at tap time, so the listener may be set before or after the view is
                // created.
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(position);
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
        void onItemClick(int position);
    }
}
