package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlenor.news.databinding.ViewHouseListTabFilterBinding;

/**
 * The row of filter tabs above a house list: the tabs flow in fvTabFilter, the clear-all tab sits
 * beside them. Single mode folds the tabs to one line; the folder icon switches the mode.
 */
public class HouseTabFilterView extends FrameLayout {

    public final FlowViewGroup fvTabFilter;
    private final ViewHouseListTabFilterBinding binding;
    private boolean single;

    public HouseTabFilterView(Context context) {
        this(context, null);
    }

    public HouseTabFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHouseListTabFilterBinding.inflate(LayoutInflater.from(context), this, true);
        fvTabFilter = binding.fvTabFilter;
        binding.ivTabFilterFolder.setOnClickListener(v -> changeSingle(!single));
    }

    /**
     * Shows the clear-all tab beside the filter tabs, in place of the previous one.
     */
    public void show(View clearView) {
        binding.llTabFilter.removeAllViews();
        if (clearView != null) {
            ViewGroup parent = (ViewGroup) clearView.getParent();
            if (parent != null) {
                parent.removeView(clearView);
            }
            binding.llTabFilter.addView(clearView);
        }
    }

    public void changeSingle(boolean single) {
        this.single = single;
        fvTabFilter.setSingleLine(single);
        binding.ivTabFilterFolder.setSelected(single);
    }

    public boolean isSingle() {
        return single;
    }
}
