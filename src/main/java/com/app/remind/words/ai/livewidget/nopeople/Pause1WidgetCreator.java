/*
 * NoPeopleWidget variant built from layout_widget_nopeople_pause_index1, with a title, subtitle,
 * wait tip and two content lines that are edited only through the dialog TouchCallBack opens.
 * initViews runs from createView after binding: it disables the keyboard on every text field,
 * shares one TouchCallBack across those fields plus header and footer, and wires the delete
 * control and the two media buttons to the base class's carousel and video-list flows.
 */
package com.app.remind.words.ai.livewidget.nopeople;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.words.R;
import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumEditText;
import com.faceunity.app.append.LiveWidgetContainer;

import java.util.List;

public class Pause1WidgetCreator extends NoPeopleWidget {

    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.rlFooter)
    RelativeLayout rlFooter;

    @BindView(R.id.edtTitle)
    MediumEditText edtTitle;
    @BindView(R.id.edtSubTitle)
    MediumEditText edtSubTitle;
    @BindView(R.id.edtWaitTip)
    EditText edtWaitTip;
    @BindView(R.id.edtContent1)
    EditText edtContent1;
    @BindView(R.id.edtContent2)
    EditText edtContent2;
    @BindView(R.id.tvDelete)
    DrawableTextView tvDelete;
    @BindView(R.id.middleContainer)
    LinearLayout middleContainer;
    @BindView(R.id.llNoPeopleOperate)
    LinearLayout llNoPeopleOperate;
    @BindView(R.id.ivAddImgCarousel)
    ImageView ivAddImgCarousel;
    @BindView(R.id.ivVideoList)
    ImageView ivVideoList;
    @BindView(R.id.tvNoPeopleMiddleTip)
    TextView tvNoPeopleMiddleTip;

    @Override
    protected void toggleDeleteVisibility() {
        // Each tap flips between VISIBLE and GONE; any state other than VISIBLE, including
        // INVISIBLE, becomes VISIBLE.
        tvDelete.setVisibility(tvDelete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initViews() {
        TouchCallBack callBack = new TouchCallBack();
        // TYPE_NULL keeps the soft keyboard from opening on a tap, so text changes go through the
        // edit dialog.
        edtTitle.setInputType(InputType.TYPE_NULL);
        edtSubTitle.setInputType(InputType.TYPE_NULL);
        edtWaitTip.setInputType(InputType.TYPE_NULL);
        edtContent1.setInputType(InputType.TYPE_NULL);
        edtContent2.setInputType(InputType.TYPE_NULL);

        edtTitle.setOnTouchListener(callBack);
        edtSubTitle.setOnTouchListener(callBack);
        edtWaitTip.setOnTouchListener(callBack);
        edtContent1.setOnTouchListener(callBack);
        edtContent2.setOnTouchListener(callBack);
        // Header and footer are not EditTexts, so touching them toggles the delete control instead
        // of opening the editor.
        rlHeader.setOnTouchListener(callBack);
        rlFooter.setOnTouchListener(callBack);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Polling is stopped before removal; index 0 is where createView placed this
                // widget's root.
                if(pagerAdapter!=null){
                    pagerAdapter.stopPolling();
                }
                container.removeViewAt(0);
            }
        });
        ivAddImgCarousel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showImgCarousel(llNoPeopleOperate,middleContainer);
            }
        });
        ivVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoList(llNoPeopleOperate,middleContainer);
            }
        });
    }

    public Pause1WidgetCreator(LiveWidgetContainer container, List<BaseWidgetCreator> widgets) {
        super(container, widgets);
    }

    @Override
    public int getLayoutId() {
        // createView inflates this layout; it must contain every id bound above or binding fails.
        return R.layout.layout_widget_nopeople_pause_index1;
    }
}
