/*
 * List helpers for reordering in place, creating default instances by reflection, splitting a list
 * into pages keyed by page index in a SparseArray, and merging two MergeCell lists so each key
 * appears once. Input checks rely on EmptyUtils. Several methods return the caller's own list or
 * an immutable empty list rather than a new mutable one.
 */
package com.valrivio.library.utils;

import android.util.SparseArray;

import com.valrivio.library.bean.MergeCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionsUtils {

    public static <T> void moveToFirst(List<T> list, int position) {
        // An out-of-range position is ignored; for [a, b, c] and position 2 the list becomes [c,
        // a, b].
        if (EmptyUtils.isNotEmpty(list) && position <= list.size() - 1) {
            list.add(0, list.remove(position));
        }
    }

    public static <T>List<T> createInstances(Class<T> cls, int count){
        // A count of zero or less still produces one instance; cls needs an accessible no-arg
        // constructor, or an immutable empty list is returned.
        if (count <= 0) {
            count = 1;
        }
        List<T> list = new ArrayList<>(count);
        try {
            for (int i = 0; i < count; i++) {
                list.add(cls.newInstance());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return Collections.emptyList();
        } catch (InstantiationException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
        return list;
    }


    public static <T> SparseArray<List<T>> partition(List<T> list, int pageSize) {
        SparseArray<List<T>> dataSparseArray = new SparseArray<>();
        if (EmptyUtils.isEmpty(list)) {
            return dataSparseArray;
        }
        int size = list.size();
        // Ceiling division: 10 items with pageSize 4 gives 2 + 1 = 3 pages.
        int pageCount = (size / pageSize) + (size % pageSize != 0 ? 1 : 0);
        // A single page maps key 0 to the caller's own list, not a copy, plus an empty list at key
        // 1; multi-page results have no such trailing empty page.
        if (pageCount == 1) {
            dataSparseArray.put(0, list);
            dataSparseArray.put(1, new ArrayList<T>());
            return dataSparseArray;
        }
        for (int i = 0; i < size; i++) {
            // Page index is ceil((i + 1) / pageSize) - 1: with pageSize 4, i = 3 gives 1 + 0 - 1 =
            // 0 and i = 4 gives 1 + 1 - 1 = 1.
            int position = ((i + 1) / pageSize) + ((i + 1) % pageSize != 0 ? 1 : 0) - 1;
            List<T> t = dataSparseArray.get(position);
            if (t == null) {
                t = new ArrayList<>();
                dataSparseArray.put(position, t);
            }
            t.add(list.get(i));
        }
        return dataSparseArray;
    }

    public static List<MergeCell> mergeCells(List<? extends MergeCell> listA, List<? extends MergeCell> listB) {
        if (EmptyUtils.isEmpty(listA) && EmptyUtils.isEmpty(listB)) {
            return Collections.emptyList();
        }
        // When only one list has elements, that list itself is returned with an unchecked cast, so
        // later edits to it show through the result.
        if (EmptyUtils.isNotEmpty(listA) && EmptyUtils.isEmpty(listB)) {
            return (List<MergeCell>) listA;
        }
        if (EmptyUtils.isEmpty(listA) && EmptyUtils.isNotEmpty(listB)) {
            return (List<MergeCell>) listB;
        }
        Map<String, MergeCell> r = new HashMap<>();
        for (MergeCell e : listA) {
            r.put(e.getKey(), e);
        }
        // listA entries were stored first, so a listB cell is added only when its key is new;
        // duplicate keys within listA keep the last one.
        for (MergeCell e : listB) {
            if (!r.containsKey(e.getKey())) {
                r.put(e.getKey(), e);
            }
        }
        Set<String> keys = r.keySet();
        // The result follows HashMap iteration order, not the input order.
        List<MergeCell> list = new ArrayList<>();
        for (String key : keys) {
            list.add(r.get(key));
        }
        return list;
    }

    public static <T> List<T> newInstanceList(Class<T> cls, int count) {
        // Alias of createInstances with the same count and failure rules.
        return createInstances(cls, count);
    }
}
