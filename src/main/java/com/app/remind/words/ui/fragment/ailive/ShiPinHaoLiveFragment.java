/*
 * Hosts a tag row and a child fragment container for a live-streaming setup flow. initViews
 * registers four child fragments with a FragmentSwitcher, shows the first and hands it
 * pushOptionCallback; setupTags then builds three tags whose taps switch the container. The
 * authorized flag, set when the scan fragment reports success, changes where the second tag leads.
 * Before that, tag positions map straight to fragment indices 0 to 2; after it, the second tag
 * opens CreateLiveRoomFragment.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.fragment.FragmentSwitcher;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：视频号直播
 */
public class ShiPinHaoLiveFragment extends BaseFragment {

    private FragmentSwitcher switcher;
    /**
     * Never reset once set, so for the rest of this instance's life the second tag keeps leading
     * to CreateLiveRoomFragment.
     */
    private boolean authorized;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ailive_shipinhao;
    }

    @Override
    public void initViews() {
        // The casts of getFragment 0, 1 and 3 below rely on the order of the classes passed here.
        switcher = new FragmentSwitcher(getChildFragmentManager(), R.id.flShiPinHaoFragmentContainer);
        switcher.addFragments(CommonPushScreenFragment.class,
                ScanCodeConfigPushFragment.class,
                PCLiveCourseFragment.class,
                CreateLiveRoomFragment.class);
        switcher.switchTo(0);
        ((CommonPushScreenFragment) switcher.getFragment(0)).setCallBack(pushOptionCallback);
        setupTags();
    }

    // 初始化Tag
    private void setupTags() {
        final List<String> tagList = new ArrayList<>();
        tagList.add("直播配置");
        tagList.add("扫码授权");
        tagList.add("PC直播助手教程");
        flowLayout.setAdapter(new LayoutInflaterAdapter<String>(tagList) {
            // Shared by every selected tag; it is created in getLayoutId, so bindViewHolder sees
            // null until that has run.
            private GradientDrawable background;

            @Override
            public int getLayoutId() {
                background = new GradientDrawableBuilder(getContext())
                        .setSolidColor(Color.parseColor("#FADB22"))
                        .setCornerRadius(9f).build();
                return R.layout.item_shipinhao_push;
            }

            @Override
            public void bindViewHolder(final ViewHolder holder, String item, final int position) {
                final TextView tvTag = (TextView) holder.findView(R.id.tvTag);
                tvTag.setText(String.valueOf(item));
                if (isSelected(position)) {
                    tvTag.setBackground(background);
                    tvTag.setTextColor(Color.parseColor("#3A3A3A"));
                } else {
                    tvTag.setBackground(null);
                    tvTag.setTextColor(Color.parseColor("#B6B6B6"));
                }
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tag already selected does nothing, which also avoids
                        // registering the listener again.
                        if (isSelected(position)) {
                            return;
                        }
                        if (!authorized) {
                            switcher.switchTo(position);
                            if (position == 1) { //点击扫码授权
                                ScanCodeConfigPushFragment fragment = (ScanCodeConfigPushFragment) switcher.getFragment(1);
                                // Attached on each unauthorized tap of the second tag. On success
                                // it sets authorized, swaps in CreateLiveRoomFragment at index 3
                                // and passes it the current pushOptionCallback.
                                fragment.setAuthSuccessListener(new ScanCodeConfigPushFragment.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess(Fragment fragment) {
                                        authorized = true;
                                        switcher.switchTo(3);
                                        CreateLiveRoomFragment fragment2 = (CreateLiveRoomFragment) switcher.getFragment(3);
                                        fragment2.setPushOptionCallBack(pushOptionCallback);
                                    }
                                });
                            }
                        } else {
                            // Example: after authorization, tapping the second tag (position 1)
                            // shows index 3, while the first and third tags still show indices 0
                            // and 2.
                            if (position == 0) {
                                switcher.switchTo(0);
                            } else if (position == 1) {
                                switcher.switchTo(3);
                            } else if (position == 2) {
                                switcher.switchTo(2);
                            }
                        }
                        // The selection is updated in both branches, after the switch.
                        selectPosition(position);
                    }
                });
            }
        });
    }

    private CommonPushScreenFragment.PushOptionCallBack pushOptionCallback;

    public void setPushOptionCallback(CommonPushScreenFragment.PushOptionCallBack pushOptionCallback) {
        this.pushOptionCallback = pushOptionCallback;
    }
}
