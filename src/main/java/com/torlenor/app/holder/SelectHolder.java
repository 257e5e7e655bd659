/*
 * Builds a filter panel where the user picks one merchant-type button, at most one price-range
 * button and a star rating, and reports the choice through OnSelectedInfoListener. Two shared
 * click listeners give each group single selection: each one greys the previously selected button,
 * records the clicked one, copies its tag (and, for type, its label) into the selection fields,
 * and paints it orange. Reset restores the defaults and raises mIsReseted. Confirm, or a later
 * confirmAfterReset call, passes the current fields to the listener and clears that flag.
 */
package com.torlenor.app.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;

import com.torlenor.app.R;

import java.util.List;

/**
 * Lint is silenced for setBackground because every such call sits behind an SDK_INT check that
 * uses setBackgroundDrawable below JELLY_BEAN instead.
 */
@SuppressLint("NewApi")
public class SelectHolder extends BaseWidgetHolder<List<String>> {

	private Button mBtnAll;
	private Button mBtnGroupbuy;
	private Button mBtnCertificated;
	private Button mBtnRecommended;

	private Button mBtnBelow10;
	private Button mBtn1130;
	private Button mBtn3160;
	private Button mBtnAbove61;

	private RatingBar ratingBar;

	private Button mBtnReset;
	private Button mBtnConfirm;

	/**
	 * Holds the tag of the selected type button; "all" matches mBtnAll, which initView and reset
	 * treat as the default selection.
	 */
	private String mMerchantType = "all";
	/**
	 * One instance serves all four type buttons; initTypeListners must assign it before the
	 * setOnClickListener calls in initView, since they read the field's value at that moment.
	 */
	private OnClickListener typeOnClickListner;

	// 当前选中的分类按钮
	public Button mSelectedMerchantTypeButton;

	/**
	 * One instance serves all four price buttons and is built by initPriceListener.
	 */
	private OnClickListener priceOnClickListner;
	// 选中的消费范围按钮
	public Button mSelectedPriceRangeButton;

	// 点击“重置”按钮后为true，确认后复位为false
	public boolean mIsReseted = false;

	// 用户选择的商家类型
	public String mSelectedMerchatType = "所有商户";
	// 用户选中的商家消费范围
	public int mSelectedPriceRange;
	// 用户选中的商家推荐度
	public int mSelectedRating;

	/**
	 * Stays null until setOnSelectedInfoListener is called; the Confirm button skips notifying
	 * while it is null.
	 */
	private OnSelectedInfoListener mOnSelectedInfoListener = null;

	public SelectHolder(Context context) {
		super(context);
	}

