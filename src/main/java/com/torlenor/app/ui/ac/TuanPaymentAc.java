/*
 * Collects card details for an order, checks them and turns them into a Stripe token that is
 * returned to the calling activity. initViews reads the order id, name, amount and pay type from
 * the intent and fills the summary views. It also attaches text watchers that group the card
 * number in fours, put a slash in the expiry and move focus on when a field is complete.
 * onClickSubmit checks lengths, builds a Card, has the library validate it and then requests a
 * token asynchronously. The caller gets RESULT_OK with the order id and token, RESULT_FIRST_USER
 * on failure, or RESULT_CANCELED on back or home.
 */
package com.torlenor.app.ui.ac;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.AuthenticationException;
import com.torlenor.app.R;
import com.torlenor.app.global.Config;
import com.torlenor.news.model.find.CardType;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.util.ui.UIUtils;

import java.util.regex.Pattern;

public class TuanPaymentAc extends ShareFragmentActivity {
	/**
	 * Extra keys shared with the caller; INTENT_STRING_PAYMONEY carries the amount on the way in
	 * and the token id in the result.
	 */
	public static final String INTENT_STRING_ID = "intent_string_id";
	public static final String INTENT_STRING_NAME = "intent_string_name";
	public static final String INTENT_STRING_PAYMONEY = "intent_string_paymoney";
	public static final String INTENT_INT_PAYTYPE = "intent_int_paytype";

	int payType;
	String orderId;
	String orderName;
	String paymoney;

	@Override
	public void onBackPressed() {
		// Back marks the result as cancelled before closing, so the caller can tell it apart from
		// a failed payment.
		setResult(RESULT_CANCELED, null);
		super.onBackPressed();
	}

	/**
	 * Matches card text already grouped as the watcher writes it: up to four digits, or four-digit
	 * groups each followed by a space, optionally ending in a partial group. Text that does not
	 * match is regrouped.
	 */
	static final Pattern CODE_PATTERN = Pattern.compile("([0-9]{0,4})|([0-9]{4} )+|([0-9]{4} [0-9]{0,4})+");

	/**
	 * Puts a space after every fourth character while the index is below 18. For example,
	 * "1234567812345678" becomes "1234 5678 1234 5678 " and the caller trims the last space. The
	 * input is expected to be digits only.
	 */
	public String formatNumbersAsCode(CharSequence s) {
		int groupDigits = 0;
		String tmp = "";
		for (int i = 0; i < s.length(); ++i) {
			tmp += s.charAt(i);
			++groupDigits;
			if (groupDigits == 4 && i < 18) {
				tmp += " ";
				groupDigits = 0;
			}
		}
		return tmp;
	}

	public String keepNumbersOnly(CharSequence s) {
		// Removes every non-digit, so "1234 5678" becomes "12345678".
		return s.toString().replaceAll("[^0-9]", "");
	}

	/**
	 * Expiry counterpart of CODE_PATTERN: two digits, or two digits and a slash, optionally
	 * followed by up to two more digits.
	 */
	static final Pattern CODE_PATTERN_EXP = Pattern.compile("([0-9]{0,2})|([0-9]{2}/)+|([0-9]{2}/[0-9]{0,2})+");

