/*
 * Keyword search over yellow-page stores, built on BaseYellowPageListAc. The screen switches
 * between a query mode, which shows saved search history, and a result mode, which shows the
 * refreshable list. A search stores the current text as the query, adds it to the history and,
 * once the soft keyboard is hidden, asks the delegate to load. loadAction() then sends that query
 * as the "keyword" parameter. A layout listener measures the visible window to tell whether the
 * keyboard is showing, and a text watcher normalises whitespace in the query field.
 */
package com.torlenor.news.ui.controller.yellowpage;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.component.QueryTextClear;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.yellowpage.HistoryAllModel;
import com.torlenor.news.model.yellowpage.HistoryEmptyModel;
import com.torlenor.news.model.yellowpage.HistoryModel;
import com.torlenor.news.ui.cell.yellowpage.HistoryAllCell;
import com.torlenor.news.ui.cell.yellowpage.HistoryCell;
import com.torlenor.news.ui.cell.yellowpage.HistoryEmptyCell;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.EventAction;
import com.torlenor.uikit.base.EventCallback;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.uikit.component.shape.ShapeBgRelative;
import com.torlenor.kit.common.util.UIUtil;
import com.torlenor.uikit.view.pop.PopConfirm;

import java.util.List;

public class YellowPageFilterListAc extends BaseYellowPageListAc {
    private View rootView;
    /**
     * Visible window height recorded in the first posted runnable and used as the keyboard-hidden
     * baseline.
     */
    private int rootViewHeight;
    /**
     * Pending callback that the layout listener runs on every layout pass until the callback
     * clears it.
     */
    private EventCallback<Boolean> keyboardStatusCallback;
    private CompleteListAdapter completeListAdapter;
    private QueryTextClear etQuery;
    private RecyclerView llResultComplete;
    private ShapeBgRelative btnFilter;
    private View llResultList;
    /**
     * True from launch until the first search; while it is set, Back leaves the screen instead of
     * returning to results.
     */
    private boolean isOpenQuery = false;
    private boolean isQueryMode = false;
    /**
     * Last submitted query; loadAction() sends it and closeQuery(false) writes it back into the
     * field.
     */
    private String query = "";
    private final Handler handler = new Handler();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.page_yellowpage_filter_list);
        findViewById(R.id.titleVDiv).setVisibility(View.GONE);
        rootView = getWindow().getDecorView();
        // Every layout pass reports the current keyboard state to any pending callback.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (keyboardStatusCallback != null) {
                keyboardStatusCallback.onEvent(new EventAction<>(isKeyboardHide()));
            }
        });
        etQuery = findViewById(R.id.etQuery);
        btnFilter = findViewById(R.id.btnFilter);
        llResultComplete = findViewById(R.id.llResultComplete);
        llResultList = findViewById(R.id.llResultList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        llResultComplete.setLayoutManager(layoutManager);
        completeListAdapter = new CompleteListAdapter(this);
        llResultComplete.setAdapter(completeListAdapter);
        // Only history rows react to taps: the text is copied into the field and searched at once.
        completeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            final BaseModel item = completeListAdapter.getItem(position);
            if (item instanceof HistoryModel) {
                HistoryModel history = (HistoryModel) item;
                etQuery.setText(history.text);
                querySearch();
            }
        });
        // Focusing the field enters query mode unless that mode is already active.
        etQuery.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !isQueryMode) {
                openQuery();
            }
        });
        // The search key is always consumed, but a search starts only when the field is not empty.
        etQuery.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(etQuery.getText().toString())) {
                    querySearch();
                }
                return true;
            }
            return false;
        });
        enableBtnFilter(false);
        etQuery.addTextChangedListener(new TextWatcher() {
            // Set to 1 around the field's own setText() so that the nested onTextChanged() call
            // skips normalisation and resets it to 0.
            int flag_text = 0;

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                if (flag_text == 0) {
                    final String text = s.toString();
                    // Strips leading whitespace and turns each run of whitespace into one space;
                    // for example, "  a   b" becomes "a b".
                    final String newText = text.replaceFirst("(^\\s*)", "").replaceAll("\\s+", " ");
                    if (!text.equals(newText)) {
                        flag_text = 1;
                        final int cursor = etQuery.getSelectionStart();
                        etQuery.setText(newText);
                        // The saved cursor moves back by the removed characters and is clamped
                        // to the shortened text.
                        final int newCursor = Math.max(0, Math.min(cursor - (text.length() - newText.length()), newText.length()));
                        etQuery.setSelection(newCursor, newCursor);
                        return;
                    }
                }
                flag_text = 0;
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The filter button is enabled only while the field holds text, including after
                // normalisation.
                final boolean enable = !text.toString().isEmpty();
                enableBtnFilter(enable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        btnFilter.setOnClickListener(view -> {
            querySearch();
        });
        // Must follow the view setup because the delegate attaches the empty view found in this
        // layout.
        initRefreshList();
        isOpenQuery = true;
        // Posted so the baseline height is read after the first layout pass, before focus is
        // requested and the keyboard can open.
        handler.post(() -> {
            rootViewHeight = getWindowHeight();
            etQuery.requestFocus();
        });
    }

    private void enableBtnFilter(boolean enable) {
        btnFilter.setEnabled(enable);
        // The button's fill switches between two fixed colours for the enabled and disabled
        // states.
        btnFilter.getShapeBg().setSolidColor(enable ? 0xff33cc66 : 0xffe6e6e6);
    }

    private int getWindowHeight() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    private boolean isKeyboardHide() {
        // The keyboard counts as hidden when the visible height is within 100 pixels of the
        // baseline; with a baseline of 2000, 1950 counts as hidden and 1200 as shown.
        return getWindowHeight() + 100 >= rootViewHeight;
    }

    /**
     * Runs the callback at once if the keyboard is already hidden; otherwise it is stored for the
     * layout listener to run later.
     */
    private void setKeyboardHideCallback(EventCallback<Boolean> callback) {
        if (isKeyboardHide()) {
            callback.onEvent(new EventAction<>(true));
        } else {
            keyboardStatusCallback = callback;
        }
    }

    @Override
    public void onBackPressed() {
        // After the first search, Back in query mode returns to the results with the previous
        // query restored; in any other state it leaves the screen.
        if (isQueryMode && !isOpenQuery) {
            closeQuery(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Shows history in place of the results and rebuilds it from storage each time.
     */
    private void openQuery() {
        isQueryMode = true;
        btnFilter.setVisibility(View.VISIBLE);
        setTitle("搜索");
        llResultComplete.setVisibility(View.VISIBLE);
        llResultList.setVisibility(View.GONE);
        loadCompleteList();
    }

    private void querySearch() {
        query = etQuery.getText().toString();
        closeQuery(true);
    }

    /**
     * A true argument means a new search: the query is saved to history and a load is started. A
     * false argument only cancels editing.
     */
    private void closeQuery(boolean isRefresh) {
        isOpenQuery = false;
        isQueryMode = false;
        etQuery.clearFocus();
        UIUtil.hideKeyboard(etQuery);
        btnFilter.setVisibility(View.GONE);
        setTitle("搜索结果");
        llResultComplete.setVisibility(View.GONE);
        llResultList.setVisibility(View.VISIBLE);
        if (isRefresh) {
            CmnAppSetting.addQueryYPHistories(query);
            // The load waits until the keyboard reports hidden, then clears the callback so later
            // layout passes do not reload.
            setKeyboardHideCallback((action) -> {
                if ((boolean) action.obj) {
                    keyboardStatusCallback = null;
                    refreshRecyclerViewDelegate.startLoad();
                }
            });
        } else {
            // Restores the last submitted query, dropping any text typed since.
            etQuery.setText(query);
        }
    }

    /**
     * Rebuilds the adapter's list in place: a header row, then either one empty-state row or one
     * row per saved query, so two saved queries give 3 rows and none gives 2.
     */
    private void loadCompleteList() {
        final List<BaseModel> items = completeListAdapter.getData();
        items.clear();
        final List<String> historyItems = CmnAppSetting.getQueryYPHistories();
        items.add(new HistoryAllModel(historyItems.size() == 0));
        if (historyItems.size() == 0) {
            items.add(new HistoryEmptyModel());
        } else {
            for (String historyItem : historyItems) {
                items.add(new HistoryModel(historyItem));
            }
        }
        completeListAdapter.notifyDataSetChanged();
    }

    private class CompleteListAdapter extends BaseRecyclerCellAdapter {
        public CompleteListAdapter(Context activity) {
            super(activity);
            // Registers the cell types for history entries, the header row and the empty state.
            this.cells = new BaseCell[]{
                    new HistoryCell(activity),
                    new HistoryAllCell(activity),
                    new HistoryEmptyCell(activity)
            };
        }

        @Override
        protected void onBindedViewHolder(int position, @NonNull RecyclerAdapter.ViewHolder vh) {
            final BaseModel model = getItem(position);
            if (vh instanceof HistoryAllCell.VH) {
                HistoryAllModel item = (HistoryAllModel) model;
                HistoryAllCell.VH historyAllVh = (HistoryAllCell.VH) vh;
                // The delete-all control gets a listener only when history exists; confirming the
                // dialog clears storage and rebuilds the list.
                if (item.isEmpty()) {
                    historyAllVh.llDelAll.setOnClickListener(null);
                } else {
                    historyAllVh.llDelAll.setOnClickListener(view -> {
                        final PopConfirm popConfirm = new PopConfirm(YellowPageFilterListAc.this, "确认删除", "确认要删除全部历史记录吗？");
                        popConfirm.setOkClickListener(view1 -> {
                            CmnAppSetting.clearQueryYPHistories();
                            loadCompleteList();
                        });
                        popConfirm.show();
                    });
                }
            }
        }
    }

    @Override
    protected void loadAction(Action action, int page, boolean forceUpdate) {
        // The page and forceUpdate arguments play no part here: each request carries the last
        // submitted query as its keyword.
        action.url = API.API_HOST + "/search_yellowpages";
        action.params.put("keyword", query);
    }
}
