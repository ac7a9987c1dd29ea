/*
 * Lets the user build a prompt from passed-in text and templates, send it as a chat request, and
 * collect the replies. onActivityCreate reads the intent extras and stored counters and builds the
 * three fragments. It then calls setupTabs and setupInput, which both need those fragments.
 * Picking a template in the list or title fragment fills messageInput, the style spinner and
 * editTv put a prefix in front of it, and the send button chooses a key and calls sendRequest. The
 * working flag, set by sendRequest and cleared in its callbacks, blocks new sends and template
 * picks until a reply or failure arrives; each reply goes into messageInput and the result
 * fragment.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.gybao.chat.MessageAiTitleFragment;
import com.app.remind.gybao.chat.MessageListFragment;
import com.app.remind.gybao.chat.MessageResultFragment;
import com.app.remind.gybao.chat.adapter.CustomSpinnerAdapter;
import com.app.remind.gybao.chat.api.ApiClient;
import com.app.remind.gybao.chat.bean.MessageAIBean;
import com.app.remind.gybao.chat.dialog.ChatKeyDialog;
import com.app.remind.gybao.chat.utils.ChatData;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateItemBean;
import com.beauty.camera.utils.ToastUtil;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreativeMessageActivity extends BaseActivity  {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.message_clear)
    TextView messageClear;
    @BindView(R.id.message_input)
    EditText messageInput;
    @BindView(R.id.message_btn)
    Button messageBtn;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.message_view_page)
    ViewPager messageViewPage;
    @BindView(R.id.edit_tv)
    EditText editTv;
    @BindView(R.id.input_spinner)
    Spinner inputSpinner;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Key passed to ApiClient.sendChat; the send button overwrites it on every send, so the value
     * read in onActivityCreate is only a starting value.
     */
    private String aiKey = "";
    private SharedPreferences prefs;
    private List<String> styleList = new ArrayList<>();
    private boolean vip;
    private String lastResult = "";
    private MessageListFragment listFragment;
    private MessageAiTitleFragment aiTitleFragment;
    private MessageResultFragment resultFragment;
    private List<String> listData = new ArrayList<>();
    private List<HotCateItemBean> hotCateItems = new ArrayList<>();
    private List<MessageAIBean> aiBeans = new ArrayList<>();
    String messageTitle;
    String messageText;
    /**
     * Template mode from the "message_status" extra, 0 when absent. Modes 1 and 2 (and 3 for title
     * picks) replace the sample phrase with messageText, modes 96 to 99 replace "xxx", and any
     * other mode uses the text unchanged.
     */
    private int messageStatus;
    /**
     * Count of successful replies, seeded from "numContent" and incremented in onResponse;
     * sendRequest writes it back to preferences.
     */
    private int contentCount = 0;

    /**
     * True from the start of sendRequest until either callback runs. While it is set, the send
     * button only shows a toast and list picks put the working text into the input.
     */
    private boolean working=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_creative_message;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        messageTitle = intent.getStringExtra("message_title");
        messageText = intent.getStringExtra("message_text");
        // An absent extra leaves these fields null rather than the empty lists they started as.
        listData = intent.getStringArrayListExtra("list_data");
        aiBeans = intent.getParcelableArrayListExtra("list_data_ai");
        hotCateItems = intent.getParcelableArrayListExtra("list_data_ai_hotCateItemBeans");
        messageStatus = intent.getIntExtra("message_status", 0);
        tvTitle.setText(messageTitle);
        prefs = getSharedPreferences("my_chat", Context.MODE_PRIVATE);
        aiKey = prefs.getString("ai_key", "");
        contentCount = prefs.getInt("numContent", 0);
        // vip stays false when no user is logged in.
        if (UserManager.getInstance().hasLogin()) {
            vip = UserManager.getInstance().getUserInfo().isVip_status();
        }
        listFragment = new MessageListFragment(listData);
        resultFragment = new MessageResultFragment();
        aiTitleFragment = new MessageAiTitleFragment(aiBeans);
        // Both calls use the fragments built just above, so they must come after them.
        setupTabs();
        setupInput();
    }

    /**
     * Fills messageInput from messageText according to messageStatus, then wires the clear and
     * send buttons, the fragment item clicks, the style spinner and the prefix field, all of which
     * rewrite the same messageInput text.
     */
    private void setupInput() {
        // 用传入的文字替换模板中的示例内容
        if (!messageText.isEmpty()) {
            if (messageStatus == 1) {
                // Modes 1 and 2 take the first item of the first category of their ChatData
                // template set and put messageText where the sample phrase was.
                messageInput.setText(ChatData.getInstance().getHeadlineModelCategories().get(0).getItems().get(0).getText().replace("胃都是吃坏的", messageText));
            } else if (messageStatus == 2) {
                messageInput.setText(ChatData.getInstance().getShortVideoCategories().get(0).getItems().get(0).getText().replace("胃都是吃坏的", messageText));
            }else if (messageStatus == 99) {
                // Modes 99 to 96 each take the first prompt of their own list and fill its "xxx"
                // marker with messageText.
                messageInput.setText(ChatData.getInstance().getTopicMergePrompts().get(0).replace("xxx", messageText));

            }else if (messageStatus == 98) {
                messageInput.setText(ChatData.getInstance().getScriptHookPrompts().get(0).replace("xxx", messageText));

            }else if (messageStatus == 97) {
                messageInput.setText(ChatData.getInstance().getDouyinOralScriptPrompts().get(0).replace("xxx", messageText));
            }else if (messageStatus == 96) {
                messageInput.setText(ChatData.getInstance().getDouyinScriptPrompts().get(0).replace("xxx", messageText));
            } else {
                // Any other mode shows messageText as it is.
                messageInput.setText(messageText);
            }
        } else {
            messageInput.setText("");
        }
        messageClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageInput.setText("");
                messageInput.requestFocus();
            }
        });
        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!working) {
                    if (EmptyUtils.isEmpty(messageInput)){
                        ToastUtils.show("请输入搜索关键字");
                        return;
                    }

                    // 试用次数内使用内置的 key，之后需要用户自己设置
                    if (prefs.getInt("numContent", 0) < 1000) {

                        aiKey = "YOUR_OPENAI_API_KEY";

                        sendRequest();
                    } else {
                        // After the trial, a key saved under "ai_key" is required; without one the
                        // key dialog opens and no request is sent.
                        if (EmptyUtils.isEmpty(prefs.getString("ai_key", ""))) {
                            ToastUtils.show("试用次数已用完,请点击设置输入OpenAI Key");
                            new ChatKeyDialog(ReflectionUtils.getActivity()).show();
                            return;
                        }

                        aiKey = prefs.getString("ai_key", "");
                        sendRequest();
                    }
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

            }
        });
        listFragment.setClickListener(new MessageListFragment.MesListClickListener() {
            @Override
            public void onItemClick(int position) {
                // Modes 96 to 99 put messageText into the picked prompt's "xxx" marker; other
                // modes copy the prompt unchanged.
                if (!working) {
                    if (messageStatus == 99) {
                        messageInput.setText(listData.get(position).replace("xxx", messageText));
                    } else if (messageStatus == 98) {
                        messageInput.setText(listData.get(position).replace("xxx", messageText));
                    } else if (messageStatus == 97) {
                        messageInput.setText(listData.get(position).replace("xxx", messageText));
                    }else if (messageStatus == 96) {
                        messageInput.setText(listData.get(position).replace("xxx", messageText));
                    } else {
                        messageInput.setText(listData.get(position));
                    }
                } else {
                    // While a request runs the pick is ignored and the input shows the working
                    // text instead.
                    messageInput.setText("小宝正在工作。。。");
                }

            }
        });
        aiTitleFragment.setClickListener(new MessageAiTitleFragment.MesListClickListener() {
            @Override
            public void onItemClick(int position, int groupPositon) {
                // groupPositon selects the category in aiBeans and position selects the item
                // inside it; modes 1 to 3 replace the sample phrase with messageText.
                if (!working) {
                    if (messageStatus == 1) {
                        messageInput.setText(aiBeans.get(groupPositon).getItems().get(position).getText().replace("胃都是吃坏的", messageText));
                    } else if (messageStatus == 2) {
                        messageInput.setText(aiBeans.get(groupPositon).getItems().get(position).getText().replace("胃都是吃坏的", messageText));
                    } else if (messageStatus == 3) {
                        messageInput.setText(aiBeans.get(groupPositon).getItems().get(position).getText().replace("胃都是吃坏的", messageText));
                    } else {
                        messageInput.setText(aiBeans.get(groupPositon).getItems().get(position).getText());
                    }
                } else {
                    messageInput.setText("小宝正在工作。。。");
                }

            }
        });
        resultFragment.setClickListener(new MessageResultFragment.MesResultClickListener() {
            @Override
            public void onItemClick(int position) {
                //设置获取fragment分享的内容
                SharedPreferences prefs = getSharedPreferences("Message", MODE_PRIVATE);
                // The result texts are read back from the "Message" preferences as a JSON list of
                // strings, and the copied text is the stored entry at the clicked position.
                String listString = prefs.getString("mes_result_listToString", "");
                List<String> list;
                if (listString.isEmpty()) {
                    list = new ArrayList<>();
                } else {
                    Gson gson2 = new Gson();
                    Type listType2 = new TypeToken<List<String>>() {
                    }.getType();
                    list = gson2.fromJson(listString, listType2);
                }
                // 获取剪贴板管理器
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建剪贴板内容
                ClipData clip = ClipData.newPlainText("text", list.get(position));
                // 将剪贴板内容设置为该文本
                clipboard.setPrimaryClip(clip);
                ToastUtil.show(CreativeMessageActivity.this, "已复制到剪贴板");
            }
        });

        //添加开头的风格
        styleList.add("无");
        // Position 0 means no style; any other entry is inserted as text between the editTv prefix
        // and the input.
        styleList.add("传统文风");
        styleList.add("现代文风");
        styleList.add("幽默诙谐风格");
        styleList.add("正式商务风格 ");
        styleList.add("情绪化风格");
        spinnerAdapter = new CustomSpinnerAdapter(this, styleList);
        inputSpinner.setAdapter(spinnerAdapter);
        inputSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prefix goes in front of the whole current input and no earlier prefix is
                // removed here, so each new choice adds another prefix.
                if (!styleList.get(position).equals("无")) {
                    messageInput.setText(editTv.getText().toString() + inputSpinner.getSelectedItem().toString() + messageInput.getText().toString());
                } else {
                    messageInput.setText(editTv.getText().toString() + messageInput.getText().toString());
                }
                // setText leaves the cursor at the start, so it is moved to the end of the rebuilt
                // text.
                messageInput.setSelection(messageInput.getText().length());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        editTv.addTextChangedListener(new TextWatcher() {
            // Prefix as it stood before the current edit, kept so afterTextChanged can find and
            // strip it.
            private String oldPrefix = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The style name follows the old editTv text, just as the prefix is built. For
                // example, editTv "a" with style S gives "aS"; with input "aSX", typing "b" strips
                // "aS" and the input becomes "abSX".
                oldPrefix = s.toString() + (inputSpinner.getSelectedItem().toString().equals("无") ? "" : inputSpinner.getSelectedItem().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every keystroke in editTv, drops the previous prefix from the front of
                // the input and puts the current one there. For example, with no style and input
                // "X", typing "a" then "b" gives "aX" and then "abX".
                String rest = messageInput.getText().toString();
                // If the user has changed the front of the input so it no longer starts with the
                // old prefix, nothing is stripped and the new prefix goes before the whole text.
                if (rest.startsWith(oldPrefix)) {
                    rest = rest.substring(oldPrefix.length());
                }
                if (!inputSpinner.getSelectedItem().toString().equals("无")) {
                    messageInput.setText(editTv.getText().toString() + inputSpinner.getSelectedItem().toString() + rest);
                } else {
                    messageInput.setText(editTv.getText().toString() + rest);
                }
            }
        });
    }

    /**
     * Builds a two-page pager whose tab names come from tabList. The first page is the title
     * fragment for the two titles checked here and the list fragment for any other title; the
     * second page is always the result fragment.
     */
    private void setupTabs() {
        final List<String> tabList = new ArrayList<>();
        tabList.add("展示列表");
        tabList.add("生成结果");
        List<Fragment> fragments = new ArrayList<>();
        // equals is called on messageTitle, so the "message_title" extra must be present.
        if (messageTitle.equals("AI标题") || messageTitle.equals("AI剧本")) {
            fragments.add(aiTitleFragment);
        } else {
            fragments.add(listFragment);
        }
        fragments.add(resultFragment);
        // A limit of 2 keeps both pages alive while the user switches tabs.
        messageViewPage.setOffscreenPageLimit(2);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        messageViewPage.setAdapter(adapter);
        tabLayout.setViewPager(messageViewPage, tabList.toArray(new String[]{}));
    }

    /**
     * Marks the activity working, builds the request body from the current input, shows the
     * working text and sends the request with aiKey. The callbacks clear working and put either
     * the reply or a failure text into messageInput and the result fragment.
     */
    private void sendRequest() {
        working=true;
        // The body is built before the next step replaces the input with the working text;
        // otherwise that text would be sent. JSONObject.quote escapes quotes and line breaks in
        // the prompt so the JSON stays valid.
        String body = "{\n" +
                "    \"model\": \"gpt-3.5-turbo\",\n" +
                "    \"messages\": [{\"role\": \"system\", \"content\": \"You are a helpful assistant.\"}, {\"role\": \"user\", \"content\": " + JSONObject.quote(messageInput.getText().toString()) + "}]\n" +
                "}";
        messageInput.setText("小宝正在工作。。。");
        SharedPreferences.Editor editor = prefs.edit();
        // Saves the count as it is before this request; a reply counted in onResponse is written
        // only on the next send.
        editor.putInt("numContent", contentCount);
        editor.apply(); // 提交更改
        ApiClient.getInstance().sendChat(aiKey, body, new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("CreativeMessageActivity", "onFailure: " + t.getMessage());
                showRequestFailure();
                working=false;
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Cleared first, so the user can send again whatever happens below.
                working=false;
                if (response.isSuccessful()) {
                    try {
                        // Only the content of the first choice's message is used. A missing key
                        // throws JSONException, which is reported like a failed request.
                        String string = response.body().string();
                        Log.e("MAIN", "onResponse: " + string);
                        if (!string.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONArray choices = jsonObject.getJSONArray("choices");
                            JSONObject choice = choices.getJSONObject(0);
                            JSONObject message = choice.getJSONObject("message");
                            String content = message.getString("content");
                            messageInput.setText(content);
                            resultFragment.addResult(content);
                            lastResult = content;
                            messageInput.setSelection(messageInput.getText().length());
                            // Only successful replies with content raise the count.
                            contentCount++;
                        } else {
                            showRequestFailure();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        showRequestFailure();
                    }
                } else {
                    // For an error status the error body is shown as a toast; the input keeps the
                    // working text and nothing is added to the results.
                    Log.e("Retrofit", "Error: " + response.code());
                    try {
                        ToastUtils.show(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Shows the failure text in the result list and the input, with the cursor at its end.
     */
    private void showRequestFailure() {
        resultFragment.addResult("请求失败，建议更换提示词，重新问小宝");
        messageInput.setText("请求失败，建议更换提示词，重新问小宝");
        messageInput.setSelection(messageInput.getText().length());
    }
}
