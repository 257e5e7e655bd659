/*
 * Shows nine sort rows, each with a label and a divider view, and keeps exactly one row
 * highlighted. Each row's click handler passes its own label text, label view and divider to
 * retSortInfo. retSortInfo greys the previously recorded pair, paints the new pair orange, records
 * the label text and the label's tag, and notifies OnSortInfoSelectedListener if one is set.
 * initView seeds the record with the default row, so the first click un-highlights it.
 */
package com.torlenor.app.holder;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.torlenor.app.R;

import java.util.List;

public class SortHolder extends BaseWidgetHolder<List<String>> {

	/**
	 * Clickable rows; each one only forwards its matching label and divider to retSortInfo.
	 */
	private View mSortByDefault;
	private View mSortByRecommend;
	private View mSortByNewJoin;
	private View mSortByNewReview;
	private View mSortByReviewCount;
	private View mSortByLike;
	private View mSortByViewedCount;
	private View mSortByPicCount;
	private View mSortByEarlyJoin;

	/**
	 * The labels supply the text reported to the listener, and each label's tag supplies the sort
	 * key.
	 */
	private TextView mTextViewDefault;
	private TextView mTextViewRecommend;
	private TextView mTextViewNewJoin;
	private TextView mTextViewNewReview;
	private TextView mTextViewReviewCount;
	private TextView mTextViewLike;
	private TextView mTextViewViewedCount;
	private TextView mTextViewPicCount;
	private TextView mTextViewEarlyJoin;

	/**
	 * Divider views whose background colour marks the chosen row.
	 */
	private View mViewDefault;
	private View mViewRecommend;
	private View mViewNewJoin;
	private View mViewNewReview;
	private View mViewReviewCount;
	private View mViewLike;
	private View mViewViewedCount;
	private View mViewPicCount;
	private View mViewEarlyJoin;

	public SortHolder(Context context) {
		super(context);
	}

