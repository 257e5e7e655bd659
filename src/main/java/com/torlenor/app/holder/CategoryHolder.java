/*
 * Builds a category picker from an inflated layout of nineteen entries, each made of a clickable
 * row, a text label and a divider view. A click on any row goes to retCategoryInfo, which greys
 * the previously recorded label and divider, colors the clicked pair orange, and stores the label
 * text and a number parsed from the label's tag. It then passes both to the optional listener. The
 * recorded pair starts as the "all" entry, set at the end of initView, which runs inside the base
 * constructor.
 */
package com.torlenor.app.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlenor.app.R;

import java.util.List;

public class CategoryHolder extends BaseWidgetHolder<List<String>> {

    /**
     * Clickable row containers, one per category; each gets a listener in initView that passes its
     * matching label and divider to retCategoryInfo.
     */
    private View mCategoryAll;
    private View mCategoryFamily;
    private View mCategorySelf;
    private View mCategoryHotpotBbq;
    private View mCategorySnack;
    private View mCategorySeafood;
    private View mCategoryNortheast;
    private View mCategoryNorthwest;
    private View mCategoryXinjiang;
    private View mCategoryNuJing;
    private View mCategoryHuZhe;
    private View mCategoryChuanXiang;
    private View mCategoryVegetarian;
    private View mCategoryJapanKorean;
    private View mCategorySoutheastasia;
    private View mCategoryEuropean;
    private View mCategoryBread;
    private View mCategoryDesert;
    private View mCategoryOther;

    /**
     * Divider views whose background retCategoryInfo switches between gray for unselected entries
     * and orange for the selected one.
     */
    private View mViewAll;
    private View mViewFamily;
    private View mViewSelf;
    private View mViewHotpotBbq;
    private View mViewSnack;
    private View mViewSeafood;
    private View mViewNortheast;
    private View mViewNorthwest;
    private View mViewXinjiang;
    private View mViewNuJing;
    private View mViewHuZhe;
    private View mViewChuanXiang;
    private View mViewVegetarian;
    private View mViewJapanKorean;
    private View mViewSoutheastasia;
    private View mViewEuropean;
    private View mViewBread;
    private View mViewDesert;
    private View mViewOther;

    /**
     * Labels whose current text is reported on click and whose tag must hold an integer string,
     * since retCategoryInfo parses it into mCatid.
     */
    private TextView mTextViewAll;
    private TextView mTextViewFamily;
    private TextView mTextViewSelf;
    private TextView mTextViewHotpotBbq;
    private TextView mTextViewSnack;
    private TextView mTextViewSeafood;
    private TextView mTextViewNortheast;
    private TextView mTextViewNorthwest;
    private TextView mTextViewXinjiang;
    private TextView mTextViewNuJing;
    private TextView mTextViewHuZhe;
    private TextView mTextViewChuanXiang;
    private TextView mTextViewVegetarian;
    private TextView mTextViewJapanKorean;
    private TextView mTextViewSoutheastasia;
    private TextView mTextViewEuropean;
    private TextView mTextViewBread;
    private TextView mTextViewDesert;
    private TextView mTextViewOther;

    /**
     * Label highlighted by the last click, or the "all" label before any click, so that the first
     * click has a previous label to grey.
     */
    public TextView mRecordedTextView;
    /**
     * Divider paired with mRecordedTextView, swapped in the same call so the two always belong to
     * one entry.
     */
    public View mRecordedDivideView;
    /**
     * Text of the selected label; it starts as the fixed default text assigned in initView, not
     * read from the "all" label.
     */
    public String mRecordedCategoryText;
    /**
     * Stays 0 until the first click, because initView does not assign it. This initializer runs
     * after the base constructor has already called initView, so an initializer on any field that
     * initView sets would overwrite that value. The mRecorded fields therefore have none.
     */
    public int mCatid = 0;

    /**
     * The first argument receives the tapped category's label text. The second is the number parsed
     * from that label's tag.
     */
    public interface OnCategoryInfoSelectedListener {
        public void onCategoryInfoSelected(String categoryText, int catid);
    }
    /**
     * Null until setOnCategoryInfoSelectedListener is called; clicks before then still update the
     * selection and colors but notify no one.
     */
    private OnCategoryInfoSelectedListener mOnCategoryInfoSelectedListener;

    /**
     * super calls initView before this class's field initializers run, so every view field and the
     * default selection already exist when this constructor body starts.
     */
    public CategoryHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the view gets no layout params from a container; the
        // base class keeps it as the root view and tags it.
        View view = View.inflate(mContext, R.layout.layout_holder_category, null);

