package com.valrivio.library.widget.irecycler.paging;

import java.util.List;

/**
 * One loaded page for IRecyclerHelper.handlePage: the rows, the server's success flag and message,
 * and whether the server marked it as the last page. Several setters are other names of the same
 * field.
 */
public class IRecyclerPage<T> {

    private boolean success;
    private String message;
    private List<T> list;
    private boolean lastPage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String message) {
        setMessage(message);
    }

    public void setErrorMsg(String message) {
        setMessage(message);
    }

    public List<T> getList() {
        return list;
    }

    public void setDataList(List<T> list) {
        this.list = list;
    }

    public void setList(List<T> list) {
        setDataList(list);
    }

    public void setData(List<T> list) {
        setDataList(list);
    }

    public void setItems(List<T> list) {
        setDataList(list);
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setEnd(boolean end) {
        setLastPage(end);
    }

    /**
     * The flag that IRecyclerHelper.handleResult reads as its hasMore argument: true when the
     * server marked this page as the last one, which makes the helper show the end footer. It is
     * false unless setLastPage, setEnd or f set it; such a page leaves the footer ready, and the
     * next, empty page shows the end.
     */
    public boolean hasMore() {
        return lastPage;
    }
}
