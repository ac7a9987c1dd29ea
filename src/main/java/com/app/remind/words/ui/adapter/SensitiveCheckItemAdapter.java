/*
 * Shows switchable sensitive-check categories and remembers each one's on/off choice across
 * launches. The choices live in openStates, keyed by item id, and are saved as JSON under
 * SWITCH_STATE_PREF_KEY after each change. bind copies the saved choice onto every incoming item
 * before handing the list to the base class. onBindViewHolder sets the switch from the map and
 * records a default for ids it has not seen, and the switch listener writes user changes back. Any
 * id that was never saved counts as switched on.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.SensitiveCheckItem;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.SwitchView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SensitiveCheckItemAdapter extends BaseRecyclerAdapter<SensitiveCheckItem, SensitiveCheckItemAdapter.ViewHolder> {

    public static final String SWITCH_STATE_PREF_KEY = "SensitiveKeyOnOff";

    /**
     * Maps item id to whether its check is on. Gson stores the integer keys as JSON strings, so
     * {1=true, 2=false} becomes {"1":true,"2":false}, and the TypeToken turns them back into
     * Integer keys.
     */
    private HashMap<Integer, Boolean> openStates;

    public SensitiveCheckItemAdapter() {
        // The field has no initializer, so it is always null at this point and one of the two
        // branches below always runs.
        if (openStates == null) {
            // The stored string is parsed only when EmptyUtils.isNotEmpty accepts it. Otherwise the map
            // starts empty.
            if (EmptyUtils.isNotEmpty(AppSpManager.getString(SWITCH_STATE_PREF_KEY, ""))) {
                Type type = new TypeToken<HashMap<Integer, Boolean>>() {
                }.getType();
                openStates = new Gson().fromJson(AppSpManager.getString(SWITCH_STATE_PREF_KEY, ""), type);
            } else {
                openStates = new HashMap<>();
            }
        }
    }

    /**
     * Writes the whole map every time, not just the entry that changed.
     */
    private void saveOpenStates() {
        AppSpManager.putString(SWITCH_STATE_PREF_KEY, new Gson().toJson(openStates));
    }

    @Override
    public void bind(List<SensitiveCheckItem> elements) {
        // A null or empty list skips the loop and still reaches super.bind. Items whose id is
        // missing from the map are marked open, but the map itself is not changed here.
        if (EmptyUtils.isNotEmpty(elements)) {
            for (SensitiveCheckItem item : elements) {
                if (!openStates.containsKey(item.getId())) {
                    item.setOpen(true);
                } else {
                    if (openStates.get(item.getId())) {
                        item.setOpen(true);
                    } else {
                        item.setOpen(false);
                    }
                }
            }
        }
        super.bind(elements);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SensitiveCheckItem item, int i) {
        holder.ivItemName.setText(item.getName());
        Glide.with(getContext()).load(item.getImage()).into(holder.ivIcon);

        // The first display of an id stores the default true and saves at once, so the choice is
        // kept even if the user never touches the switch.
        if (!openStates.containsKey(item.getId())) {
            openStates.put(item.getId(), true);
            item.setOpen(true);
            holder.switchView.setOpened(true);
            saveOpenStates();
        } else {
            if (openStates.get(item.getId())) {
                holder.switchView.setOpened(true);
                item.setOpen(true);
            } else {
                holder.switchView.setOpened(false);
                item.setOpen(false);
            }
        }

        // Replaced on each bind, so the callbacks change the item this reused row now shows.
        holder.switchView.setOnStateChangedListener(new com.valrivio.library.widget.SwitchView.OnStateChangedListener() {
            @Override
            public void onStateOpen(SwitchView view) {
                // Returns early when the item already holds that state, so an event that changes
                // nothing writes nothing to storage; the close callback below guards the same way.
                if (item.isOpen()) return;
                item.setOpen(true);
                openStates.put(item.getId(), true);
                saveOpenStates();
            }

            @Override
            public void onStateClose(SwitchView view) {
                if (!item.isOpen()) return;
                item.setOpen(false);
                openStates.put(item.getId(), false);
                saveOpenStates();
            }
        });
    }

    /**
     * This layout must provide the ivIcon, ivItemName and switchView ids that the ViewHolder
     * binds.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_sensitivecheck;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivItemName)
        TextView ivItemName;
        @BindView(R.id.switchView)
        SwitchView switchView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
