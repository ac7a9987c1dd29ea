/*
 * Drives paged loading for an IRecyclerView. It tracks the current page, toggles the empty view,
 * and sets the refresh header and load-more footer states from each load result. One of the bind
 * methods must run first; it stores the view, its header and footer, and the data binder, and for
 * a BaseRecyclerAdapter binder it registers an observer that shows or hides the empty view on each
 * change. tryLoadMore advances the page when the list is scrolled to its end, and handlePage or
 * handleResult then applies the outcome, rolling the page back on failure. The static helpers set
 * footer states and need no instance.
 */
package com.valrivio.library.widget.irecycler;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.IRecyclerAdapterDataBinder;
import com.valrivio.library.exception.OnNextBussinesException;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ArrayUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.RecyclerViewHelper;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleRingProgressView;
import com.valrivio.library.widget.irecycler.footer.LoadMoreFooterView;
import com.valrivio.library.widget.irecycler.header.RefreshHeaderView;
import com.valrivio.library.widget.irecycler.paging.IRecyclerPage;

import java.util.List;

public class IRecyclerHelper {

    /**
     *当前页码
     */
    private int currentPage = 1;

    /**
     *起始页码
     */
    private int firstPage = 1;

    /**
     * Default text that showEmpty writes into emptyTextView; setEmptyText replaces it but ignores
     * null.
     */
    private CharSequence emptyText = "暂无数据";

    private LoadMoreFooterView loadMoreFooter;
    private IRecyclerAdapterDataBinder dataBinder;
    private RefreshHeaderView refreshHeader;
    private IRecyclerView recyclerView;
    private TextView emptyTextView;
    private View emptyView;
    /**
     * Kept so unregisterDataObserver can remove it; it is set only when the binder is a
     * BaseRecyclerAdapter.
     */
    private RecyclerView.AdapterDataObserver dataObserver;


