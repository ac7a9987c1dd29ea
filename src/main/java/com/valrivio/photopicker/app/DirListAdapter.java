/*
 * List adapter for a folder chooser. setData installs the folders and marks the first folder's
 * path as checked. getView binds each row's cover, name and count. A row click records the
 * selection and notifies the registered DirSelectListener. Checkmarks follow the checkedPaths set,
 * while the highlighted background follows selectedPosition. setData resets both, and a click
 * updates both together and then redraws the rows through notifyDataSetChanged.
 */
package com.valrivio.photopicker.app;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrivio.photopicker.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DirListAdapter extends BaseAdapter {
    private List<PhotoDirectory> dirs;
    /**
     * Checks are matched by folder path, so two entries with the same path show the checkmark
     * together.
     */
    private Set<String> checkedPaths = new HashSet<>();
    private LayoutInflater inflater;

    /**
     * -1 means no row is highlighted; after setData the first folder has a checkmark but no
     * highlight until it is clicked.
     */
    private int selectedPosition = -1;

    public void setData(List<PhotoDirectory> dirs) {
        // Null or empty input is ignored, and the previous list, checks and selection stay as they
        // were.
        if (dirs == null || dirs.isEmpty()) return;

        this.dirs = dirs;
        checkedPaths.clear();
        selectedPosition = -1;
        checkedPaths.add(dirs.get(0).getPath());//默认选中第一个文件夹
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (dirs == null)
            return 0;
        return dirs.size();
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return dirs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (inflater == null) {
                // The inflater is created from the first parent's context and reused for later
                // rows.
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.photopicker_dir_listitem, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PhotoDirectory dir = getItem(position);
        holder.checkBox.setVisibility(View.GONE);

        // The placeholder is set before the cover load starts, so a recycled row first replaces
        // its previous image.
        holder.imageView.setImageResource(R.mipmap.ic_nopic);
        Glide.with(holder.imageView.getContext()).load(dir.getCoverPath()).into(holder.imageView);
        holder.nameText.setText(dir.getName());
        holder.countText.setText(dir.getPhotoCount() + "张");

        final ViewHolder finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already selected row does nothing and fires no callback. The first
                // click on row 0 after setData does fire, since selectedPosition is still -1.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    checkedPaths.clear();
                    finalHolder.checkBox.setVisibility(View.VISIBLE);
                    checkedPaths.add(dir.getPath());
                    // Redraws all rows, so the previously checked row loses both its mark and its
                    // background.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onDirSelected(dir.getName(), dir.getPath());
                    }
                }
            }
        });

        if (checkedPaths.contains(dir.getPath())) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        if (selectedPosition == position) {
            holder.rootView.setBackgroundColor(Color.parseColor("#e5e5e5"));
        } else {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
        }

        return convertView;
    }

    class ViewHolder {
        View rootView;
        ImageView imageView;
        TextView nameText, countText;
        ImageView checkBox;

        public ViewHolder(View rootView) {
            this.rootView = rootView.findViewById(R.id.id_rootView);
            this.imageView = (ImageView) rootView.findViewById(R.id.id_folder_list_itemimg);
            this.nameText = (TextView) rootView.findViewById(R.id.id_popup_foldername);
            this.countText = (TextView) rootView.findViewById(R.id.id_folder_childcount);
            this.checkBox = (ImageView) rootView.findViewById(R.id.id_popup_listview_item_checkbox);
        }
    }

    public void setDirSelectListener(DirSelectListener listener) {
        this.listener = listener;
    }

    private DirSelectListener listener;

    public interface DirSelectListener {
        /**
         * @param dirName 文件夹名字
         * @param path    文件夹路径
         */
        void onDirSelected(String dirName, String path);
    }
}
