/*
 * Shows a bottom-anchored list of strings in a RecyclerView and colors the entry equal to
 * selectedItem with the accent color. A tap passes the tapped string to the listener and then
 * dismisses the dialog. The builder setters must run before show, because initViews reads the
 * title and items only once, in onCreate. bindData changes a dialog that is already showing.
 */
package com.app.remind.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.remind.words.databinding.DialogBottomList2024Binding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.pag.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomListDialog extends BaseBindingDialog<DialogBottomList2024Binding> {
	/**
	 * The list is handed to the adapter, and setItems and bindData clear and refill this same
	 * object rather than replacing it.
	 */
	List<String> items = new ArrayList<>();
	private String selectedItem;
	private OnBottomListItemClickListener itemClickListener;
	private String title;
	BaseQuickAdapter<String ,BaseViewHolder> adapter;

	public BottomListDialog(@NonNull Context context) {
		super(context, R.style.dialog);
	}

	private void setupRecyclerView() {
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
		 adapter = new BaseQuickAdapter<String, BaseViewHolder>(com.app.remind.words.R.layout.item_dialog_list_2024,items) {
			@Override
			protected void convert(@NonNull BaseViewHolder holder, String s) {
				holder.setText(com.app.remind.words.R.id.itemTvTitle,s);

				// Matching is exact string equality. A null selectedItem leaves every row in the
				// default black.
				if(selectedItem!=null && selectedItem.equals(s)){
					holder.setTextColor(com.app.remind.words.R.id.itemTvTitle,context.getResources().getColor(com.tortevan.webrtc.R.color.colorAccent));
				}else{
					holder.setTextColor(com.app.remind.words.R.id.itemTvTitle,context.getResources().getColor(com.app.remind.gybao.R.color.black_333333));
				}
			}
		};
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this::onItemClick);
	}

	private void onItemClick(BaseQuickAdapter adapter,View view,int position){
		// There is no null check here, so setOnItemClickListener must be called before the user
		// can tap. The string is read from the adapter data at the tapped position.
		itemClickListener.onItemSelected(this.adapter.getData().get(position));
		dismiss();
	}

	@Override
	protected void initViews() {

		applyWindowStyle(getWindow());
		setBottomGravity();

		binding.title.setText(title);
		setupRecyclerView();
	}

	/**
	 * Copies the array into the shared list without notifying the adapter, unlike bindData.
	 */
	public BottomListDialog setItems(String[] items) {
		this.items.clear();
		this.items.addAll(Arrays.asList(items));
		return this;
	}

	public BottomListDialog setSelectedItem(String selectedItem) {
		this.selectedItem = selectedItem;
		return this;
	}

	public BottomListDialog setOnItemClickListener(OnBottomListItemClickListener listener) {
		this.itemClickListener = listener;
		return this;
	}

	public BottomListDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * Uses binding and adapter, which exist only once onCreate has run, so this works only after
	 * show.
	 */
	public void bindData(String title, String selectedItem, List<String> items) {
		this.selectedItem = selectedItem;
		binding.title.setText(title);
		this.items.clear();
		this.items.addAll(items);
		adapter.notifyDataSetChanged();
	}

	public interface OnBottomListItemClickListener {
		void onItemSelected(String item);
	}

	@Override
	public DialogBottomList2024Binding createBinding() {
		return DialogBottomList2024Binding.inflate(getLayoutInflater());
	}
}