        // If any id is missing from the layout, findViewById returns null and the
        // setOnClickListener calls below throw while the holder is being constructed.
        mCategoryAll = view.findViewById(R.id.rv_all);
        mCategoryFamily = view.findViewById(R.id.rv_family);
        mCategorySelf = view.findViewById(R.id.rv_self);
        mCategoryHotpotBbq = view.findViewById(R.id.rv_hotpot_bbq);
        mCategorySnack = view.findViewById(R.id.rv_snack);
        mCategorySeafood = view.findViewById(R.id.rv_seafood);
        mCategoryNortheast = view.findViewById(R.id.rv_northeast);
        mCategoryNorthwest = view.findViewById(R.id.rv_northwest);
        mCategoryXinjiang = view.findViewById(R.id.rv_xinjiang);
        mCategoryNuJing = view.findViewById(R.id.rv_nu_jing);
        mCategoryHuZhe = view.findViewById(R.id.rv_hu_zhe);
        mCategoryChuanXiang = view.findViewById(R.id.rv_chuan_xiang);
        mCategoryVegetarian = view.findViewById(R.id.rv_vegetarian);
        mCategoryJapanKorean = view.findViewById(R.id.rv_japan_korean);
        mCategorySoutheastasia = view.findViewById(R.id.rv_southeast_asia);
        mCategoryEuropean = view.findViewById(R.id.rv_european);
        mCategoryBread = view.findViewById(R.id.rv_bread);
        mCategoryDesert = view.findViewById(R.id.rv_desert);
        mCategoryOther = view.findViewById(R.id.rv_other);
        mViewAll = view.findViewById(R.id.view_all);
        mViewFamily = view.findViewById(R.id.view_family);
        mViewSelf = view.findViewById(R.id.view_self);
        mViewHotpotBbq = view.findViewById(R.id.view_hotpot_bbq);
        mViewSnack = view.findViewById(R.id.view_snack);
        mViewSeafood = view.findViewById(R.id.view_seafood);
        mViewNortheast = view.findViewById(R.id.view_northeast);
        mViewNorthwest = view.findViewById(R.id.view_northwest);
        mViewXinjiang = view.findViewById(R.id.view_xinjiang);
        mViewNuJing = view.findViewById(R.id.view_nu_jing);
        mViewHuZhe = view.findViewById(R.id.view_hu_zhe);
        mViewChuanXiang = view.findViewById(R.id.view_chuan_xiang);
        mViewVegetarian = view.findViewById(R.id.view_vegetarian);
        mViewJapanKorean = view.findViewById(R.id.view_japan_korean);
        mViewSoutheastasia = view.findViewById(R.id.view_southeast_asia);
        mViewEuropean = view.findViewById(R.id.view_european);
        mViewBread = view.findViewById(R.id.view_bread);
        mViewDesert = view.findViewById(R.id.view_desert);
        mViewOther = view.findViewById(R.id.view_other);
        // The casts require these ids to be TextViews; any other view type throws
        // ClassCastException here.
        mTextViewAll = (TextView) view.findViewById(R.id.category_all);
        mTextViewFamily = (TextView) view.findViewById(R.id.category_family);
        mTextViewSelf = (TextView) view.findViewById(R.id.category_self);
        mTextViewHotpotBbq = (TextView) view.findViewById(R.id.category_hotpot_bbq);
        mTextViewSnack = (TextView) view.findViewById(R.id.category_snack);
        mTextViewSeafood = (TextView) view.findViewById(R.id.category_seafood);
        mTextViewNortheast = (TextView) view.findViewById(R.id.category_northeast);
        mTextViewNorthwest = (TextView) view.findViewById(R.id.category_northwest);
        mTextViewXinjiang = (TextView) view.findViewById(R.id.category_xinjiang);
        mTextViewNuJing = (TextView) view.findViewById(R.id.category_nu_jing);
        mTextViewHuZhe = (TextView) view.findViewById(R.id.category_hu_zhe);
        mTextViewChuanXiang = (TextView) view.findViewById(R.id.category_chuan_xiang);
        mTextViewVegetarian = (TextView) view.findViewById(R.id.category_vegetarian);
        mTextViewJapanKorean = (TextView) view.findViewById(R.id.category_japan_korean);
        mTextViewSoutheastasia = (TextView) view.findViewById(R.id.category_southeast_asia);
        mTextViewEuropean = (TextView) view.findViewById(R.id.category_european);
        mTextViewBread = (TextView) view.findViewById(R.id.category_bread);
        mTextViewDesert = (TextView) view.findViewById(R.id.category_desert);
        mTextViewOther = (TextView) view.findViewById(R.id.category_other);

