/*
 * Lets the user type text, confirm it into a preview, pick one of four voices and have the preview
 * synthesized to speech, then hands the resulting path to the caller's callback and closes. The
 * constructor wires the synthesis callbacks, the confirm button and the release on dismiss.
 * initView finds the views, keeps a character count and fills the horizontal voice list. Confirm
 * copies the typed text into waitTransText and swaps inputLayout for dubLayout. The dub button
 * reads that preview text, and the delete button clears both views and swaps back.
 * showWithCallback stores the callback that the success path reads.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.words2audio.TtsUtils;
import com.beauty.camera.utils.Logger;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.VoiceMode;
import com.evrelia.livestudio.module.adapter.VoiceModeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AiDubTextInputDialog extends BaseDialog implements View.OnClickListener
{

	EditText inputEdit;

	TextView wordCountText;

	TextView wordsAndTimeText;

	ShapeTextView waitTransText;

	ShapeLinearLayout inputLayout;

	ShapeLinearLayout dubLayout;

	RecyclerView voiceModeList;

	/**
	 * Length of the input, kept current by the text watcher in initView and shown in the dub panel
	 * on confirm.
	 */
	private int wordCount;

	/**
	 * Field initializers run after the BaseDialog constructor, so getContext() is already
	 * available here; this one instance is released when the dialog is dismissed.
	 */
	private TtsUtils ttsUtils = new TtsUtils(getContext());

	private VoiceModeAdapter voiceModeAdapter;

	public AiDubTextInputDialog(Context context)
	{
		super(context, false);
		// On success the dialog closes before the callback gets the path; a failure is only logged
		// and leaves the dialog open.
		ttsUtils.setCallBack(new TtsUtils.CallBack()
		{
			@Override
			public void onSuccess(String path)
			{
				Logger.log("path=" + path);
				dismiss();
				if (callBack != null)
				{
					callBack.onResult(path);
				}
			}

			@Override
			public void onFailure()
			{
				Logger.log("onFailure");
			}
		});

		// Freezes the current text into the preview and switches panels; wordCount holds the
		// length from the last edit, so it matches the copied text.
		findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				wordsAndTimeText.setText("字数 " + wordCount);
				waitTransText.setText(inputEdit.getText().toString());
				inputLayout.setVisibility(View.GONE);
				dubLayout.setVisibility(View.VISIBLE);
			}
		});

		// Releases the speech engine on every dismiss, including the one triggered by a successful
		// synthesis.
		setOnDismissListener(new OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				ttsUtils.release();
			}
		});
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_ai_dub_text;
	}

	@Override
	protected void initView()
	{
		super.initView();
		inputEdit = (EditText)findViewById(R.id.edtInput);
		wordCountText = (TextView)findViewById(R.id.tvWords);
		wordsAndTimeText = (TextView)findViewById(R.id.tvWordsAndNeedTime);
		waitTransText = (ShapeTextView)findViewById(R.id.tvWordWaitTrans);
		inputLayout = (ShapeLinearLayout)findViewById(R.id.llInput);
		dubLayout = (ShapeLinearLayout)findViewById(R.id.llDub);
		voiceModeList = (RecyclerView)findViewById(R.id.rvVoiceMode);

		inputEdit.addTextChangedListener(new EditTextUtils.AfterTextChangedListener()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				// Counts chars of the editable, e.g. five Chinese characters give 5 and the label
				// reads "5/300"; the 300 is only displayed here.
				wordCount = s.length();
				wordCountText.setText(wordCount + "/300");
			}
		});

		voiceModeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		voiceModeList.addItemDecoration(new HorizontalLeftMarginDecoration(getContext(), 15));

		voiceModeAdapter = new VoiceModeAdapter();
		// Marks the first item as selected at start; no voice method is called for it here.
		voiceModeAdapter.setInitSelectItemPos(0);
		voiceModeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VoiceMode>()
		{
			@Override
			public void onItemClick(VoiceMode itemData, int position)
			{
				// Positions follow the order of the list built below: 0 plain female, 1 plain
				// male, 2 emotional male, 3 emotional child, so reordering that list means
				// changing these branches too.
				if (position == 0)
				{
					ttsUtils.useFemaleVoice();
				}
				else if (position == 1)
				{
					ttsUtils.useMaleVoice();
				}
				else if (position == 2)
				{
					ttsUtils.useEmotionMaleVoice();
				}
				else if (position == 3)
				{
					ttsUtils.useEmotionChildVoice();
				}
			}
		});

		List<VoiceMode> data = new ArrayList<>();
		data.add(new VoiceMode("普通女声", com.app.remind.baselibrary.R.drawable.icon_tts_normal_girl));
		data.add(new VoiceMode("普通男声", com.app.remind.baselibrary.R.drawable.icon_tts_normal_boy));
		data.add(new VoiceMode("情感男生", com.app.remind.baselibrary.R.drawable.icon_tts_qinggan_boy));
		data.add(new VoiceMode("情感童声", com.app.remind.baselibrary.R.drawable.icon_tts_qinggan_tongsheng));
		voiceModeList.setAdapter(voiceModeAdapter);
		voiceModeAdapter.bind(data);

		findViewById(R.id.ivDeleteWord).setOnClickListener(this);
		findViewById(R.id.tvWordWaitTrans).setOnClickListener(this);
		findViewById(R.id.tvDub).setOnClickListener(this);
	}

	private TTSCallBack callBack;

	/**
	 * The window's gravity and size are set after showing, giving a full-width dialog pinned to
	 * the bottom; the stored callback is only read when synthesis succeeds.
	 */
	public void showWithCallback(TTSCallBack callBack)
	{
		showDialog();
		this.callBack = callBack;
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onClick(View v)
	{
		onViewClicked(v);
	}

	public void onViewClicked(View view)
	{
		int id = view.getId();
		if (id == R.id.ivDeleteWord)
		{
			inputEdit.setText("");
			waitTransText.setText("");
			inputLayout.setVisibility(View.VISIBLE);
			dubLayout.setVisibility(View.GONE);
		}
		else if (id == R.id.tvDub)
		{
			// Speaks the confirmed preview text, not the edit field; an empty preview only shows a
			// prompt toast.
			if (EmptyUtils.isNotEmpty(waitTransText.getText().toString()))
			{
				ttsUtils.speak(waitTransText.getText().toString());
			}
			else
			{
				ToastUtils.show("请输入文本");
			}

		}
	}

	/**
	 * Receives the path passed to the speech engine's success callback.
	 */
	public interface TTSCallBack
	{
		void onResult(String networkPath);
	}
}
