/*
 * Runs an AI chat screen: typed text or a tapped sample prompt goes through requestAi or onClick
 * into sendMessage, which builds a gpt-3.5-turbo chat request, sends it through ApiClient and
 * appends the reply or a fixed error line to chatList. Every list change is drawn by posting
 * MSG_UPDATE_CHAT to uiHandler, which rebuilds the adapter and scrolls to the bottom. The
 * SharedPreferences file "my_chat" holds the shared state: the saved key under "ai_key", the
 * counted-use total under "numContent" (shown against a limit of 1000), and the current session's
 * messages under "my_old", which the next onCreateView loads as the history list. isReplying stays
 * set for the whole request, so a second send is refused with a toast until the reply or failure
 * arrives.
 */
package com.app.remind.gybao.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.widget.VipDialog;
import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.adapter.ChatAdapter;
import com.app.remind.gybao.chat.api.ApiClient;
import com.app.remind.gybao.chat.bean.ChatBean;
import com.app.remind.gybao.chat.dialog.ChatKeyDialog;
import com.app.remind.gybao.chat.utils.ChatData;
import com.app.remind.words.ui.activity.VipActivity;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for AI Chat functionality.
 */
public class ChatAiFragment extends Fragment implements View.OnClickListener {

    /**
     * The only message code uiHandler acts on; any other what value is ignored.
     */
    private static final int MSG_UPDATE_CHAT = 999;
    private static final String TAG = "ChatAiFragment";

    // View components
    private View rootView;
    RecyclerView chatRecycler;
    RecyclerView oldChatRecycler;
    private ChatAdapter chatAdapter;
    private ChatAdapter oldChatAdapter;
    private NestedScrollView scrollView;
    private SwipeRefreshLayout swipeRefresh;
    EditText userInput;
    ImageView sendBtn;
    RelativeLayout bottomLayout;

    // Data lists
    private List<ChatBean> chatList;
    /**
     * History from the previous session, parsed from "my_old" in onCreateView and shown in
     * oldChatRecycler; it is not changed while the fragment runs.
     */
    private List<ChatBean> oldChatList;
    /**
     * Scratch list used only inside the request callbacks to reload "my_old", append one line and
     * write it back.
     */
    private List<ChatBean> tempChatList;

    private boolean isVip;
    /**
     * True from just before the request is sent until onResponse finishes or onFailure runs; every
     * send path checks it first.
     */
    private boolean isReplying;
    /**
     * Key passed to ApiClient on the next send; requestAi and sendMessage overwrite it before each
     * request, and the settings dialog replaces it at once.
     */
    private String apiKey;

    private TextView workOneText;
    private TextView workTwoText;
    private TextView replaceText;

    private TextView penOneText;
    private TextView penTwoText;

    private TextView interestOneText;
    private TextView interestTwoText;

    RelativeLayout vipLayout;
    private Button openVipBtn;
    private ImageView creativeCenterBtn;
    private ImageView settingBtn;
    private TextView aiCountText;

    /**
     * Mirror of the "numContent" preference; it is reloaded from prefs before each increment, so
     * the stored value is the one that counts.
     */
    private int usedCount = 0;

    /**
     * Private preference file "my_chat"; prefsEditor is a single editor reused for every write,
     * each followed by apply().
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Raw "my_old" JSON read once at creation; an empty value means no history and yields an empty
     * oldChatList.
     */
    private String oldChatJson;

