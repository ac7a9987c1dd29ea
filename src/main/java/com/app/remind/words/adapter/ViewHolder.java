/*
 * Wraps a RecyclerView row so callers can look up its child views by id and set images or text on
 * them. The outer holder gets a BaseViewHolder stored as the row view's tag, reusing one already
 * there. The helper caches each view it finds in a SparseArray, so repeated lookups of the same id
 * skip findViewById.
 */
package com.app.remind.words.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private BaseViewHolder baseViewHolder;

    public ViewHolder(View itemView) {
        super(itemView);
        // obtain returns the helper already tagged on this view if there is one, so a view passed
        // to a second holder shares its helper. setHolder then points that helper at the newest
        // holder.
        baseViewHolder = BaseViewHolder.obtain(itemView);
        baseViewHolder.setHolder(this);
    }

    public BaseViewHolder getBaseViewHolder() {
        return baseViewHolder;
    }

    public static class BaseViewHolder {

        private ViewHolder holder;

        private SparseArray<View> views;

        private View itemView;

        private BaseViewHolder(View itemView) {
            this.itemView = itemView;
            this.views = new SparseArray<>();
            // obtain replaces this tag right after construction, storing the helper itself as the
            // row view's tag.
            itemView.setTag(views);
        }

        public static BaseViewHolder obtain(View itemView) {
            // The tag is cast directly, so the row view must carry no tag of another type.
            BaseViewHolder baseViewHolder = (BaseViewHolder) itemView.getTag();
            if (baseViewHolder == null) {
                baseViewHolder = new BaseViewHolder(itemView);
                itemView.setTag(baseViewHolder);
            }
            return baseViewHolder;
        }

        /**
         * Looks in the cache first, then in the row. The first call for an id runs findViewById
         * and stores the result; later calls return the stored view. A stored null counts as
         * absent, so that id is searched again next time. The cast is unchecked, so a wrong type
         * fails where the caller assigns the result.
         */
        public <T extends View> T findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ImageView setImageResource(int viewId, int resId) {
            ImageView imageView = getImageView(viewId);
            imageView.setImageResource(resId);
            return imageView;
        }

        public ImageView setImageBitmap(int viewId, Bitmap bitmap) {
            ImageView imageView = getImageView(viewId);
            imageView.setImageBitmap(bitmap);
            return imageView;
        }

        public ImageView setImageDrawable(int viewId, Drawable drawable) {
            ImageView imageView = getImageView(viewId);
            imageView.setImageDrawable(drawable);
            return imageView;
        }

        public TextView setTextResource(int viewId, int resId) {
            TextView textView = getTextView(viewId);
            textView.setText(resId);
            return textView;
        }

        public TextView setText(int viewId, CharSequence text) {
            TextView textView = getTextView(viewId);
            // A null text leaves the view's current text in place rather than clearing it.
            if (text != null) {
                textView.setText(text);
            }
            return textView;
        }

        public Button getButton(int viewId) {
            return findView(viewId);
        }

        public View getItemView() {
            return itemView;
        }

        public ImageView getImageView(int viewId) {
            return findView(viewId);
        }

        public TextView getTextView(int viewId) {
            return findView(viewId);
        }

        public ViewHolder getHolder() {
            return holder;
        }

        public void setHolder(ViewHolder holder) {
            this.holder = holder;
        }
    }
}