	@Override
	public View initView() {
		View view = View.inflate(mContext, R.layout.layout_holder_sort, null);

		mSortByDefault = view.findViewById(R.id.rv_default);
		mSortByRecommend = view.findViewById(R.id.rv_recommend);
		mSortByNewJoin = view.findViewById(R.id.rv_new_join);
		mSortByNewReview = view.findViewById(R.id.rv_new_review);
		mSortByReviewCount = view.findViewById(R.id.rv_review_count);
		mSortByLike = view.findViewById(R.id.rv_like);
		mSortByViewedCount = view.findViewById(R.id.rv_view_count);
		mSortByPicCount = view.findViewById(R.id.rv_pic_count);
		mSortByEarlyJoin = view.findViewById(R.id.rv_early_join);

		mViewDefault = view.findViewById(R.id.view_default);
		mViewRecommend = view.findViewById(R.id.view_recommend);
		mViewNewJoin = view.findViewById(R.id.view_new_join);
		mViewNewReview = view.findViewById(R.id.view_new_review);
		mViewReviewCount = view.findViewById(R.id.view_review_count);
		mViewLike = view.findViewById(R.id.view_like);
		mViewViewedCount = view.findViewById(R.id.view_view_count);
		mViewPicCount = view.findViewById(R.id.view_pic_count);
		mViewEarlyJoin = view.findViewById(R.id.view_early_join);

		mTextViewDefault = (TextView) view.findViewById(R.id.sort_default);
		mTextViewRecommend = (TextView) view.findViewById(R.id.sort_recommend);
		mTextViewNewJoin = (TextView) view.findViewById(R.id.sort_new_join);
		mTextViewNewReview = (TextView) view.findViewById(R.id.sort_new_review);
		mTextViewReviewCount = (TextView) view
				.findViewById(R.id.sort_review_count);
		mTextViewLike = (TextView) view.findViewById(R.id.sort_like);
		mTextViewViewedCount = (TextView) view
				.findViewById(R.id.sort_view_count);
		mTextViewPicCount = (TextView) view.findViewById(R.id.sort_pic_count);
		mTextViewEarlyJoin = (TextView) view.findViewById(R.id.sort_early_join);

		// Every row follows the same pattern, so adding a row means adding a view triple in the
		// layout and a listener like this one.
		mSortByDefault.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewDefault.getText().toString(),
						mTextViewDefault, mViewDefault);
			}
		});

		mSortByRecommend.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewRecommend.getText().toString(),
						mTextViewRecommend, mViewRecommend);
			}
		});

		mSortByNewJoin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewNewJoin.getText().toString(),
						mTextViewNewJoin, mViewNewJoin);
			}
		});

		mSortByNewReview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewNewReview.getText().toString(),
						mTextViewNewReview, mViewNewReview);
			}
		});

		mSortByReviewCount.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewReviewCount.getText().toString(),
						mTextViewReviewCount, mViewReviewCount);
			}
		});

		mSortByLike.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewLike.getText().toString(), mTextViewLike,
						mViewLike);
			}
		});

		mSortByViewedCount.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewViewedCount.getText().toString(),
						mTextViewViewedCount, mViewViewedCount);
			}
		});

		mSortByPicCount.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewPicCount.getText().toString(),
						mTextViewPicCount, mViewPicCount);
			}
		});

		mSortByEarlyJoin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				retSortInfo(mTextViewEarlyJoin.getText().toString(),
						mTextViewEarlyJoin, mViewEarlyJoin);
			}
		});

		// Seeds the record with the default row without notifying anyone. mRecordedSort stays null
		// until a row is clicked.
		mRecordedSortText = "默认排序";
		mRecordedDivideView = mViewDefault;
		mRecordedTextView = mTextViewDefault;
		return view;
	}

	/**
	 * Public so callers can read the current choice: display text, tag, divider and label.
	 */
	public String mRecordedSortText;
	public String mRecordedSort;
	public View mRecordedDivideView;
	public TextView mRecordedTextView;

	// highlight the chosen sort option, remember it and notify the listener
	private void retSortInfo(String sortString, TextView textView,
			View dividerView) {

		// Both previous references are null-checked, although initView normally seeds them.
		if (mRecordedTextView != null) {
			mRecordedTextView.setTextColor(mContext.getResources().getColor(
					R.color.gray_66));
		}

		// For example, clicking the Like row greys the default label to gray_66 and its divider to
		// gray_e7, then colours the Like label and divider orange.
		mRecordedTextView = textView;
		mRecordedTextView.setTextColor(mContext.getResources().getColor(
				R.color.orange_ff));

		if (mRecordedDivideView != null) {
			mRecordedDivideView.setBackgroundColor(mContext.getResources()
					.getColor(R.color.gray_e7));
		}

		mRecordedDivideView = dividerView;
		mRecordedDivideView.setBackgroundColor(mContext.getResources()
				.getColor(R.color.orange_ff));

		mRecordedSortText = sortString;
		// The label needs a tag in the layout, because getTag() is dereferenced without a null
		// check.
		mRecordedSort = mRecordedTextView.getTag().toString();
		// The record is updated whether or not a listener is set. A listener registered later gets
		// only subsequent choices.
		if (mOnSortInfoSelectedListener != null) {
			mOnSortInfoSelectedListener.onSortInfoSelected(sortString,
					mRecordedSort);
		}
	}

	/**
	 * Ignores its data; the sort list is fixed by the layout.
	 */
	public void refreshView(List<String> data) {
	}

	/**
	 * Receives the label text shown to the user and the label's tag as the sort key.
	 */
	public interface OnSortInfoSelectedListener {
		public void onSortInfoSelected(String sortInfo, String sortTag);
	}

	/**
	 * Stays null until setOnSortInfoSelectedListener is called; retSortInfo checks for null before
	 * calling it.
	 */
	private OnSortInfoSelectedListener mOnSortInfoSelectedListener;

	public void setOnSortInfoSelectedListener(
			OnSortInfoSelectedListener onSortInfoSelectedListener) {
		this.mOnSortInfoSelectedListener = onSortInfoSelectedListener;
	}

}