	/**
	 * Set by onClickSubmit just before the token request.
	 */
	Card card;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.tuan_payment);

		Intent intent = this.getIntent();
		orderId = intent.getStringExtra(INTENT_STRING_ID);
		orderName = intent.getStringExtra(INTENT_STRING_NAME);
		paymoney = intent.getStringExtra(INTENT_STRING_PAYMONEY);
		payType = intent.getIntExtra(INTENT_INT_PAYTYPE, 0);

		final EditText editTextCardNo = (EditText) findViewById(R.id.editTextCardNo);
		final EditText editTextExpiracy = (EditText) findViewById(R.id.editTextExpiracy);
		final EditText editTextCVC = (EditText) findViewById(R.id.cvc);
		final EditText editTextZip = (EditText) findViewById(R.id.editTextZip);
		// 卡号
		editTextCardNo.addTextChangedListener(new TextWatcher() { // textWatcher
					@Override
					public void afterTextChanged(Editable s) {
						// From here on s is a copy of the first 16 digits when more were typed, so
						// the icon and regrouping below see at most 16 digits.
						if (keepNumbersOnly(s).length() > 16) {
							s = new SpannableStringBuilder(keepNumbersOnly(s).subSequence(0, 16));
						}

						// Picks the brand icon from the detected card type with hyphens removed;
						// any unrecognised type gets the unknown-card icon.
						String icoType = CardType.detect(s.toString().replace("-", "")).toString();
						if (icoType.equalsIgnoreCase("visa")) {
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.visa, 0, 0, 0);
						} else if (icoType.equalsIgnoreCase("mastercard")) {
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.master_card, 0, 0, 0);
						} else if (icoType.equalsIgnoreCase("amex")) {
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.amex, 0, 0, 0);
						} else if (icoType.equalsIgnoreCase("discover")) {
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.discover, 0, 0, 0);
						} else if (icoType.equalsIgnoreCase("dinersclub")) {
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.diners_club, 0, 0, 0);
						} else if (icoType.equalsIgnoreCase("jcb")){
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.jcb_payment_ico, 0, 0, 0);
						} else {
							editTextCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unknown_cc, 0, 0, 0);
						}

						String code = s.toString();
						// Example: typing a fifth digit gives "12345", which no branch of
						// CODE_PATTERN matches, so it is rewritten as "1234 5".
						if (code.length() > 0 && !CODE_PATTERN.matcher(code).matches()) {
							String numbersOnly = keepNumbersOnly(code);
							code = formatNumbersAsCode(numbersOnly).trim();
							// The listener is removed around setText so that writing the regrouped
							// text does not run this method again; the cursor is then put at the
							// end.
							editTextCardNo.removeTextChangedListener(this);
							editTextCardNo.setText(code);
							// You could also remember the previous position of
							// the cursor
							editTextCardNo.setSelection(code.length());
							editTextCardNo.addTextChangedListener(this);
						}

						// Nineteen characters is 16 digits plus three spaces, a complete grouped
						// number, so focus moves to the expiry field.
						if (s.length() >= 19) { // change focus by 16 digits of card number
							editTextExpiracy.requestFocus();
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						;
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						;
					}
				});

		// 有效期
		editTextExpiracy.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				;
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Keeps at most four digits, the MMYY of the expiry.
				if (keepNumbersOnly(s).length() > 4) {
					s = new SpannableStringBuilder(keepNumbersOnly(s).subSequence(0, 4));
				}

				String code = s.toString();
				// Example: "122" fails CODE_PATTERN_EXP and is rewritten as "12/2" by the inner
				// formatNumbersAsCode below.
				if (code.length() > 0 && !CODE_PATTERN_EXP.matcher(code).matches()) {
					String numbersOnly = keepNumbersOnly(code);
					code = formatNumbersAsCode(numbersOnly);
					// You could also remember the previous position of the cursor
					editTextExpiracy.removeTextChangedListener(this);
					editTextExpiracy.setText(code);
					editTextExpiracy.setSelection(code.length());
					editTextExpiracy.addTextChangedListener(this);
				}

				// Five characters is a complete MM/YY, so focus moves to the CVC field.
				if (s.length() >= 5) { // changed focus by 4 digits of expiry
					editTextCVC.requestFocus();
				}

			}

			// Adds a slash right after the second character only, because groupDigits is never
			// reset: "1225" becomes "12/25" and "12" becomes "12/".
			private String formatNumbersAsCode(CharSequence s) {
				int groupDigits = 0;
				String tmp = "";
				for (int i = 0; i < s.length(); ++i) {
					tmp += s.charAt(i);
					++groupDigits;
					if (groupDigits == 2) {
						tmp += "/";
					}
				}
				return tmp;
			}
		});

		editTextCVC.addTextChangedListener(new TextWatcher() { //CVC
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						;
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						;
					}

					@Override
					public void afterTextChanged(Editable s) {
						// The expected CVC length follows the card number's detected type: four
						// digits for the one type checked here, three otherwise. Once reached,
						// focus moves to the ZIP field.
						int cvcLength = CardType.detect(keepNumbersOnly(editTextCardNo.getText())).toString().equalsIgnoreCase("amex") ? 4 : 3;
						if (s.length() >= cvcLength) { // changed focus by 3 (or 4 for amex) digits of CVV/CVV2
							editTextZip.requestFocus();
						}
					}
				});

		this.setTopBar(getResources().getString(R.string.credit_pay));

		Button btnSubmit = (Button) findViewById(R.id.buttonSubmit);
		ImageButton imageButtonScan = (ImageButton) findViewById(R.id.imageButtonScan);
		imageButtonScan.setVisibility(View.GONE);
		imageButtonScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				return;
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickSubmit(v);
			};
		});

		TextView textViewProductName = (TextView) findViewById(R.id.textViewProductName);
		textViewProductName.setText(orderName);
		TextView textViewOrderId = (TextView) findViewById(R.id.textViewOrderId);
		textViewOrderId.setText(orderId);
		TextView textViewPayMoney = (TextView) findViewById(R.id.textViewPayMoney);
		textViewPayMoney.setText("$" + paymoney);

		// The button label repeats the amount; for example, a paymoney of "12.50" appends "$12.50"
		// to the confirm text.
		btnSubmit.setText(getString(R.string.confirm_pay) + "$" + paymoney);

	}

	public void onClickSubmit(View v) {
		EditText editTextCardNo = (EditText) findViewById(R.id.editTextCardNo);
		// Lengths include the spaces the watcher inserts, so a full 16-digit number is 19
		// characters; 13 to 19 characters pass.
		if (editTextCardNo.getText().toString().length() < 13 || editTextCardNo.getText().toString().length() > 19) {
			UIUtils.showToastShort(R.string.card_no_hint);
			editTextCardNo.requestFocus();
			return;
		}

		EditText editTextCVC = (EditText) findViewById(R.id.cvc);
		if (editTextCVC.getText().toString().length() < 3 || editTextCVC.getText().toString().length() > 4) {
			UIUtils.showToastShort(R.string.card_cvc_hint);
			editTextCVC.requestFocus();
			return;
		}

		EditText editTextExpiracy = (EditText) findViewById(R.id.editTextExpiracy);
		// Five characters is MM/YY and seven is MM/YYYY; any other length is rejected.
		if (editTextExpiracy.getText().toString().length() != 5 && editTextExpiracy.getText().toString().length() != 7) {
			UIUtils.showToastShort(R.string.card_date_hint);
			editTextExpiracy.requestFocus();
			return;
		}

		EditText editTextZip = (EditText) findViewById(R.id.editTextZip);
		if (editTextZip.getText().toString().length() < 5) {
			UIUtils.showToastShort(R.string.card_zip_hint);
			editTextZip.requestFocus();
			return;
		}

		// A leading zero is dropped because Integer.decode reads zero-prefixed text as octal: "08"
		// would throw, while "8" decodes to 8.
		String month = editTextExpiracy.getText().toString().substring(0, 2);
		if (month.startsWith("0")) {
			month = month.substring(1);
		}
		String year = "";
		// Example: "12/25" gives year "2025", and "12/2025" gives "2025" directly.
		if (editTextExpiracy.getText().length() == 5) {
			year = "20" + editTextExpiracy.getText().toString().substring(3, 5);
		} else {
			year = editTextExpiracy.getText().toString().substring(3, 7);
		}

		card = new Card(editTextCardNo.getText().toString(), Integer.decode(month), Integer.decode(year), editTextCVC.getText().toString());
		card.setAddressZip(editTextZip.getText().toString());

		// When the library rejects the card, the number, CVC and expiry are checked in that order,
		// so the first failing field gets the message and focus. If none of them fails, the number
		// field gets a general message.
		if (!card.validateCard()) {
			if (!card.validateNumber()) {
				UIUtils.showToastShort(R.string.card_validate_hint);
				editTextCardNo.requestFocus();
				return;
			}
			if (!card.validateCVC()) {
				UIUtils.showToastShort(R.string.card_cvc_hint);
				editTextCVC.requestFocus();
				return;
			}
			if (!card.validateExpiryDate()) {
				UIUtils.showToastShort(R.string.card_date_hint);
				editTextExpiracy.requestFocus();
				return;
			}
			UIUtils.showToastShort(R.string.card_validate_hint);
			editTextCardNo.requestFocus();
			return;
		}

		try {
			// The token request is asynchronous; the activity closes from whichever callback
			// fires.
			Stripe stripe = new Stripe(Config.STRIPE_Publishable_Key);
			stripe.createToken(card, new TokenCallback() {
				@Override
				public void onSuccess(Token token) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString(TuanPaymentAc.INTENT_STRING_ID, orderId);
					// The token id is returned under the pay-money key, alongside the order id.
					bundle.putString(TuanPaymentAc.INTENT_STRING_PAYMONEY, token.getId());
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					finish();
				}

				@Override
				public void onError(Exception error) {
					UIUtils.showToastShort(R.string.pay_failed);
					// RESULT_FIRST_USER marks a failure, distinct from RESULT_CANCELED for a user
					// backing out.
					setResult(RESULT_FIRST_USER, null);
					finish();
				}
			});
		} catch (AuthenticationException e) {
			// An AuthenticationException from the library ends the screen with the same failure
			// result as onError.
			UIUtils.showToastShort(R.string.pay_failed);
			setResult(RESULT_FIRST_USER, null);
			finish();
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			// The up button also returns RESULT_CANCELED; the item is still passed on to the
			// superclass.
			setResult(RESULT_CANCELED, null);
		}

		return super.onOptionsItemSelected(item);
	}

}
