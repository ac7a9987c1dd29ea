/*
 * NoPeopleWidget variant built from layout_widget_nopeople_yugao_index1, with six text fields
 * (title, time tag, time, content title, content subtitle and content) that change only through
 * the edit dialog. initViews, called by createView after binding, turns off keyboard input on each
 * field and gives the fields, header and footer one shared TouchCallBack. It also routes the
 * delete control to removing the widget and the two media buttons to the base class's
 * image-carousel and video-list dialogs.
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

public class YuGao1WidgetCreator extends NoPeopleWidget {
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.rlFooter)
    RelativeLayout rlFooter;

    @BindView(R.id.edtTitle)
    MediumEditText edtTitle;
    @BindView(R.id.edtLiveTimeTag)
    MediumEditText edtLiveTimeTag;
    @BindView(R.id.edtLiveTime)
    MediumEditText edtLiveTime;
    @BindView(R.id.edtLiveContentTitle)
    EditText edtLiveContentTitle;
    @BindView(R.id.edtLiveSubContentTitle)
    MediumEditText edtLiveSubContentTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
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
        // Flips between VISIBLE and GONE on each header or footer tap; a view in any non-VISIBLE
        // state becomes VISIBLE.
        tvDelete.setVisibility(tvDelete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initViews() {
        TouchCallBack callBack = new TouchCallBack();
        // With TYPE_NULL no soft keyboard appears, so all six fields are edited only through the
        // dialog TouchCallBack opens on release.
        edtTitle.setInputType(InputType.TYPE_NULL);
        edtLiveTimeTag.setInputType(InputType.TYPE_NULL);
        edtLiveTime.setInputType(InputType.TYPE_NULL);
        edtLiveContentTitle.setInputType(InputType.TYPE_NULL);
        edtLiveSubContentTitle.setInputType(InputType.TYPE_NULL);
        edtContent.setInputType(InputType.TYPE_NULL);

        edtTitle.setOnTouchListener(callBack);
        edtLiveTimeTag.setOnTouchListener(callBack);
        edtLiveTime.setOnTouchListener(callBack);
        edtLiveContentTitle.setOnTouchListener(callBack);
        edtLiveSubContentTitle.setOnTouchListener(callBack);
        edtContent.setOnTouchListener(callBack);
        // The two RelativeLayouts fail the EditText check in TouchCallBack, so a release on them
        // shows or hides the delete control.
        rlHeader.setOnTouchListener(callBack);
        rlFooter.setOnTouchListener(callBack);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the carousel first, then removes the child at index 0, where createView
                // inserted this widget's root.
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

    public YuGao1WidgetCreator(LiveWidgetContainer container, List<BaseWidgetCreator> widgets) {
        super(container, widgets);
    }

    @Override
    public int getLayoutId() {
        // createView inflates this layout; every id bound above must exist in it with a matching
        // type.
        return R.layout.layout_widget_nopeople_yugao_index1;
    }
}