    /**
     * Acts only on staggered layouts. With a nonzero direction, span assignments and decorations
     * are recomputed on every scroll-state change; with zero, they are recomputed only when
     * scrolling becomes idle. The listener's recyclerView parameter shadows the outer one.
     */
    public static void addStaggeredScrollListener(final IRecyclerView recyclerView, final int direction){
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            final StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            if (staggeredLayoutManager != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if(direction!=0){
                            staggeredLayoutManager.invalidateSpanAssignments();
                            recyclerView.invalidateItemDecorations();
                        }else{
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                staggeredLayoutManager.invalidateSpanAssignments();
                                recyclerView.invalidateItemDecorations();
                            }
                        }
                    }
                });
            }
        }
    }
    /**
     * Returns true, and sets the footer to LOADING, only when the last adapter item is visible. It
     * returns false if any argument is null, the footer reports it cannot load more, or the binder
     * has no items.
     */
    public static boolean shouldLoadMore(IRecyclerView recyclerView, LoadMoreFooterView loadMoreFooter,
                                         IRecyclerAdapterDataBinder dataBinder){
        if(recyclerView==null||loadMoreFooter==null||dataBinder==null)
            return false;
        if(!loadMoreFooter.canLoadMore()
                ||dataBinder.hookGetItemCount()<=0){
            return false;
        }

        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too. A linear
        // layout not yet at its last item falls through to the end and has its footer hidden.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
            int visibleItemPosition=((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // Linear layouts load more only when the last item shows, as staggered ones do; with
            // 20 items, the last visible position must be 19.
            if(visibleItemPosition==recyclerView.getLayoutManager().getItemCount() - 1){
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
                return true;
            }
        }else if(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
            // Holds one last-visible position per span, and the largest is compared with the item
            // count. For example, with 2 spans, lasts of [18,19] and 20 items, max is 19, which
            // equals 20 - 1, so loading starts.
            int[] lasts = new int[((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount()];
            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(lasts);
            int max = ArrayUtils.findMax(lasts);
            boolean shouldLoadMore=max == recyclerView.getLayoutManager().getItemCount() - 1;
            if(shouldLoadMore){
                loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            }
            return shouldLoadMore;
        }
        //其余情况，先隐藏尾部view
        loadMoreFooter.setVisibility(View.GONE);
        return false;
    }


    /**
     * Each call registers a fresh observer and keeps only the newest in dataObserver, which is the
     * one unregisterDataObserver removes.
     */
    private void registerDataObserver() {
        if(dataBinder instanceof BaseRecyclerAdapter){
            final RecyclerView.AdapterDataObserver dataObserver=new RecyclerView.AdapterDataObserver() {
                // Only whole-data notifications reach onChanged; range notifications such as
                // inserts or removals leave the empty view unchanged.
                @Override
                public void onChanged() {
                    //更新数据之后，检查列表是否还有数据，如果空的，则显示空视图
                    if(dataBinder.isEmpty()){
                        showEmpty();
                    }else {
                        hideEmpty();
                    }
                }
            };
            this.dataObserver=dataObserver;
            ((BaseRecyclerAdapter) dataBinder).registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * These appearance setters quietly do nothing before a bind, because the footer and header are
     * null until then.
     */
    public void setLoadingTextColor(int loadingTextColor){
        if(loadMoreFooter!=null&&loadMoreFooter.getLoadingTextView()!=null){
            loadMoreFooter.getLoadingTextView().setTextColor(loadingTextColor);
        }
    }

    public void setLoadingTextSize(int loadingTextSize){
        if(loadMoreFooter!=null&&loadMoreFooter.getLoadingTextView()!=null){
            // The size is read as scaled pixels (sp), not raw pixels.
            loadMoreFooter.getLoadingTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,loadingTextSize);
        }
    }

    public void setNoMoreText(String noMoreText){
        if(loadMoreFooter!=null){
            loadMoreFooter.getNoMoreTextView().setText(noMoreText);
        }
    }

    public void setNoMoreTextColor(int noMoreTextColor){
        if(loadMoreFooter!=null&&loadMoreFooter.getNoMoreTextView()!=null){
            loadMoreFooter.getNoMoreTextView().setTextColor(noMoreTextColor);
        }
    }

    public void setNoMoreTextSize(int noMoreTextSize){
        if(loadMoreFooter!=null&&loadMoreFooter.getNoMoreTextView()!=null){
            loadMoreFooter.getNoMoreTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,noMoreTextSize);
        }
    }

    public void setIndicatorColors(int progressBackgroundColor, int indicatorColor){
        if(refreshHeader!=null&&refreshHeader.getIndicatorView()!=null){
            CircleRingProgressView indicatorView = refreshHeader.getIndicatorView();
            indicatorView.setRingBackgroundColor(progressBackgroundColor);
            indicatorView.setRingProgressColor(indicatorColor);
        }
    }

    /**
     * Sets the page back to 1, not to firstPage, and hides the footer.
     */
    public void reset() {
        currentPage=1;
        hideFooter(loadMoreFooter);
    }

    public void setRefreshTextSize(int refreshTextSize){
        if(refreshHeader!=null&&refreshHeader.getRefreshTextView()!=null){
            refreshHeader.getRefreshTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,refreshTextSize);
        }
    }

    public void setRefreshTextColor(int color){
        if(refreshHeader!=null&&refreshHeader.getRefreshTextView()!=null){
            refreshHeader.getRefreshTextView().setTextColor(color);
        }
    }

    public void showEmpty() {
        if(emptyTextView!=null)
            emptyTextView.setText(emptyText);
        if(emptyView!=null)
            emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the color over the indeterminate drawable with SRC_ATOP, so the color takes the
     * drawable's shape.
     */
    public void setLoadingProgressTint(@ColorInt int color){
        if(loadMoreFooter!=null){
            getLoadingProgressBar().setIndeterminateTintList(ColorStateList.valueOf(color));
            getLoadingProgressBar().setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Does nothing before a bind.
     */
    public void scrollToOffset(int position,int offset) {
        if(recyclerView==null){
            return;
        }
        scrollRecyclerView(recyclerView,position,offset);
    }

    /**
     * A null page with a throwable is a failed load, handled as handleResult handles it; a null page
     * without one is ignored and changes no state.
     */
    public void handlePage(Throwable throwable, IRecyclerPage irecyclerPage){
        if (irecyclerPage == null){
            if (throwable != null)
                handleResult(throwable, false, null, null, false);
            return;
         }

        // The page's list, success flag, message and hasMore pass straight through to
        // handleResult.
        List list = irecyclerPage.getList();
        boolean hasMore = irecyclerPage.hasMore();
        handleResult(throwable, irecyclerPage.isSuccess(),irecyclerPage.getMessage(), list,hasMore);

    }

    public void handleResult(Throwable throwable, boolean isSuccess,  String message, List<?> newList,boolean hasMore) {

        // On failure the data is left untouched and no toast is shown here.
        if (throwable != null) {
            if (throwable instanceof OnNextBussinesException) {
                // A business exception has only its wrapped target handled; the page counter and
                // footer stay as they are.
                ThrowableUtils.handle(((OnNextBussinesException) throwable).target);
                return;
            }
            // A failed later page undoes the increment made by tryLoadMore and shows the ERROR
            // footer. For example, with firstPage 1 and currentPage 3, it drops to 2. A failure on
            // the first page instead stops refreshing and hides the footer.
            if(currentPage>firstPage){
                currentPage--;
                showError(loadMoreFooter);
            }else{
                hideRefresh();
                hideLoadMoreError();
            }

            ThrowableUtils.handle(throwable);
            return;
        }

        if(EmptyUtils.isNotEmpty(newList)){
            //有数据，隐藏空视图
            if (emptyTextView != null)
                emptyTextView.setText("");
            if (emptyView != null)
                emptyView.setVisibility(View.GONE);

            // This compares with 1, not firstPage. Page 1 replaces the data through hookBind and
            // stops refreshing, leaving the footer status as it was.
            if(currentPage==1){
                dataBinder.hookBind(newList);
                //第一次加载
                stopRefreshing(recyclerView);
                return;
            }
            // Later pages append to the existing rows.
            dataBinder.hookAddAllAndNotifyDataChanged(newList);
            if(loadMoreFooter!=null){
                if(hasMore){
                    showTheEnd(loadMoreFooter);
                }else
                {
                    hideLoadMoreFooter(loadMoreFooter);
                }

            }
        }else{
            //列表为空
            if(currentPage==1){
                //第一页
                stopRefreshing(recyclerView);
                dataBinder.hookClear();
                showEmpty();
            }else{
                showTheEnd(loadMoreFooter);
            }

            // The message is shown as a toast only when the result is unsuccessful and its list is
            // empty. An unsuccessful result that still carries rows goes through the data path
            // above without a toast.
            if (!isSuccess) {
                if(EmptyUtils.isNotEmpty(message))
                    ToastUtils.show(message);
            }
        }
    }

    /**
     * The casts require the view's header and footer to be RefreshHeaderView and
     * LoadMoreFooterView. Otherwise a ClassCastException is thrown before the binder is stored.
     */
    public void bindWithEmptyView(IRecyclerView recyclerView, IRecyclerAdapterDataBinder dataBinder, View emptyView){
        this.recyclerView=recyclerView;
        this.emptyView=emptyView;
        loadMoreFooter= (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        refreshHeader= (RefreshHeaderView) recyclerView.getRefreshHeaderView();
        this.dataBinder=dataBinder;
        registerDataObserver();
    }

    /**
     * Sets only emptyTextView, so an emptyView stored by an earlier bindWithEmptyView stays in use
     * as well.
     */
    public void bindWithEmptyText(IRecyclerView recyclerView, IRecyclerAdapterDataBinder dataBinder, TextView emptyTextView){
        this.recyclerView=recyclerView;
        this.emptyTextView=emptyTextView;
        loadMoreFooter= (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        refreshHeader= (RefreshHeaderView) recyclerView.getRefreshHeaderView();
        this.dataBinder=dataBinder;
        registerDataObserver();
    }

    /**
     * Sets the footer to GONE whatever its current state.
     */
    public void hideLoadMoreError(){
        if(loadMoreFooter!=null)
            hideLoadMoreFooter(loadMoreFooter);
    }

    public void hideRefresh(){
        if(recyclerView!=null)
            stopRefreshing(recyclerView);
    }


    /**
     * Returns null before a bind; setLoadingProgressTint checks the footer first so it never gets
     * that null.
     */
    public ProgressBar getLoadingProgressBar() {
        if(loadMoreFooter==null)
            return null;
        return loadMoreFooter.getLoadingProgressBar();
    }

    public void hideEmpty() {

        if(emptyTextView!=null)
            emptyTextView.setText("");
        if(emptyView!=null)
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Increments the page only when shouldLoadMore agrees, so the caller should then request
     * getCurrentPage. For example, page 1 scrolled to its end becomes 2 and returns true.
     */
    public boolean tryLoadMore() {
        if(shouldLoadMore(recyclerView, loadMoreFooter, dataBinder)){
            currentPage++;
            return true;
        }
        return false;
    }



    public void unregisterDataObserver() {
        if(dataObserver!=null&&dataBinder instanceof BaseRecyclerAdapter){
            ((BaseRecyclerAdapter) dataBinder).unregisterAdapterDataObserver(dataObserver);
        }
    }

    /**
     * Only scrolls to position 0 with offset 0; it neither resets the page counter nor starts the
     * refresh indicator.
     */
    public void refresh(){
        if(recyclerView==null){
            return;
        }
        scrollRecyclerView(recyclerView,0,0);
    }

    public void setErrorTextColor(int errorTextColor){
        if(loadMoreFooter!=null&&loadMoreFooter.getErrorTextView()!=null){
            loadMoreFooter.getErrorTextView().setTextColor(errorTextColor);
        }
    }

    public void setErrorText(String errorText){
        if(loadMoreFooter!=null){
            loadMoreFooter.getErrorTextView().setText(errorText);
        }
    }

    public void setErrorTextSize(int errorTextSize){
        if(loadMoreFooter!=null&&loadMoreFooter.getErrorTextView()!=null){
            loadMoreFooter.getErrorTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,errorTextSize);
        }
    }

    public void setLoadingText(String loadingText){
        if(loadMoreFooter!=null){
            loadMoreFooter.getLoadingTextView().setText(loadingText);
        }
    }

    /**
     * Like the other footer-state helpers below, this is a no-op for a null footer.
     */
    public static void showTheEnd(LoadMoreFooterView loadMoreFooter){
        if(loadMoreFooter==null){
            return;
        }
        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
    }



    public static void hideFooter(LoadMoreFooterView loadMoreFooter){
        if(loadMoreFooter==null){
            return;
        }

        loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
    }

    public static void scrollRecyclerView(RecyclerView recyclerView, int position,int offset){
        RecyclerViewHelper.scrollToPositionWithOffset2(recyclerView,position,offset);
    }

    public static void hideLoadMoreFooter(LoadMoreFooterView loadMoreFooter) {
        if(loadMoreFooter==null){
            return;
        }
        loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
    }

    /**
     * Has no null check, so handleResult's direct calls need recyclerView bound; hideRefresh
     * checks it first.
     */
    public static void stopRefreshing(IRecyclerView recyclerView){
        recyclerView.setRefreshing(false);
    }




    public static void showError(LoadMoreFooterView loadMoreFooter){
        if(loadMoreFooter==null){
            return;
        }
        loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
    }

    /**
     * Passes hasMore as false, so a non-empty later page hides the footer.
     */
    public void handleResultList(Throwable throwable, boolean success, String message, List<?> newList) {
        handleResult(throwable,success,message,newList,false);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Already displayed text changes only at the next showEmpty.
     */
    public void setEmptyText(CharSequence emptyText) {
        if(emptyText==null){
            return;
        }
        this.emptyText = emptyText;
    }

    /**
     * Only the failure path uses firstPage, as its rollback threshold; the success paths and reset
     * use page 1.
     */
    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }
}
