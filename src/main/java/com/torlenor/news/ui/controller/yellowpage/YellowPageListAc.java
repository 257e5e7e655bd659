/*
 * Lists the entries of one yellow-page category. The category id and title come from the intent
 * sent by YellowPageHomeAc, and the shared refresh list then starts loading. Every page request is
 * sent to the list endpoint with that category as a parameter.
 */
package com.torlenor.news.ui.controller.yellowpage;

import android.content.Intent;
import android.os.Bundle;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.global.API;

public class YellowPageListAc extends BaseYellowPageListAc {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_yellowpage_list);
        Intent intent = getIntent();
        String title = intent.getStringExtra("intent_string_title");
        // Defaults to 0 if the extra is missing.
        categoryId = intent.getIntExtra("intent_int_id", 0);
        setTitle(title);
        initRefreshList();
        refreshRecyclerViewDelegate.startLoad();
    }

    @Override
    protected void loadAction(Action action, int page, boolean byFilter) {
        // page and byFilter are ignored here, so every request carries the same category and URL.
        action.params.put("category", categoryId);
        action.url = API.API_HOST + "/get_yellowpages_list";
    }

}
