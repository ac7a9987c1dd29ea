package com.app.remind.gybao.bean;

import java.util.List;

/**
 * One page of the goods (supply) list.
 */
public class SupplyPage {
    private List<SupplyInfo> data;

    public List<SupplyInfo> getData() {
        return data;
    }
}
