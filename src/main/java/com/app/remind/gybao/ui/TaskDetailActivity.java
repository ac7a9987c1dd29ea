/*
 * Shows one task, identified by the "taskId" intent extra, and lets the user receive it, give it
 * up or go on to the script screen. onActivityCreate reads the id and the original label of
 * tvDoing, then loadTaskDetail fetches the task and fills the header, award, progress and tags
 * before bindTaskStatus picks the buttons and track icons for the task's status code. Receiving
 * and giving up each call the server, post ACTION_UPDATE_TASK on the event bus and then call
 * loadTaskDetail again, so the screen is redrawn from the server's new status. taskId and
 * doingText are the state these methods share.
 */
package com.app.remind.gybao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.SupportFlowLayout;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.TaskDetailBean;
import com.app.remind.gybao.http.GYBRestService;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class TaskDetailActivity extends BaseActivity {

  /**
   * Posted on the event bus after a task is received or given up, so listeners elsewhere can
   * refresh their task lists.
   */
  public static final String ACTION_UPDATE_TASK = "actionUpdateTask";

  /**
   * Read once from the intent; -1 when the extra is missing, and that value is still sent in every
   * request.
   */
  private int taskId;
  /**
   * The layout's original tvDoing label, restored on each rebind because the status-5 branch
   * overwrites it with the redo label.
   */
  private CharSequence doingText;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.ivThumb) ImageView ivThumb;
  @BindView(R.id.tvTaskTitle) TextView tvTaskTitle;
  @BindView(R.id.tvDate) TextView tvDate;
  @BindView(R.id.tvAward) TextView tvAward;
  @BindView(R.id.tvProgress) TextView tvProgress;
  @BindView(R.id.tvOperate) ShapeTextView tvOperate;
  @BindView(R.id.tvTaskRequire) TextView tvTaskRequire;
  @BindView(R.id.flowTagLayout) SupportFlowLayout flowLayout;
  @BindView(R.id.ivTaskTrack1) ImageView ivTaskTrack1;
  @BindView(R.id.ivTaskTrack2) ImageView ivTaskTrack2;
  @BindView(R.id.ivTaskTrack3) ImageView ivTaskTrack3;
  @BindView(R.id.tvGiveUp) ShapeTextView tvGiveUp;
  @BindView(R.id.tvDoing) ShapeTextView tvDoing;
  @BindView(R.id.tvReviewStatus) TextView tvReviewStatus;
  @BindView(R.id.tvFailureReason) TextView tvFailureReason;

  @Override public int getLayoutId() {
    return R.layout.activity_gyb_taskdetail;
  }

  @Override public void onActivityCreate(Bundle savedInstanceState) {

    taskId = getIntent().getIntExtra("taskId", -1);
    tvTitle.setText("任务详情");
    // Captured before the first load, while tvDoing still holds the layout's text.
    doingText = tvDoing.getText();

    loadTaskDetail();
  }

  private void loadTaskDetail() {
    // Same parameter set as receiveTask and giveUpTask: the user token, the task id passed through
    // md5Hex, and the common parameters merged in.
    Map<String, String> paramsMap = ParamMapBuilder //
        .with("token", UserManager.getInstance().getToken()) //
        .md5Hex("task_id", "" + taskId) //
        .withMap(ParamsUtils.commonParams()).build();
    RestApi.create(GYBRestService.class).getTaskDetail(paramsMap) //
        .compose(RxHelper.transformer()) //
        .subscribe(new RespObserver<TaskDetailBean>(this) {
          @Override protected void onSuccess(ResponseData<TaskDetailBean> respData) {
            // A response not marked as success only shows the server's message; the views keep
            // what they showed before.
            if (respData.isSuccess()) {
              TaskDetailBean taskBean = respData.getData();
              // Successful but empty data stops here, so neither the tags nor the status buttons
              // are touched.
              if (taskBean == null) {
                ToastUtils.show("data is Empty");
                return;
              }

              Glide.with((Context) TaskDetailActivity.this) //
                  .load(taskBean.getCover())//
                  .into(ivThumb);
              tvTaskTitle.setText(taskBean.getName());
              tvDate.setText("任务时间：" + taskBean.getTask_start() + "-" + taskBean.getTask_end());
              String awardText = "任务奖励 " + taskBean.getAward_money();
              CharSequence spannableString = SpannableStringUtils.buildSizedColorMatch(awardText,
                  taskBean.getAward_money(), 14, Color.parseColor("#FFE92929"));
              tvAward.setText(spannableString);

              // Received count over limit, e.g. 3 of 10 shows "任务已领3/10".
              tvProgress.setText("任务已领" + taskBean.getReceive_count() + "/" + taskBean.getLimit());

              // Cleared first because every reload after a receive or give-up rebuilds the tags,
              // which would otherwise pile up.
              flowLayout.removeAllViews();
              flowLayout.setVisibility(View.VISIBLE);
              flowLayout.setItemSpacing(DensityUtils.dp2px(TaskDetailActivity.this, 8));
              // Caps the tags at three: with five tags, tags 0 to 2 are added and the loop breaks
              // when count reaches 3.
              int count = 0;
              for (String tag : taskBean.getTag()) {
                if (count >= 3) {//最多展示3个标签
                  break;
                }
                TextView textView = new TextView(TaskDetailActivity.this);
                textView.setText(tag);
                textView.setPadding(DensityUtils.dp2px(TaskDetailActivity.this, 6),
                    DensityUtils.dp2px(TaskDetailActivity.this, 2), //
                    DensityUtils.dp2px(TaskDetailActivity.this, 6),
                    DensityUtils.dp2px(TaskDetailActivity.this, 2));

                Drawable border =
                    new GradientDrawableBuilder(TaskDetailActivity.this).setColor(Color.parseColor("#FFFFF9D7")).setRadius(2).build();
                textView.setBackground(border);
                textView.setTextSize(10);
                textView.setTextColor(Color.parseColor("#FF9C9460"));
                flowLayout.addView(textView);
                count++;
              }

              // Runs after the static fields so the status-specific buttons are bound from the
              // same response.
              bindTaskStatus(taskBean);
            } else {
              ToastUtils.show(respData.getMsg());
            }
          }

          @Override protected void onThrowable(Throwable throwable) {
            ThrowableUtils.handle(throwable);
          }
        });
  }

  /**
   * Maps the status code to the track icons and buttons: 0 in progress, 1 under review, 2 done, 3
   * expired, 5 rejected, -1 not received and 4 given up. Any other code matches no branch, so only
   * the resets below and the task requirement text are applied.
   */
  private void bindTaskStatus(TaskDetailBean data) {
    // Only tvOperate's enabled state and listener, the failure reason and tvDoing's label are reset
    // before a rebind. Track icons, tvGiveUp and tvDoing's visibility keep whatever an earlier call
    // set, unless the branch for the new status changes them.
    tvOperate.setEnabled(true);
    // Only the -1/4 branch attaches a listener again, so tvOperate opens the receive dialog in no
    // other status.
    tvOperate.setOnClickListener(null);
    tvFailureReason.setVisibility(View.GONE);
    tvDoing.setText(doingText);
    // In progress: tvOperate is hidden and the give-up and continue buttons are shown instead.
    if (data.getStatus() == 0) {//进行中
      ivTaskTrack1.setImageResource(R.drawable.icon_gyb_task_track_select);

      tvOperate.setVisibility(View.GONE);

      tvGiveUp.setVisibility(View.VISIBLE);
      tvDoing.setVisibility(View.VISIBLE);
      tvGiveUp.setOnClickListener(new SingleClickListener() {
        @Override public void onSingleClick(View view) {
          giveUpTask();
        }
      });
      tvDoing.setOnClickListener(new SingleClickListener() {
        @Override public void onSingleClick(View v) {
          startActivity(
              new Intent(v.getContext(), CreateTaskScriptActivity.class).putExtra("taskId", taskId));
          // Called right after starting the script screen so that this detail screen is left
          // rather than kept under it.
          onBackPressed();
        }
      });
    } else if (data.getStatus() == 1) {//审核中
      ivTaskTrack1.setImageResource(R.drawable.icon_gyb_task_track_select);
      ivTaskTrack2.setImageResource(R.drawable.icon_gyb_task_track_select);

      // Statuses 1, 2 and 3 all show tvOperate disabled with the same grey text and background;
      // only the label and the track icons differ.
      tvOperate.setVisibility(View.VISIBLE);
      tvOperate.setEnabled(false);
      tvOperate.setText("审核中");
      tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
      Drawable border = new GradientDrawableBuilder(this).setColor(Color.parseColor("#FFF1F1F1")).setRadius(20).build();
      tvOperate.setBackground(border);
    } else if (data.getStatus() == 2) {//已完成
      ivTaskTrack1.setImageResource(R.drawable.icon_gyb_task_track_select);
      ivTaskTrack2.setImageResource(R.drawable.icon_gyb_task_track_select);
      ivTaskTrack3.setImageResource(R.drawable.icon_gyb_task_track_select);

      tvOperate.setVisibility(View.VISIBLE);
      tvOperate.setEnabled(false);
      tvOperate.setText("任务已完成");
      tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
      Drawable border = new GradientDrawableBuilder(this).setColor(Color.parseColor("#FFF1F1F1")).setRadius(20).build();
      tvOperate.setBackground(border);
    } else if (data.getStatus() == 3) {//已过期
      ivTaskTrack1.setImageResource(R.drawable.icon_gyb_task_track_unselect);
      ivTaskTrack2.setImageResource(R.drawable.icon_gyb_task_track_unselect);
      ivTaskTrack3.setImageResource(R.drawable.icon_gyb_task_track_unselect);

      tvOperate.setVisibility(View.VISIBLE);
      tvOperate.setEnabled(false);
      tvOperate.setText("已过期");
      tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
      Drawable border = new GradientDrawableBuilder(this).setColor(Color.parseColor("#FFF1F1F1")).setRadius(20).build();
      tvOperate.setBackground(border);
    } else if (data.getStatus() == 5) {//审核不通过
      // Rejected: the second track step shows the failure icon and the server's reason, and
      // tvDoing becomes a redo button that opens the same script screen as status 0.
      ivTaskTrack1.setImageResource(R.drawable.icon_gyb_task_track_select);
      ivTaskTrack2.setImageResource(R.drawable.icon_gyb_task_track_failure);

      tvFailureReason.setVisibility(View.VISIBLE);
      tvFailureReason.setText(data.getCheck_fail_cause());

      tvGiveUp.setVisibility(View.VISIBLE);
      tvDoing.setVisibility(View.VISIBLE);
      tvDoing.setText("重做任务");
      tvGiveUp.setOnClickListener(new SingleClickListener() {
        @Override public void onSingleClick(View view) {
          giveUpTask();
        }
      });
      tvDoing.setOnClickListener(new SingleClickListener() {
        @Override public void onSingleClick(View v) {
          startActivity(
              new Intent(v.getContext(), CreateTaskScriptActivity.class).putExtra("taskId", taskId));
          onBackPressed();
        }
      });
    } else if (data.getStatus() == -1 || data.getStatus() == 4) {//-1未领取 4已放弃
      ivTaskTrack1.setImageResource(R.drawable.icon_gyb_task_track_unselect);
      ivTaskTrack2.setImageResource(R.drawable.icon_gyb_task_track_unselect);
      ivTaskTrack3.setImageResource(R.drawable.icon_gyb_task_track_unselect);

      tvOperate.setVisibility(View.VISIBLE);
      // The label depends on which of the two statuses matched: -1 shows "领取任务" and 4 shows
      // "重新领取".
      tvOperate.setText(data.getStatus() == -1 ? "领取任务" : "重新领取");

      tvOperate.setOnClickListener(new SingleClickListener() {
        @Override public void onSingleClick(View view) {
          showReceiveTaskDialog(view.getContext());
        }
      });
    }

    // Set for every status, including codes that match no branch above.
    tvTaskRequire.setText(data.getTask_require());
  }

  //领取任务弹窗提醒
  private void showReceiveTaskDialog(Context context) {
    BaseDialog dialog = new BaseDialog(context) {
      @Override protected int getLayoutId() {
        return R.layout.dialog_gyb_receive_task;
      }
    };

    // Outside taps do not close the dialog; only cancel, close or confirm do.
    dialog.setCanceledOnTouchOutside(false);
    ViewUtils.setOnClickListeners(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    }, dialog.findViewById(R.id.tvCancel), dialog.findViewById(R.id.ivClose));

    // Confirm dismisses the dialog before the request starts, so a second tap cannot send another
    // receive request.
    dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        receiveTask();
      }
    });
    dialog.showDialog();
  }

  private void receiveTask() {
    Map<String, String> paramsMap = ParamMapBuilder //
        .with("token", UserManager.getInstance().getToken()) //
        .md5Hex("task_id", "" + taskId) //
        .withMap(ParamsUtils.commonParams()).build();
    RestApi.create(GYBRestService.class).receiveTask(paramsMap) //
        .compose(RxHelper.transformer()) //
        .subscribe(new RespObserver<Object>(this) {
          @Override protected void onSuccess(ResponseData<Object> respData) {
            if (respData.isSuccess()) {
              // Posted before the finishing check so other screens still refresh when this one is
              // closing.
              EventBusUtils.post(new EventBundle(ACTION_UPDATE_TASK));
              // When the activity is finishing, the reload and the success dialog are both
              // skipped.
              if (isFinishing()) return;
              // Reloads so bindTaskStatus redraws the buttons from the status the server now
              // reports.
              loadTaskDetail();
              BaseDialog dialog = new BaseDialog(TaskDetailActivity.this) {
                @Override protected int getLayoutId() {
                  return R.layout.dialog_gyb_task_receive_success;
                }
              };
              dialog.findViewById(R.id.tvIKnow).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                  dialog.dismiss();
                }
              });
              dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                  dialog.dismiss();
                }
              });
              dialog.setCanceledOnTouchOutside(false);
              dialog.showDialog();
            } else {
              ToastUtils.show(respData.getMsg());
            }
          }

          @Override protected void onThrowable(Throwable throwable) {
            ThrowableUtils.handle(throwable);
          }
        });
  }

  private void giveUpTask() {
    Map<String, String> paramsMap = ParamMapBuilder //
        .with("token", UserManager.getInstance().getToken()) //
        .md5Hex("task_id", "" + taskId) //
        .withMap(ParamsUtils.commonParams()).build();
    RestApi.create(GYBRestService.class).giveUpTasks(paramsMap) //
        .compose(RxHelper.transformer()) //
        .subscribe(new RespObserver<Object>(this) {
          @Override protected void onSuccess(ResponseData<Object> respData) {
            if (respData.isSuccess()) {
              // Hidden here directly because bindTaskStatus never hides these two buttons; if the
              // reloaded status uses neither of them, this is what removes them.
              tvGiveUp.setVisibility(View.GONE);
              tvDoing.setVisibility(View.GONE);
              ToastUtils.show("已放弃任务");
              EventBusUtils.post(new EventBundle(ACTION_UPDATE_TASK));
              // The reload rebinds tvOperate and the track icons for the status the server now
              // reports.
              loadTaskDetail();
            } else {
              ToastUtils.show(respData.getMsg());
            }
          }

          @Override protected void onThrowable(Throwable throwable) {
            ThrowableUtils.handle(throwable);
          }
        });
  }
}