	/**
	 * Inflates the layout, builds both listeners before looking up the buttons that use them,
	 * tints the stars and sets the starting state: mBtnAll counts as selected, no price range,
	 * rating 0.
	 */
	@Override
	public View initView() {
		View view = View.inflate(mContext, R.layout.layout_holder_select, null);

		// 用户点击商家类型监听器
		initTypeListners();
		// 用户点击商家消费范围监听
		initPriceListener();

		// 商家类型Button控件
		mBtnAll = (Button) view.findViewById(R.id.buttonAll);
		mBtnGroupbuy = (Button) view.findViewById(R.id.buttonGroupbuy);
		mBtnCertificated = (Button) view.findViewById(R.id.buttonCertificated);
		mBtnRecommended = (Button) view.findViewById(R.id.buttonRecommended);

		mBtnAll.setOnClickListener(typeOnClickListner);
		mBtnGroupbuy.setOnClickListener(typeOnClickListner);
		mBtnCertificated.setOnClickListener(typeOnClickListner);
		mBtnRecommended.setOnClickListener(typeOnClickListner);

		// 消费范围Button注册监听
		mBtnBelow10 = (Button) view.findViewById(R.id.buttonBelow10);
		mBtn1130 = (Button) view.findViewById(R.id.button1130);
		mBtn3160 = (Button) view.findViewById(R.id.button3160);
		mBtnAbove61 = (Button) view.findViewById(R.id.buttonAbove61);

		mBtnBelow10.setOnClickListener(priceOnClickListner);
		mBtn1130.setOnClickListener(priceOnClickListner);
		mBtn3160.setOnClickListener(priceOnClickListner);
		mBtnAbove61.setOnClickListener(priceOnClickListner);

		// 推荐度选择
		ratingBar = (RatingBar) view.findViewById(R.id.ratingBar1);
		// 重置按钮
		mBtnReset = (Button) view.findViewById(R.id.buttonReset);
		// 确认按钮
		mBtnConfirm = (Button) view.findViewById(R.id.buttonConfirm);

		// The rating bar's progress drawable is cast to a LayerDrawable, and its third layer is
		// tinted red with SRC_ATOP, which keeps that layer's shape and replaces its colour.
		LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
		stars.getDrawable(2).setColorFilter(
				mContext.getResources().getColor(R.color.red_ff),
				PorterDuff.Mode.SRC_ATOP);

		// Starts at 0 so the bar matches mSelectedRating's default of 0.
		ratingBar.setRating(0);

		// With mBtnAll recorded as selected, the first type click greys it. With no price button
		// recorded, the first price click skips the greying step.
		mSelectedMerchantTypeButton = mBtnAll;
		mSelectedPriceRangeButton = null;

		ratingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// Drops the fraction of the rating, so 3.5 stars gives 3 and 0.5 gives 0.
				mSelectedRating = (int) rating;
			}
		});

		mBtnConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only when a listener exists is the reset flag cleared and the type label, price
				// tag, rating and type tag sent, in that order.
				if (mOnSelectedInfoListener != null) {
					mIsReseted = false;
					mOnSelectedInfoListener.OnselectedInfo(mSelectedMerchatType,
							mSelectedPriceRange, mSelectedRating, mMerchantType);
				}
			}
		});

		mBtnReset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset greys whichever type and price buttons are highlighted, restores the
				// defaults, then highlights mBtnAll as the selected type.
				if (mSelectedMerchantTypeButton != null) {

					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						mSelectedMerchantTypeButton
								.setBackgroundDrawable(mContext.getResources()
										.getDrawable(
												R.drawable.button_gray_border_nofill));
					} else {
						mSelectedMerchantTypeButton.setBackground(mContext
								.getResources()
								.getDrawable(
										R.drawable.button_gray_border_nofill));
					}
					mSelectedMerchantTypeButton.setTextColor(mContext
							.getResources().getColor(R.color.gray_66));
				}

				if (mSelectedPriceRangeButton != null) {

					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						mSelectedPriceRangeButton
								.setBackgroundDrawable(mContext.getResources()
										.getDrawable(
												R.drawable.button_gray_border_nofill));
					} else {
						mSelectedPriceRangeButton.setBackground(mContext
								.getResources()
								.getDrawable(
										R.drawable.button_gray_border_nofill));
					}
					mSelectedPriceRangeButton.setTextColor(mContext
							.getResources().getColor(R.color.gray_66));
				}

				// These values match the fields' initial values: mBtnAll selected, price range 0
				// with no button, rating 0, type tag "all".
				mSelectedMerchantTypeButton = mBtnAll;
				mSelectedPriceRangeButton = null;

				mSelectedMerchatType = "所有商户";
				mSelectedPriceRange = 0;
				mSelectedRating = 0;
				mMerchantType = "all";

				ratingBar.setRating(0);

				// Marks defaults that were applied but not yet sent; confirmAfterReset reads this
				// flag.
				mIsReseted = true;

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					mSelectedMerchantTypeButton
							.setBackgroundDrawable(mContext.getResources()
									.getDrawable(
											R.drawable.button_orange_border_nofill));
				} else {
					mSelectedMerchantTypeButton.setBackground(mContext
							.getResources()
							.getDrawable(
									R.drawable.button_orange_border_nofill));
				}
				mSelectedMerchantTypeButton.setTextColor(mContext.getResources()
						.getColor(R.color.orange_ff));
			}
		});

		return view;
	}

	/**
	 * Builds the single-choice handler for type buttons. For example, clicking Groupbuy while All
	 * is selected greys All, stores Groupbuy's tag in mMerchantType and its label in
	 * mSelectedMerchatType, then colours Groupbuy orange.
	 */
	private void initTypeListners() {
		typeOnClickListner = new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mSelectedMerchantTypeButton != null) {

					// 把上一个被选中的商家类型Button的颜色转变回来
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						mSelectedMerchantTypeButton
								.setBackgroundDrawable(mContext.getResources()
										.getDrawable(
												R.drawable.button_gray_border_nofill));
					} else {
						mSelectedMerchantTypeButton.setBackground(mContext
								.getResources()
								.getDrawable(
										R.drawable.button_gray_border_nofill));
					}
					mSelectedMerchantTypeButton.setTextColor(mContext
							.getResources().getColor(R.color.gray_66));
				}

				// 记录当前被人选中的商家类型Button
				mSelectedMerchantTypeButton = (Button) v;
				// Each type button needs a tag in the layout, because getTag() is dereferenced
				// here without a null check.
				mMerchantType = mSelectedMerchantTypeButton.getTag().toString();
				mSelectedMerchatType = mSelectedMerchantTypeButton.getText()
						.toString();

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					mSelectedMerchantTypeButton
							.setBackgroundDrawable(mContext.getResources()
									.getDrawable(
											R.drawable.button_orange_border_nofill));
				} else {
					mSelectedMerchantTypeButton.setBackground(mContext
							.getResources()
							.getDrawable(
									R.drawable.button_orange_border_nofill));
				}
				mSelectedMerchantTypeButton.setTextColor(mContext.getResources()
						.getColor(R.color.orange_ff));
			}
		};
	}

	/**
	 * Builds the price handler with the same single-choice pattern. Clicking the already selected
	 * button greys it and then highlights it again, so it stays selected.
	 */
	private void initPriceListener() {
		priceOnClickListner = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSelectedPriceRangeButton != null) {

					// 把上一个被选中的商家消费范围Button的颜色转变回来
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						mSelectedPriceRangeButton
								.setBackgroundDrawable(mContext.getResources()
										.getDrawable(
												R.drawable.button_gray_border_nofill));
					} else {
						mSelectedPriceRangeButton.setBackground(mContext
								.getResources()
								.getDrawable(
										R.drawable.button_gray_border_nofill));
					}
					mSelectedPriceRangeButton.setTextColor(mContext
							.getResources().getColor(R.color.gray_66));
				}

				// 记录当前被人选中的商家消费范围Button
				mSelectedPriceRangeButton = (Button) v;

				// The tag must be an integer string, so a tag of "2" sets mSelectedPriceRange to
				// 2. A non-numeric tag throws NumberFormatException before the button is
				// highlighted.
				mSelectedPriceRange = Integer
						.parseInt(mSelectedPriceRangeButton.getTag()
								.toString());

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					mSelectedPriceRangeButton
							.setBackgroundDrawable(mContext.getResources()
									.getDrawable(
											R.drawable.button_orange_border_nofill));
				} else {
					mSelectedPriceRangeButton.setBackground(mContext
							.getResources()
							.getDrawable(
									R.drawable.button_orange_border_nofill));
				}
				mSelectedPriceRangeButton.setTextColor(mContext.getResources()
						.getColor(R.color.orange_ff));
			}
		};
	}

	/**
	 * Sends the current values only if a reset happened since the last confirmation, then clears
	 * the flag so a repeated call sends nothing. The listener must already be set, because it is
	 * called here without a null check.
	 */
	public void confirmAfterReset() {
		if (mIsReseted) {
			mIsReseted = false;
			mOnSelectedInfoListener.OnselectedInfo(mSelectedMerchatType,
					mSelectedPriceRange, mSelectedRating, mMerchantType);
		}
	}

	/**
	 * Ignores its data; all state in this panel comes from user input.
	 */
	public void refreshView(List<String> data) {
	}

	/**
	 * Receives the type label, the numeric price tag (0 when none is chosen), the truncated rating
	 * and the type tag.
	 */
	public interface OnSelectedInfoListener {
		public void OnselectedInfo(String selectedMerchantType,
				int selectedPriceRange, int selectedRating, String merchantType);
	}

	public void setOnSelectedInfoListener(
			OnSelectedInfoListener onSelectedInfoListener) {
		this.mOnSelectedInfoListener = onSelectedInfoListener;
	}

}