        // Each listener reads the label text at click time, so text changed after construction is
        // what gets reported.
        mCategoryAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewAll.getText().toString(), mTextViewAll, mViewAll);
            }
        });
        mCategoryFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewFamily.getText().toString(), mTextViewFamily, mViewFamily);
            }
        });
        mCategorySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewSelf.getText().toString(), mTextViewSelf, mViewSelf);
            }
        });
        mCategoryHotpotBbq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewHotpotBbq.getText().toString(), mTextViewHotpotBbq, mViewHotpotBbq);
            }
        });
        mCategorySnack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewSnack.getText().toString(), mTextViewSnack, mViewSnack);
            }
        });
        mCategorySeafood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewSeafood.getText().toString(), mTextViewSeafood, mViewSeafood);
            }
        });
        mCategoryNortheast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewNortheast.getText().toString(), mTextViewNortheast, mViewNortheast);
            }
        });
        mCategoryNorthwest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewNorthwest.getText().toString(), mTextViewNorthwest, mViewNorthwest);
            }
        });
        mCategoryXinjiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewXinjiang.getText().toString(), mTextViewXinjiang, mViewXinjiang);
            }
        });
        mCategoryNuJing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewNuJing.getText().toString(), mTextViewNuJing, mViewNuJing);
            }
        });
        mCategoryHuZhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewHuZhe.getText().toString(), mTextViewHuZhe, mViewHuZhe);
            }
        });
        mCategoryChuanXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewChuanXiang.getText().toString(), mTextViewChuanXiang, mViewChuanXiang);
            }
        });
        mCategoryVegetarian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewVegetarian.getText().toString(), mTextViewVegetarian, mViewVegetarian);
            }
        });
        mCategoryJapanKorean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewJapanKorean.getText().toString(), mTextViewJapanKorean, mViewJapanKorean);
            }
        });
        mCategorySoutheastasia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewSoutheastasia.getText().toString(), mTextViewSoutheastasia, mViewSoutheastasia);
            }
        });
        mCategoryEuropean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewEuropean.getText().toString(), mTextViewEuropean, mViewEuropean);
            }
        });
        mCategoryBread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewBread.getText().toString(), mTextViewBread, mViewBread);
            }
        });
        mCategoryDesert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewDesert.getText().toString(), mTextViewDesert, mViewDesert);
            }
        });
        mCategoryOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retCategoryInfo(mTextViewOther.getText().toString(), mTextViewOther, mViewOther);
            }
        });

        // Only the record is set here and no colors change. The first click greys this label and
        // divider even if the layout showed them in another color.
        mRecordedCategoryText = "全部菜系";
        mRecordedDivideView = mViewAll;
        mRecordedTextView = mTextViewAll;

        return view;
    }

    /**
     * Greys the old pair before recording the new one, so clicking the already selected entry
     * greys it and then turns it orange again, leaving it selected. For example, if the clicked
     * label's tag is "7", mCatid becomes 7 and the listener receives that label's text and 7.
     */
    private void retCategoryInfo(String text, TextView tv, View divideview)
    {
        // The record is never null after initView, but the fields are public and can be cleared
        // from outside, which this check allows for.
        if(mRecordedTextView!=null){
            mRecordedTextView.setTextColor(mContext.getResources().getColor(R.color.gray_66));
        }
        mRecordedTextView = tv;
        mRecordedTextView.setTextColor(mContext.getResources().getColor(R.color.orange_ff));
        if(mRecordedDivideView!=null){
            mRecordedDivideView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_e7));
        }
        mRecordedDivideView = divideview;
        mRecordedDivideView.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff));
        mRecordedCategoryText = text;
        // A null tag throws NullPointerException, and a non-numeric tag throws
        // NumberFormatException. Either exception comes after the colors and mRecordedCategoryText
        // have changed, so mCatid keeps the previous number and the listener is not called.
        mCatid = Integer.parseInt(mRecordedTextView.getTag().toString());

        // The listener runs synchronously inside the click, after every recorded field has been
        // updated, so it can read this holder's state.
        if(mOnCategoryInfoSelectedListener!=null){
            mOnCategoryInfoSelectedListener.onCategoryInfoSelected(text, mCatid);
        }
    }

    public void refreshView(List<String> list) {

    }

    /**
     * Replaces any earlier listener; passing null stops notifications while clicks keep updating
     * the selection.
     */
    public void setOnCategoryInfoSelectedListener(OnCategoryInfoSelectedListener listener){
        mOnCategoryInfoSelectedListener = listener;
    }
}
