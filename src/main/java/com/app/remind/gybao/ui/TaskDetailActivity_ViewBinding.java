/*
 * Looks up each view the task detail screen needs from a root view, stores it in the activity's
 * matching field, and clears those fields again on unbind. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view is set. Each lookup is
 * required: a missing id or a view of the wrong type makes the helper throw rather than leave a
 * null field. The binding is single-use, because unbind succeeds only once.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.SupportFlowLayout;
import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class TaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is null once unbind has run.
     */
    private TaskDetailActivity target;

    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
        // Delegates with the decor view as the root, so the lookups cover the whole window
        // hierarchy, including a title bar inside the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
        this.target = target;
        // The string argument only names the field in the error raised when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowLayout'", SupportFlowLayout.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
        target.ivTaskTrack1 = Utils.findRequiredViewAsType(source, R.id.ivTaskTrack1, "field 'ivTaskTrack1'", ImageView.class);
        target.ivTaskTrack2 = Utils.findRequiredViewAsType(source, R.id.ivTaskTrack2, "field 'ivTaskTrack2'", ImageView.class);
        target.ivTaskTrack3 = Utils.findRequiredViewAsType(source, R.id.ivTaskTrack3, "field 'ivTaskTrack3'", ImageView.class);
        target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tvReviewStatus, "field 'tvReviewStatus'", TextView.class);
        target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tvFailureReason, "field 'tvFailureReason'", TextView.class);
        target.tvTaskRequire = Utils.findRequiredViewAsType(source, R.id.tvTaskRequire, "field 'tvTaskRequire'", TextView.class);
        // The three action buttons are bound as ShapeTextView, so the layout must declare them
        // with that class or a subclass for the type check to pass.
        target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", ShapeTextView.class);
        target.tvGiveUp = Utils.findRequiredViewAsType(source, R.id.tvGiveUp, "field 'tvGiveUp'", ShapeTextView.class);
        target.tvDoing = Utils.findRequiredViewAsType(source, R.id.tvDoing, "field 'tvDoing'", ShapeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the back reference first makes later calls fail fast and stops this object
            // from keeping the activity reachable.
            this.target = null;
            target.tvTitle = null;
            target.tvTaskTitle = null;
            target.ivThumb = null;
            target.tvDate = null;
            target.flowLayout = null;
            target.tvProgress = null;
            target.tvAward = null;
            target.ivTaskTrack1 = null;
            target.ivTaskTrack2 = null;
            target.ivTaskTrack3 = null;
            target.tvReviewStatus = null;
            target.tvFailureReason = null;
            target.tvTaskRequire = null;
            target.tvOperate = null;
            target.tvGiveUp = null;
            target.tvDoing = null;
        }
    }
}
