/*
 * A base model that carries a list of TuanProduct entries, created empty so callers can add to it
 * without a null check.
 */
package com.torlenor.news.model.cardhome;

import com.torlenor.news.model.tuan.TuanProduct;
import com.torlenor.uikit.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class TuanListModel extends BaseModel {
    public List<TuanProduct> tuanData = new ArrayList<TuanProduct>();
}
