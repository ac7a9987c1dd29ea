/*
 * Shows text-document materials as list rows: the content, the poster's nickname, avatar and post
 * time, and a copy action that puts the content on the clipboard. Rows whose permission is "1"
 * also get a delete icon, handled by the inherited deleteMaterial, and an edit action. Editing
 * opens an input dialog with the current content and sends the new text with the material id to
 * the edit endpoint. Only on a successful reply does it dismiss the dialog, write the text into
 * the bean and redraw the list.
 */
package com.app.remind.words.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.app.remind.words.dialogpop.DialogInputCallBack;
import com.app.remind.words.dialogpop.TeamScriptPublishDocumentDialog;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;

import java.util.Map;

public class TeamScriptMaterialDocumentAdapter extends TeamScriptMaterialBaseAdapter<TeamScriptMaterialPage.DataBean, TeamScriptMaterialDocumentAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, TeamScriptMaterialPage.DataBean bean, int position) {
        holder.tvDocument.setText(bean.getContent());

        holder.tvNickName.setText(bean.getNickname());

        Glide.with(getContext()).load(bean.getHeadimgurl()).into(holder.cvAvatar);

        // create_time is shown exactly as the bean returns it, after a fixed Chinese prefix; no
        // date formatting happens here.
        holder.tvDate.setText("发布于 " + bean.getCreate_time());

        // Only the owner of the material may delete or edit it
        if ("1".equals(bean.getPermission())) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // The click listener is set only for permitted rows. If a recycled row loses
            // permission, the old listener stays but the icon is GONE, so it cannot fire.
            holder.ivDelete.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    deleteMaterial(bean);
                }
            });

            holder.tvEdit.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);

            holder.tvEdit.setVisibility(View.GONE);
        }
        holder.tvCopy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ClipBoardUtils.copyText(getContext(), bean.getContent());
            }
        });

        // Attached to every row regardless of permission; it is reachable only where the branch
        // above made tvEdit visible.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamScriptPublishDocumentDialog dialog = new TeamScriptPublishDocumentDialog(getContext());
                dialog.showWithText(bean.getContent(), new DialogInputCallBack() {
                    @Override
                    public void onInput(EditText text) {
                        // token goes in as is, while material_id and the edited content go through
                        // md5Hex; the numeric id becomes a string by + "". Common params are
                        // merged last.
                        Map<String,String> map = ParamMapBuilder
                                .with("token",UserManager.getInstance().getToken())
                                .md5Hex("material_id",bean.getId() + "")
                                .md5Hex("content", text.getText().toString())
                                .putAll(ParamsUtils.buildCommonParams())
                                .build();

                        RestApi.create(RestService2.class).editTeamScriptMaterial(map)
                                .compose(RxHelper.ioToMain())
                                .subscribe(new RespObserver<Object>(getContext()) {
                                    @Override
                                    protected void onSuccess(ResponseData<Object> data) {
                                        // On a failed reply the dialog stays open with the typed
                                        // text and only the server message is toasted.
                                        if (data.isSuccess()) {
                                            dialog.dismiss();

                                            // The EditText is read again here, giving the same
                                            // text that was sent; notifyDataSetChanged redraws
                                            // every row, not only this one.
                                            bean.setContent(text.getText().toString());
                                            notifyDataSetChanged();
                                        } else {
                                            ToastUtils.show(data.getMsg());
                                        }
                                    }

                                    @Override
                                    protected void onThrowable(Throwable t) {
                                        // Errors from the request go to ThrowableUtils.handle and
                                        // leave both the dialog and the bean unchanged.
                                        ThrowableUtils.handle(t);
                                    }
                                });
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamscript_material_document;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvDocument)
        TextView tvDocument;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvCopy)
        DrawableTextView tvCopy;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);

            // These run right after super(itemView), so that constructor must already have bound
            // the fields or tvNickName is null here. The name is capped at 6 ems on one line, and
            // longer names are cut off with an ellipsis.
            tvNickName.setMaxEms(6);
            tvNickName.setMaxLines(1);
            tvNickName.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
