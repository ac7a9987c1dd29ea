/*
 * Builds a topic-list widget inside a host FrameLayout. The widget can be dragged, selected,
 * edited and grown or shrunk from 1 to 10 rows. createView inflates the layout, wires the buttons
 * and touch dispatch, fills the adapter from the server record, and adds the widget to the
 * container. Selection shows the controls, and the edit button makes rows editable. Deselecting
 * after an edit submits the rows as JSON through saveWidget for a new widget or updateWidget for a
 * saved one. While a row is being typed into, setSelected is ignored so the controls stay put.
 */
package com.app.remind.words.ai.livewidget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.livewidget.LiveWidgetTopicAdapter;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.bean.TopicContent;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.utils.CollectionsUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicWidgetCreator extends BaseWidgetCreator implements View.OnClickListener {
    /**
     * Host that createView adds the widget wrapper to and the delete button removes it from.
     */
    private FrameLayout container;
    /**
     * Passed to the adapter and sent as "type" on the first save.
     */
    private int type;
    private LiveWidgetTopicAdapter contentAdapter;
    private ListView listView;

    private WidgetCreatorCallBack callback;
    private WidgetTouchDispatchLayout dispatchLayout;
    private ImageView deleteButton;
    private ImageView editButton;
    private ImageView reduceButton;
    private ImageView addButton;

    /**
     * Kept so the delete button can unregister it before removing the widget.
     */
    private DataSetObserver dataObserver;
    /**
     * Toggled by the adapter's input listener. While it is true, setSelected returns early.
     */
    private boolean inputting;
    private GradientDrawable selectedBackground;

    /**
     * Only stores the container and type. createView must run before the other methods, because it
     * creates the adapter and finds the buttons.
     */
    public TopicWidgetCreator(FrameLayout container, int type) {
        this.container = container;
        this.type = type;
    }

    /**
     * Content is round-tripped through Gson into a JSONArray. Non-object entries are skipped, and
     * a missing text or time becomes an empty string. If content is not a JSON array, the adapter
     * gets the fallback list. Null data gets the same fallback list as the else branch below.
     */
    private void loadContent(PersonalLiveWidgetPage.DataBean data) {
        if (data == null) {
            contentAdapter.setData(CollectionsUtils.createInstances(TopicContent.class, 1));
            return;
        }

        String contentStr = new Gson().toJson(data.getContent());
        try {
            JSONArray array = new JSONArray(contentStr);
            List<TopicContent> mData = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    TopicContent topicContent = new TopicContent();
                    String text = object.optString("text");
                    String time = object.optString("time");
                    topicContent.setText(text);
                    topicContent.setTime(time);
                    mData.add(topicContent);
                }
            }
            // An empty array, or one with no object entries, also gets the fallback list.
            if (EmptyUtils.isNotEmpty(mData)) {
                contentAdapter.setData(mData);
            } else {
                contentAdapter.setData(CollectionsUtils.createInstances(TopicContent.class, 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            contentAdapter.setData(CollectionsUtils.createInstances(TopicContent.class, 1));
        }
    }

    @Override
    public View createView(Context context, PersonalLiveWidgetPage.DataBean data) {
        // The border is built once per createView and shown only while the widget is selected.
        selectedBackground = new GradientDrawableBuilder(context).setStroke(2, -1).setCornerRadius(2.0F).build();

        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout rootView = new FrameLayout(context);
        // Inflating with a root attaches the layout into rootView and returns rootView. So view is
        // this wrapper FrameLayout, and drag, delete and addView all act on it.
        View view = inflater.inflate(R.layout.layout_widget_topic, rootView);

        editButton = view.findViewById(R.id.ivEdit);
        deleteButton = view.findViewById(R.id.ivDelete);
        reduceButton = view.findViewById(R.id.ivReduce);
        addButton = view.findViewById(R.id.ivAdd);

        editButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The observer is unregistered first so later adapter changes do not touch the
                // removed buttons. Removal is local, and no request is sent here.
                contentAdapter.unregisterDataSetObserver(dataObserver);
                container.removeView(view);
            }
        });
        dispatchLayout = view.findViewById(R.id.dispatchLayout);
        listView = view.findViewById(R.id.lvWidgetGroup);

        // The adapter must exist before loadContent and setSelected(false) below, because both
        // call it.
        contentAdapter = new LiveWidgetTopicAdapter(type);
        listView.setAdapter(contentAdapter);
        contentAdapter.setInputListener(new LiveWidgetTopicAdapter.OnCompleteInputListener() {
            @Override
            public void onInputStarted() {
                inputting = true;
            }

            @Override
            public void onInputFinished() {
                inputting = false;
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);

        // The reduce button shows only when there is more than one row and the controls are
        // showing, judged by the edit button's parent being visible. Otherwise it is GONE.
        dataObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (contentAdapter.getCount() > 1) {
                    if (((View) editButton.getParent()).getVisibility() == View.VISIBLE) {
                        ((View) reduceButton.getParent()).setVisibility(View.VISIBLE);
                    } else {
                        ((View) reduceButton.getParent()).setVisibility(View.GONE);
                    }
                } else {
                    ((View) reduceButton.getParent()).setVisibility(View.GONE);
                }
            }
        };

        contentAdapter.registerDataSetObserver(dataObserver);

        dispatchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int dx, int dy) {
                // Margins accumulate drag deltas from the centred position. For example, dx 15 on
                // a leftMargin of 40 gives 55.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin += dx;
                params.topMargin += dy;
                view.setLayoutParams(params);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent event) {
                // A touch-down outside edit mode selects and locks the widget. In edit mode,
                // touches reach the row inputs instead.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!contentAdapter.isEditable()) {
                        setSelected(true);
                        dispatchLayout.setLock(true);
                    }
                }
            }
        });

        // Content is loaded before the deselect call. With editing false, that call only hides the
        // controls. The widget is added to the container last.
        loadContent(data);
        setSelected(false);
        container.addView(view);
        return view;
    }

    @Override
    public void submit() {
        // The choice between save and update depends on whether widgetData is still null.
        List<TopicContent> mData = contentAdapter.getData();
        if (widgetData == null) {
            boolean empty = true;
            // Skips the request when every row has empty text and time. For example, two blank
            // rows send nothing.
            for (TopicContent topicContent : mData) {
                if (EmptyUtils.isNotEmpty(topicContent.getText())
                        || EmptyUtils.isNotEmpty(topicContent.getTime())) {
                    empty = false;
                }
            }
            if (empty) {
                return;
            }
            // The first save sends widget_type "2", the widget type, the rows as a Gson JSON array
            // and the common params.
            Map<String, String> map = ParamMapBuilder.create("widget_type", "2")
                    .put("type", "" + type)
                    .put("content", new Gson().toJson(mData))
                    .withMap(ParamsUtils.buildCommonParams())
                    .takeParams();
            // A successful response stores widgetData, so later submits take the update branch.
            saveWidget(map);
        } else {
            // Existing widgets are updated by material_id with the full current row list.
            Map<String, String> map = ParamMapBuilder.create("material_id", "" + widgetData.getId())
                    .put("content", new Gson().toJson(mData))
                    .withMap(ParamsUtils.buildCommonParams())
                    .takeParams();
            updateWidget(map);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Ignored while a row is being typed into, so focusing an input cannot hide the controls
        // or trigger a submit.
        if (inputting) {
            return;
        }
        if (selected) {
            dispatchLayout.setBackground(selectedBackground);
            dispatchLayout.setSelected(true);
            ((View) addButton.getParent()).setVisibility(View.VISIBLE);
            ((View) editButton.getParent()).setVisibility(View.VISIBLE);
            ((View) deleteButton.getParent()).setVisibility(View.VISIBLE);
            // The reduce button appears only with more than one row, so the list cannot be emptied
            // from the UI.
            if (contentAdapter.getCount() > 1) {
                ((View) reduceButton.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) reduceButton.getParent()).setVisibility(View.INVISIBLE);
            }
        } else {
            dispatchLayout.setBackground(null);
            dispatchLayout.setSelected(false);
            ((View) addButton.getParent()).setVisibility(View.INVISIBLE);
            ((View) editButton.getParent()).setVisibility(View.INVISIBLE);
            ((View) deleteButton.getParent()).setVisibility(View.INVISIBLE);
            ((View) reduceButton.getParent()).setVisibility(View.INVISIBLE);

            if (contentAdapter != null) {
                contentAdapter.setEditable(false);
            }

            // Submits once per edit session. The flag is cleared first, so repeated deselects do
            // not send again.
            if (editing) {
                editing = false;
                submit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEdit:
                ToastUtils.show("请输入内容");
                editing = true;
                contentAdapter.setEditable(true);
                dispatchLayout.setLock(false);
                // Clicks the first row's input to begin typing. If the list has no child views
                // yet, nothing is clicked.
                if (listView.getChildAt(0) != null) {
                    ((EditText) listView.getChildAt(0).findViewById(R.id.edtInput)).performClick();
                }
                break;
            case R.id.ivAdd:
                // Ten rows is the cap. With 10 rows, a toast is shown and nothing is added.
                if (contentAdapter.getCount() >= 10) {
                    ToastUtils.show("最多支持10个话题");
                    return;
                }
                contentAdapter.getData().add(new TopicContent());
                // The change notification runs dataObserver, which shows the reduce button once
                // there are two rows.
                contentAdapter.notifyDataSetChanged();
                break;
            case R.id.ivReduce:
                // Removes the last row. The button is only visible with more than one row, so at
                // least one remains.
                contentAdapter.getData().remove(contentAdapter.getData().size() - 1);
                contentAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void setInteractive(boolean enable) {

    }
}
