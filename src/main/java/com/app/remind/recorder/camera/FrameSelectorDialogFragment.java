/*
 * The grid adapter reads and writes the dialog's selectedFrame: binding highlights the cell equal
 * to it, and a tap stores that cell's frame and rebinds every cell. The confirm button passes
 * selectedFrame to the listener, if there is one, and dismisses. Calling setSelectedFrame before
 * the grid binds decides which cell starts highlighted. Left unset, the value is 0, which no
 * resource id equals, so no cell is highlighted.
 */
package com.app.remind.recorder.camera;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.R;

/**
 * Lets the user pick the frame drawn around the floating camera. A tap marks a frame; the confirm
 * button hands the marked frame's resource id to the listener and closes the dialog.
 */
public class FrameSelectorDialogFragment extends DialogFragment {

    /** The frames on offer, as drawable resource ids. */
    private static final int[] FRAMES = {R.mipmap.ic_camera_frame_15};

    public interface OnFrameSelectedListener {
        void onFrameSelected(int resId);
    }

    private OnFrameSelectedListener listener;
    /**
     * This stays 0 until it is set or a cell is tapped, and in that case confirm reports 0.
     */
    private int selectedFrame;

    public void setOnFrameSelectedListener(OnFrameSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedFrame(int resId) {
        this.selectedFrame = resId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_frame_selector, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        // Four columns match the width / 4 cell size in onCreateViewHolder.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(new FrameAdapter());
        root.findViewById(R.id.confirmButton).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFrameSelected(selectedFrame);
            }
            dismiss();
        });
        return root;
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Each cell is a square a quarter of the screen width. On a 1080-pixel-wide screen
            // that is 270 pixels, with 270 / 12 = 22 pixels of padding.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            int padding = size / 12;
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            int frame = FRAMES[position];
            imageView.setImageResource(frame);
            // The chosen frame gets a highlight colour behind it; the others get no background.
            imageView.setBackgroundColor(frame == selectedFrame ? Color.parseColor("#FF4081") : Color.TRANSPARENT);
            imageView.setOnClickListener(v -> {
                selectedFrame = frame;
                // Rebinding all cells clears the old highlight as well as drawing the new one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return FRAMES.length;
        }
    }
}
