/*
 * Bottom sheet fragment dialog for choosing a live platform: a horizontal strip of five entries
 * switches a container between a ShiPinHaoLiveFragment at position 0 and CommonPushScreenFragment
 * pages at 1 to 4. Callers open it with showWithCallback, which stores a PushOptionCallBack before
 * show so initViews can hand it to the pages. The dialog listens on the event bus from initViews
 * until onDestroyView and closes itself when an actionHasPushOrOpenLive event arrives.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.SelectPlatFormAdapter;
import com.app.remind.words.ui.fragment.ailive.CommonPushScreenFragment;
import com.app.remind.words.ui.fragment.ailive.ShiPinHaoLiveFragment;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.fragment.FragmentSwitcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPlatformDialog extends ButterKnifeBottomSlideFragmentDialog {

    private FragmentSwitcher fragmentSwitcher;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    private SelectPlatFormAdapter adapter;

    private CommonPushScreenFragment.PushOptionCallBack pushOptionCallBack;

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initViews, so events stop reaching this dialog once its
        // view is gone.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where dismiss() must run; every other action is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        String action = eventBundle.getAction();
        if ("actionHasPushOrOpenLive".equals(action)) {
            dismiss();
        }
    }


    @Override
    public void initViews() {
        EventBusUtils.register(this);

        ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });

        adapter = new SelectPlatFormAdapter();
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvCategory.setAdapter(adapter);
        // Five entries, one per fragment added below. The click listener uses the item's position
        // rather than its value, so the list length must match the fragment count.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        adapter.bind(list);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer integer, int i) {
                // fragmentSwitcher is assigned later in this method, which works because clicks
                // only arrive after initViews returns. Positions 1 to 4 are all
                // CommonPushScreenFragment, so the cast holds, and each switch sets hide-course
                // and the callback again on the chosen page.
                fragmentSwitcher.switchTo(i);
                if (i != 0) {
                    CommonPushScreenFragment screenFragment = ((CommonPushScreenFragment) fragmentSwitcher.getFragment(i));
                    screenFragment.setHideCourse(true);
                    screenFragment.setCallBack(pushOptionCallBack);
                }
            }
        });

        // Pages go into the child fragment manager so they belong to this dialog; position 0 is
        // shown first.
        fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager(), R.id.fragmentContainer);
        fragmentSwitcher.addFragments(ShiPinHaoLiveFragment.class, CommonPushScreenFragment.class, CommonPushScreenFragment.class, CommonPushScreenFragment.class, CommonPushScreenFragment.class);
        fragmentSwitcher.switchTo(0);
        ((ShiPinHaoLiveFragment) fragmentSwitcher.getFragment(0)).setPushOptionCallback(pushOptionCallBack);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selectplatform;
    }


    /**
     * The callback must be stored before show, since initViews reads it when the view is created;
     * calling show directly leaves it null for every page.
     */
    public void showWithCallback(FragmentManager fragmentManager, CommonPushScreenFragment.PushOptionCallBack pushOptionCallBack) {
        this.pushOptionCallBack = pushOptionCallBack;
        show(fragmentManager, "selectLivePlatform");
    }
}