    /**
     * Looks up every view from rootView and wires the VIP and settings buttons; it must run before
     * setupListeners, which uses these fields, and after isVip is set, because the VIP banner's
     * visibility is chosen here once.
     */
    private void initViews() {
        chatRecycler = rootView.findViewById(R.id.chatRecyclerView);
        oldChatRecycler = rootView.findViewById(R.id.oldChatRecyclerView);
        userInput = rootView.findViewById(R.id.userInputTv);
        sendBtn = rootView.findViewById(R.id.userSendIm);
        bottomLayout = rootView.findViewById(R.id.layout_bottom);
        creativeCenterBtn = rootView.findViewById(R.id.goCreativeCenter);
        workOneText = rootView.findViewById(R.id.chat_work_one);
        workTwoText = rootView.findViewById(R.id.chat_work_two);

        penOneText = rootView.findViewById(R.id.chat_pen_one);
        penTwoText = rootView.findViewById(R.id.chat_pen_two);

        interestOneText = rootView.findViewById(R.id.chat_interest_one);
        interestTwoText = rootView.findViewById(R.id.chat_interest_two);

        replaceText = rootView.findViewById(R.id.replace_it);
        scrollView = rootView.findViewById(R.id.sc);
        vipLayout = rootView.findViewById(R.id.layout_vip);
        openVipBtn = rootView.findViewById(R.id.open_vip);
        settingBtn = rootView.findViewById(R.id.setting_chat);
        aiCountText = rootView.findViewById(R.id.ai_number);
        vipLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);

        openVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), VipActivity.class);
                startActivity(intent);
            }
        });

        // The settings button opens the key dialog; a confirmed key is both used at once through
        // apiKey and saved under "ai_key" so later launches and requestAi pick it up.
        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatKeyDialog keyDialog = new ChatKeyDialog(getActivity());
                keyDialog.show();
                keyDialog.setListener(new ChatKeyDialog.keyListener() {
                    @Override
                    public void onKeyConfirmed(String key) {
                        apiKey = key;
                        prefsEditor.putString("ai_key", apiKey);
                        prefsEditor.apply();
                        keyDialog.dismiss();
                    }
                });
            }
        });

        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);

        // Posted so the scroll runs after the first layout, when the content height is known;
        // called directly it would scroll an unmeasured view.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Chooses the key for a typed request and then sends it with isDefault false, so a successful
     * reply raises the counted-use total.
     */
    private void requestAi() {
        // Input that counts as empty is rejected with a toast and nothing is sent.
        if (EmptyUtils.isEmpty(userInput)) {
            ToastUtils.show("请输入搜索关键字");
            return;
        }

        // While the stored count is below 1000 the fixed key literal is used with no VIP or
        // saved-key check; for example at 999 the request goes out, and a successful reply raises
        // the count to 1000 and the label to 0/1000.
        if (prefs.getInt("numContent", 0) < 1000) {
            apiKey = "YOUR_API_KEY";
        } else {
            if (prefs.getInt("numContent", 0) < 1000) {
                apiKey = "YOUR_API_KEY";
                requestAi();
            } else {
                // Once the count reaches 1000, a request needs a saved "ai_key"; without one a
                // toast is shown, the key dialog opens and nothing is sent.
                if (EmptyUtils.isEmpty(prefs.getString("ai_key", ""))) {
                    ToastUtils.show("试用次数已用完,请点击设置输入OpenAI Key");
                    new ChatKeyDialog(getActivity()).show();
                    return;
                }
                apiKey = prefs.getString("ai_key", "");
            }
            // Past the limit, a non-VIP user gets the VIP dialog instead of a request even when a
            // key is saved.
            if (!isVip) {
                VipDialog.showVipDialog(getActivity());
                return;
            }
            if (EmptyUtils.isEmpty(prefs.getString("ai_key", ""))) {
                ToastUtils.show("试用次数已用完,请点击设置输入OpenAI Key");
                new ChatKeyDialog(getActivity()).show();
                return;
            }
            apiKey = prefs.getString("ai_key", "");
        }

        // Keeps the cursor in the input box after the send, so the user can type the next prompt
        // straight away.
        userInput.findFocus();
        userInput.setFocusable(true);
        userInput.requestFocus();
        // The text is read here and cleared later by uiHandler once the user line has been drawn.
        sendMessage(userInput.getText().toString(), false);
    }

    /**
     * Initialize listeners for various UI components.
     */
    public void setupListeners() {
        // Builds a fresh empty chatList for this view, so each new view starts an empty session
        // while the old one stays only in oldChatList.
        initChatList();
        chatAdapter = new ChatAdapter(chatList, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(chatAdapter);
        chatRecycler.scrollToPosition(chatList.size() - 1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        // The second constructor argument marks this adapter as the history list; tapping a
        // history item copies its text back into the input rather than sending it.
        oldChatAdapter = new ChatAdapter(oldChatList, true);
        oldChatRecycler.setLayoutManager(layoutManager2);
        oldChatRecycler.setAdapter(oldChatAdapter);

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping send while a reply is pending only shows a toast, so at most one request
                // is in flight.
                if (!isReplying) {
                    requestAi();
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }
            }
        });

        userInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isReplying) {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }
            }
        });

        // Tapping a line in either list only fills the input box; the user still has to send it.
        oldChatAdapter.setChatClickListener(new ChatAdapter.chatClickListener() {
            @Override
            public void onClick2(int pos) {
                userInput.setText(oldChatList.get(pos).getContent());
            }
        });

        chatAdapter.setChatClickListener(new ChatAdapter.chatClickListener() {
            @Override
            public void onClick2(int pos) {
                ChatBean chatBean = chatList.get(pos);
                userInput.setText(chatBean.getContent());
            }
        });

        // Pull-to-refresh loads nothing; the spinner is stopped at once so it doesn't stay
        // visible.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });

        creativeCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CreativeCenterActivity.class));
            }
        });

        // The keyboard's done action follows the same rule as the send button.
        EditTextUtils.setOnDoneAction(userInput, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                if (!isReplying) {
                    requestAi();
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }
            }
        });

        // These params are captured once and changed in place by the focus listener, then handed
        // back to bottomLayout with setLayoutParams so the change takes effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();

        // Gaining focus expands the input area to 1000 pixels with 15dp padding and losing it
        // shrinks it to 120 pixels with 5dp padding; the keyboard listener applies the same two
        // sizes.
        userInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    params.height = 1000;
                    int left = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    int top = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    int right = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    int bottom = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    userInput.setPadding(left, top, right, bottom);
                } else{
                    params.height = 120;
                    int all = getResources().getDimensionPixelSize(R.dimen.dp_5);
                    userInput.setPadding(all, all, all, all);
                }
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                bottomLayout.setLayoutParams(params);
            }
        });

        // Each pair of chips draws two independent random picks from one ChatData list, so both
        // can show the same prompt; each list must be non-empty, because nextInt(0) throws.
        workOneText.setText(ChatData.getInstance().getClickbaitTitlePrompts().get(new Random().nextInt(ChatData.getInstance().getClickbaitTitlePrompts().size())));
        workTwoText.setText(ChatData.getInstance().getClickbaitTitlePrompts().get(new Random().nextInt(ChatData.getInstance().getClickbaitTitlePrompts().size())));

        penOneText.setText(ChatData.getInstance().getShortVideoScriptPrompts().get(new Random().nextInt(ChatData.getInstance().getShortVideoScriptPrompts().size())));
        penTwoText.setText(ChatData.getInstance().getShortVideoScriptPrompts().get(new Random().nextInt(ChatData.getInstance().getShortVideoScriptPrompts().size())));

        interestOneText.setText(ChatData.getInstance().getCopywritingPrompts().get(new Random().nextInt(ChatData.getInstance().getCopywritingPrompts().size())));
        interestTwoText.setText(ChatData.getInstance().getCopywritingPrompts().get(new Random().nextInt(ChatData.getInstance().getCopywritingPrompts().size())));

        // The refresh link redraws all six chips with new random picks from the same three lists.
        replaceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workOneText.setText(ChatData.getInstance().getClickbaitTitlePrompts().get(new Random().nextInt(ChatData.getInstance().getClickbaitTitlePrompts().size())));
                workTwoText.setText(ChatData.getInstance().getClickbaitTitlePrompts().get(new Random().nextInt(ChatData.getInstance().getClickbaitTitlePrompts().size())));

                penOneText.setText(ChatData.getInstance().getShortVideoScriptPrompts().get(new Random().nextInt(ChatData.getInstance().getShortVideoScriptPrompts().size())));
                penTwoText.setText(ChatData.getInstance().getShortVideoScriptPrompts().get(new Random().nextInt(ChatData.getInstance().getShortVideoScriptPrompts().size())));

                interestOneText.setText(ChatData.getInstance().getCopywritingPrompts().get(new Random().nextInt(ChatData.getInstance().getCopywritingPrompts().size())));
                interestTwoText.setText(ChatData.getInstance().getCopywritingPrompts().get(new Random().nextInt(ChatData.getInstance().getCopywritingPrompts().size())));
            }
        });

        // The six chips share this fragment's onClick, which tells them apart by view id.
        workOneText.setOnClickListener(this);
        workTwoText.setOnClickListener(this);

        penOneText.setOnClickListener(this);
        penTwoText.setOnClickListener(this);

        interestOneText.setOnClickListener(this);
        interestTwoText.setOnClickListener(this);
    }

    /**
     * Bound to the looper of the thread that creates the fragment, so posting MSG_UPDATE_CHAT lets
     * the request callbacks have list changes drawn on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_UPDATE_CHAT) {
                // A new adapter over the same chatList is set on every update instead of notifying
                // the old one, which also rebinds all items.
                chatAdapter = new ChatAdapter(chatList, false);
                chatRecycler.setAdapter(chatAdapter);

                // The new adapter has no click listener, so it is attached again here; otherwise
                // tapping a line after the first update would do nothing.
                chatAdapter.setChatClickListener(new ChatAdapter.chatClickListener() {
                    @Override
                    public void onClick2(int pos) {
                        userInput.setText(chatList.get(pos).getContent());
                    }
                });

                // Clears the input after every update, including when the AI reply or an error
                // line arrives.
                userInput.setText("");
                // Scroll the view to the bottom
                scrollView.post(new Runnable() {
                    public void run() {
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
            }
        }
    };

    /**
     * Send a message to the AI model.
     *
     * @param content   Message content.
     * @param isDefault Whether to use the built-in key without counting a trial use.
     */
    public void sendMessage(final String content, final boolean isDefault) {
        //Add user message to the chat list
        chatList.add(new ChatBean(content, 1));

        // The user line is drawn before the request starts, so it shows while the reply is
        // pending.
        uiHandler.sendEmptyMessage(MSG_UPDATE_CHAT);

        // Overwrites "my_old" with this session's full list, replacing the previous session's
        // saved history; the reply callbacks then append to this saved copy.
        prefsEditor.putString("my_old", new Gson().toJson(chatList));
        prefsEditor.apply();

        // Sample prompts pass true, so they always use the fixed key literal and never raise the
        // counted-use total, whatever the count or VIP status.
        if (isDefault) {
            apiKey = "YOUR_API_KEY";
        }

        // JSONObject.quote wraps and escapes the user text, so a prompt such as say "hi" becomes
        // the JSON string "say \"hi\"" and cannot break the body.
        String body = "{\n" +
                "    \"model\": \"gpt-3.5-turbo\",\n" +
                "    \"messages\": [{\"role\": \"system\", \"content\": \"You are a helpful assistant.\"}, {\"role\": \"user\", \"content\": " + JSONObject.quote(content) + "}]\n" +
                "}";

        // Set before the call is queued so that a tap arriving while the request is pending is
        // already refused.
        isReplying = true;
        ApiClient.getInstance().sendChat(apiKey, body, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // The body can be read only once; a successful response with a null or
                            // empty body adds no line at all, and only isReplying is cleared.
                            String responseData = response.body().string();
                            if (StringUtils.isNotEmpty(responseData)) {
                                // The reply text is at choices[0].message.content
                                JSONObject jsonResponse = new JSONObject(responseData);
                                // An empty "choices" array or a missing field throws
                                // JSONException. That is caught below: an error line is added, and
                                // isReplying is still cleared.
                                JSONArray choices = jsonResponse.getJSONArray("choices");
                                JSONObject firstChoice = choices.getJSONObject(0);
                                JSONObject message = firstChoice.getJSONObject("message");
                                String content = message.getString("content");
                                if (StringUtils.isNotEmpty(content)) {
                                    // The reply is added to the visible list before the saved
                                    // history is updated, so the screen updates even if the later
                                    // steps are skipped.
                                    chatList.add(new ChatBean(content, 0));
                                    uiHandler.sendEmptyMessage(MSG_UPDATE_CHAT);

                                    // Reloads the saved list written by sendMessage and appends
                                    // the reply, so "my_old" ends up holding the same lines as
                                    // chatList.
                                    String value = prefs.getString("my_old", "");
                                    if (StringUtils.isNotEmpty(value)) {
                                        tempChatList = new Gson().fromJson(value, new TypeToken<List<ChatBean>>() {
                                        }.getType());
                                        tempChatList.add(new ChatBean(content, 0));
                                        prefsEditor.putString("my_old", new Gson().toJson(tempChatList));
                                        prefsEditor.apply();

                                        Log.e(TAG, "onResponse: " + isDefault);

                                        // Only typed requests count; for example a stored count of
                                        // 250 becomes 251 and the label shows 749/1000.
                                        if (!isDefault){
                                            usedCount = prefs.getInt("numContent", 0);
                                            Log.e(TAG, "onClick: " + usedCount);
                                            usedCount++;
                                            prefsEditor.putInt("numContent", usedCount);
                                            prefsEditor.apply();
                                            aiCountText.setText("AI体验次数：" + (1000 - usedCount) + "/1000");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException | JSONException e) {
                        // A body that can't be read or parsed is logged and shown to the user as
                        // the fixed error line.
                        e.printStackTrace();
                        // Unlike the other failure paths, this one doesn't append the error line
                        // to the saved history in "my_old".
                        chatList.add(new ChatBean("请求失败，建议更换提示词，重新问小宝", 0));
                        uiHandler.sendEmptyMessage(MSG_UPDATE_CHAT);
                    }

                } else {
                    // Error handling
                    Log.e(TAG, "onResponse: " + response.toString() + "  22 " + response.message());
                    // A non-2xx status adds the fixed error line both on screen and to the saved
                    // history.
                    chatList.add(new ChatBean("请求失败，建议更换提示词，重新问小宝", 0));
                    uiHandler.sendEmptyMessage(MSG_UPDATE_CHAT);
                    // Relies on "my_old" holding a JSON list, which sendMessage wrote before the
                    // request was sent.
                    String value = prefs.getString("my_old", "");
                    tempChatList = new Gson().fromJson(value, new TypeToken<List<ChatBean>>() {
                    }.getType());
                    tempChatList.add(new ChatBean("请求失败，建议更换提示词，重新问小宝", 0));
                    prefsEditor.putString("my_old", new Gson().toJson(tempChatList));
                    prefsEditor.apply();
                }

                // Reached after both the success and the status-error branches, so either one lets
                // the next send through.
                isReplying = false;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //Handle request failure
                isReplying = false;

                // A network or conversion failure is handled like a status error: the error line
                // is shown and appended to the saved history.
                Log.e(TAG, "onResponse: " + t.toString() + "  11 " + t.getMessage());
                chatList.add(new ChatBean("请求失败，建议更换提示词，重新问小宝", 0));
                uiHandler.sendEmptyMessage(MSG_UPDATE_CHAT);
                String value = prefs.getString("my_old", "");
                tempChatList = new Gson().fromJson(value, new TypeToken<List<ChatBean>>() {
                }.getType());
                tempChatList.add(new ChatBean("请求失败，建议更换提示词，重新问小宝", 0));
                prefsEditor.putString("my_old", new Gson().toJson(tempChatList));
                prefsEditor.apply();

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each chip sends its current text with isDefault true, unless a reply is still pending,
        // in which case only a toast is shown.
        switch (v.getId()) {
            case R.id.chat_work_one:
                if (!isReplying) {
                    sendMessage(workOneText.getText().toString(), true);
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

                break;
            case R.id.chat_work_two:
                if (!isReplying) {
                    sendMessage(workTwoText.getText().toString(), true);
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

                break;
            case R.id.chat_pen_one:
                if (!isReplying) {
                    sendMessage(penOneText.getText().toString(), true);
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

                break;
            case R.id.chat_pen_two:
                if (!isReplying) {
                    sendMessage(penTwoText.getText().toString(), true);
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

                break;
            case R.id.chat_interest_one:
                if (!isReplying) {
                    sendMessage(interestOneText.getText().toString(), true);
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

                break;
            case R.id.chat_interest_two:
                if (!isReplying) {
                    sendMessage(interestTwoText.getText().toString(), true);
                } else {
                    ToastUtils.show("小宝正在工作，请耐心等待。。。");
                }

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: prefs and isVip must be ready before initViews, aiCountText exists
        // only after initViews, and setupListeners needs both the views and prefs.
        rootView = inflater.inflate(R.layout.fragment_chat_ai, container, false);

        // prefs and prefsEditor are created here and used by every later read and write of the
        // chat state.
        prefs = getContext().getSharedPreferences("my_chat", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        oldChatJson = prefs.getString("my_old", "");
        usedCount = prefs.getInt("numContent", 0);
        isReplying = false;
        // Defaults to non-VIP and changes only for a logged-in user, whose stored VIP flag is
        // used.
        isVip = false;

        // With no saved history the list starts empty; otherwise the saved JSON is parsed back
        // into ChatBean objects with a TypeToken so Gson keeps the element type.
        if (!StringUtils.isNotEmpty(oldChatJson)) {
            oldChatList = new ArrayList<>();
        } else {
            oldChatList = new Gson().fromJson(oldChatJson, new TypeToken<List<ChatBean>>() {
            }.getType());
        }

        if (UserManager.getInstance().hasLogin()) {
            isVip = UserManager.getInstance().getUserInfo().isVip_status();
        }
        // Loads any saved key so it is in place before the first send; requestAi still replaces it
        // according to the count.
        apiKey = prefs.getString("ai_key", "");
        Log.e(TAG, "onCreateView: " + isVip);

        // Registered before initViews has assigned bottomLayout and userInput, which works because
        // the global layout callback runs on a later layout pass.
        setupKeyboardListener();
        initViews();
        // The label shows remaining uses, 1000 minus the stored count; for example 250 used shows
        // 750/1000.
        aiCountText.setText("AI体验次数：" +  (1000 - usedCount) + "/1000");

        // Runs last, after every view and preference it touches has been set up.
        setupListeners();

        return rootView;
    }

    /**
     * Initialize the chat list.
     */
    private void initChatList() {
        // Called from setupListeners, so each new view of the fragment gets a new empty session
        // list.
        chatList = new ArrayList<>();
    }

    /**
     * Set up listener to detect keyboard visibility changes.
     * Adjust the view layout when the keyboard is shown or hidden.
     */
    private void setupKeyboardListener() {
        // Runs on every global layout change and infers the keyboard from how much of the window
        // is covered.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // The covered height is the full root view height minus the bottom of the visible
                // frame; for example 2000 minus 1200 gives 800.
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
                // With a 2000-pixel screen the threshold is 300, so 800 covered pixels expand the
                // input area, while 50 (frame bottom 1950) counts as hidden.
                if (keypadHeight > screenHeight * 0.15) { // keyboard counts as visible above 15% of the screen height
                    // If the keyboard is visible, enlarge the RelativeLayout's height
                    params.height = 1000;

                    int left = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    int top = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    int right = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    int bottom = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    userInput.setPadding(left, top, right, bottom);
                } else {
                    // If the keyboard is not visible, shrink the RelativeLayout's height
                    params.height = 120;
                    // Heights are raw pixels (1000 and 120), while the padding comes from the dp
                    // resources and so scales with density.
                    int all = getResources().getDimensionPixelSize(R.dimen.dp_5);
                    userInput.setPadding(all, all, all, all);

                    // With the keyboard hidden, focus is put back on the input on each such layout
                    // pass, so the next tap brings the keyboard straight to it.
                    userInput.findFocus();
                    userInput.setFocusable(true);
                    userInput.requestFocus();
                }
                // Setting the params again is what makes the changed height take effect.
                bottomLayout.setLayoutParams(params);
            }
        });
    }
}
