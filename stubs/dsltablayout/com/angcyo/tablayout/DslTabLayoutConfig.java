package com.angcyo.tablayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for DslTabLayout (com.angcyo.tablayout), which the registry does not serve: the
 * selection callback of a DslTabLayout. onSelectIndexChange gets (fromIndex, selectIndexList,
 * reselect, fromUser); fromIndex is -1 for the first selection.
 */
public class DslTabLayoutConfig {

    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange =
            (from, list, reselect, fromUser) -> Unit.INSTANCE;

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange) {
        this.onSelectIndexChange = onSelectIndexChange;
    }
}
