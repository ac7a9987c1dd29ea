// Replacement for donkingliang LabelsView (the library is not served): a flow of text labels made
// from a list, with single or multiple selection reported to a listener. It lays the labels out
// with the zhy FlowLayout replacement.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/** Labels in rows; tapping one selects it according to the select type. */
public class LabelsView extends FlowLayout {
  private static final int TEXT_COLOR = 0xFF666666;
  private static final int SELECTED_TEXT_COLOR = 0xFFFADB22;

  private SelectType selectType = SelectType.NONE;
  private int maxLines;
  private int minSelect;
  private int maxSelect;
  private OnLabelSelectChangeListener selectChangeListener;

  /** How taps select labels. */
  public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

  /** Gives the text of a label. */
  public interface LabelTextProvider<T> {
    CharSequence getLabelText(TextView label, int position, T data);
  }

  /** Receives a label's change of selection. */
  public interface OnLabelSelectChangeListener {
    void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
  }

  public LabelsView(Context context) {
    this(context, null);
  }

  public LabelsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSelectType(SelectType selectType) {
    this.selectType = selectType;
  }

  /** The most rows shown; 0 shows all. */
  public void setMaxLines(int maxLines) {
    this.maxLines = maxLines;
    requestLayout();
  }

  public void setMinSelect(int minSelect) {
    this.minSelect = minSelect;
  }

  public void setMaxSelect(int maxSelect) {
    this.maxSelect = maxSelect;
  }

  public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
    selectChangeListener = listener;
  }

  /** One label per item, texts from the provider; no label is selected. */
  public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
    removeAllViews();
    int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
        getResources().getDisplayMetrics()));
    for (int i = 0; i < labels.size(); i++) {
      TextView label = new TextView(getContext());
      label.setPadding(pad, pad / 2, pad, pad / 2);
      label.setTextColor(TEXT_COLOR);
      label.setText(provider.getLabelText(label, i, labels.get(i)));
      label.setTag(labels.get(i));
      final int position = i;
      label.setOnClickListener(v -> onLabelClick(label, position));
      addView(label);
    }
  }

  private void onLabelClick(TextView label, int position) {
    if (selectType == SelectType.NONE) {
      return;
    }
    if (label.isSelected()) {
      if (selectType != SelectType.SINGLE_IRREVOCABLY && selectedCount() > minSelect) {
        select(label, position, false);
      }
      return;
    }
    if (selectType == SelectType.MULTI) {
      if (maxSelect <= 0 || selectedCount() < maxSelect) {
        select(label, position, true);
      }
      return;
    }
    for (int i = 0; i < getChildCount(); i++) {
      TextView other = (TextView) getChildAt(i);
      if (other.isSelected()) {
        select(other, i, false);
      }
    }
    select(label, position, true);
  }

  private int selectedCount() {
    int count = 0;
    for (int i = 0; i < getChildCount(); i++) {
      count += getChildAt(i).isSelected() ? 1 : 0;
    }
    return count;
  }

  private void select(TextView label, int position, boolean selected) {
    label.setSelected(selected);
    label.setTextColor(selected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
    if (selectChangeListener != null) {
      selectChangeListener.onLabelSelectChange(label, label.getTag(), selected, position);
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (maxLines <= 0) {
      return;
    }
    // Hides the labels below the last allowed row.
    int rows = 0;
    int lastTop = Integer.MIN_VALUE;
    for (int i = 0; i < getChildCount(); i++) {
      int top = getChildAt(i).getTop();
      if (top != lastTop) {
        rows++;
        lastTop = top;
      }
      getChildAt(i).setVisibility(rows > maxLines ? INVISIBLE : VISIBLE);
    }
  }
}
