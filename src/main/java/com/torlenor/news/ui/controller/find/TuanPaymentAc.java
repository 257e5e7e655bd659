/*
 * Collects card details for an order and turns them into a Stripe card token that it returns to
 * the calling activity. initViews reads the order id, name and amount from the launch intent and
 * shows them. It also attaches text watchers that reformat the card number into groups of four and
 * the expiry into MM/YY, swap the brand icon, and move focus from card to expiry to CVC to zip as
 * each field fills. onClickSubmit checks field lengths, parses month and year, builds a Card and
 * lets it validate itself; a created token's id goes back with RESULT_OK, a token error returns
 * code 1 and the back button returns 0.
 */
package com.torlenor.news.ui.controller.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.torlenor.news.R;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageTuanPaymentBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.model.find.CardType;
import com.torlenor.news.util.UIUtils;

import java.util.regex.Pattern;

public class TuanPaymentAc extends BaseAc<PageTuanPaymentBinding, NoViewModel> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_tuan_payment);
        // The three order values are kept in fields because the Stripe success callback needs
        // orderId after this method has returned.
        orderId = getIntent().getStringExtra("intent_string_id");
        orderName = getIntent().getStringExtra("intent_string_name");
        paymoney = getIntent().getStringExtra("intent_string_paymoney");
        getIntent().getIntExtra("intent_int_paytype", 0);

        final EditText editCardNo = (EditText) findViewById(R.id.editTextCardNo);
        final EditText editExpiracy = (EditText) findViewById(R.id.editTextExpiracy);
        final EditText editCVC = (EditText) findViewById(R.id.cvc);
        final EditText editZip = (EditText) findViewById(R.id.editTextZip);

        editCardNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the number at 16 digits: pasting 17 digits keeps the first 16, and the bare
                // digit string then fails CODE_PATTERN, so it is regrouped below.
                if (keepNumbersOnly(s).length() > 16) {
                    s = new SpannableStringBuilder(keepNumbersOnly(s).subSequence(0, 16));
                }
                // The detected type's name is compared case-insensitively; each recognised name
                // puts its brand icon at the left edge of the field, and any other result shows
                // the unknown-card icon.
                String cardInt = CardType.detect(s.toString().replace("-", "")).toString();
                if (cardInt.equalsIgnoreCase("visa")) {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.visa, 0, 0, 0);
                } else if (cardInt.equalsIgnoreCase("mastercard")) {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.master_card, 0, 0, 0);
                } else if (cardInt.equalsIgnoreCase("amex")) {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.amex, 0, 0, 0);
                } else if (cardInt.equalsIgnoreCase("discover")) {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.discover, 0, 0, 0);
                } else if (cardInt.equalsIgnoreCase("dinersclub")) {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.diners_club, 0, 0, 0);
                } else if (cardInt.equalsIgnoreCase("jcb")) {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.jcb_payment_ico, 0, 0, 0);
                } else {
                    editCardNo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unknown_cc, 0, 0, 0);
                }

                // Text already in a valid partial grouping such as "4242 42" is left alone;
                // something like "42424" fails the pattern and is rebuilt as "4242 4".
                if (s.length() > 0 && !CODE_PATTERN.matcher(s).matches())
                {
                    String input = s.toString();
                    String numbersOnly = keepNumbersOnly(input);
                    // trim drops the space appended after the fourth group, so 16 digits become
                    // "4242 4242 4242 4242", 19 characters.
                    String code = formatNumbersAsCode(numbersOnly).trim();

                    String numbersOnlyDebug = "numbersOnly" + numbersOnly;
                    String codeDebug = "code" + code;

                    // The watcher is detached while the text is replaced so setText does not
                    // re-enter afterTextChanged, then reattached; the cursor is put at the end of
                    // the new text.
                    editCardNo.removeTextChangedListener(this);
                    editCardNo.setText(code);
                    editCardNo.setSelection(code.length());
                    editCardNo.addTextChangedListener(this);
                }

                // 19 characters is the length of 16 digits in four groups with three spaces, so a
                // full number hands focus to the expiry field.
                if (s.length() >= 19) {
                    editExpiracy.requestFocus();
                }
            }
        });

        editExpiracy.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most four expiry digits; "12/253" has five digits and is cut to "1225".
                if (keepNumbersOnly(s).length() > 4) {
                    s = new SpannableStringBuilder(keepNumbersOnly(s).subSequence(0, 4));
                }
                if (s.length() > 0 && !CODE_PATTERN_EXP.matcher(s).matches())
                {
                    String input = s.toString();
                    String numbersOnly = keepNumbersOnly(input);
                    // This call resolves to the anonymous class's own formatNumbersAsCode, the
                    // slash-inserting one, not the card-grouping method of the activity.
                    String code = formatNumbersAsCode(numbersOnly);


                    editExpiracy.removeTextChangedListener(this);
                    editExpiracy.setText(code);
                    editExpiracy.setSelection(code.length());
                    editExpiracy.addTextChangedListener(this);
                }
                // Five characters is a complete "MM/YY", so focus moves on to the CVC field.
                if (s.length() >= 5) {
                    editCVC.requestFocus();
                }
            }

            // Inserts a "/" after the two month digits
            private String formatNumbersAsCode(CharSequence s) {
                // The counter is never reset, so only one slash is added: "1225" becomes "12/25"
                // and "1" stays "1".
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
        editCVC.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves to the zip field once the CVC is complete: four characters for an
                // amex card, three otherwise.
                String cardType = CardType.detect(keepNumbersOnly(editCardNo.getText())).toString();
                int cvcLength = cardType.equalsIgnoreCase("amex") ? 4 : 3;
                if (s.length() >= cvcLength) {
                    editZip.requestFocus();
                }
            }
        });


        setTitle(getResources().getString(R.string.credit_pay));
        Button btnSubmit = (Button) findViewById(R.id.buttonSubmit);
        ImageButton btnScan = (ImageButton) findViewById(R.id.imageButtonScan);
        btnScan.setVisibility(View.GONE);
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        btnSubmit.setOnClickListener(this::onClickSubmit);
        ((TextView) findViewById(R.id.textViewProductName)).setText(orderName);
        ((TextView) findViewById(R.id.textViewOrderId)).setText(orderId);
        ((TextView) findViewById(R.id.textViewPayMoney)).setText("$" + paymoney);
        // The amount is shown with a "$" prefix both in the summary and on the submit button.
        btnSubmit.setText(getString(R.string.confirm_pay) + "$" + paymoney);
    }

    /**
     * Strips every non-digit character, so "4242 4242" becomes "42424242" and the empty string
     * stays empty.
     */
    public String keepNumbersOnly(CharSequence s) {
        return s.toString().replaceAll("[^0-9]", "");
    }

    // Groups the card digits in blocks of four separated by spaces
    public String formatNumbersAsCode(CharSequence s) {
        int groupDigits = 0;
        String tmp = "";
        for (int i = 0; i < s.length(); ++i) {
            tmp += s.charAt(i);
            ++groupDigits;
            // The i < 18 bound stops a space from being added after position 18; the input here is
            // at most 16 digits, so each complete group gets one, which the caller trims.
            if (groupDigits == 4 && i < 18) {
                tmp += " ";
                groupDigits = 0;
            }
        }
        return tmp;
    }

    /**
     * Checks run in order card, CVC, expiry, zip; the first failure shows its hint, focuses that
     * field and stops, so no card is built.
     */
    public void onClickSubmit(View view) {
        EditText editText = (EditText) findViewById(R.id.editTextCardNo);
        // The length counts the displayed text, spaces included, so 16 grouped digits measure 19
        // and pass.
        if (editText.getText().toString().length() < 13 || editText.getText().toString().length() > 19) {
            UIUtils.showToast(R.string.card_no_hint);
            editText.requestFocus();
            return;
        }
        editText = (EditText) findViewById(R.id.cvc);
        if (editText.getText().toString().length() < 3 || editText.getText().toString().length() > 4) {
            UIUtils.showToast(R.string.card_cvc_hint);
            editText.requestFocus();
            return;
        }
        editText = (EditText) findViewById(R.id.editTextExpiracy);
        // Accepts "MM/YY" (5) or "MM/YYYY" (7); from here on editText still refers to the expiry
        // field, which the parsing below reads.
        if (editText.getText().toString().length() != 5 && editText.getText().toString().length() != 7) {
            UIUtils.showToast(R.string.card_date_hint);
            editText.requestFocus();
            return;
        }
        EditText editTextZip = (EditText) findViewById(R.id.editTextZip);
        if (editTextZip.getText().toString().length() < 5) {
            UIUtils.showToast(R.string.card_zip_hint);
            editTextZip.requestFocus();
            return;
        }
        String month = editText.getText().toString().substring(0, 2);
        // A leading zero is removed because Integer.decode treats it as octal: "08" would throw,
        // while "8" decodes to 8.
        if (month.startsWith("0")) {
            month = month.substring(1);
        }
        String year;
        // Two-digit years are put in the 2000s, so "12/25" gives 2025; a seven-character entry
        // takes "2025" from "12/2025" as is.
        if (editText.getText().length() == 5) {
            year = "20" + editText.getText().toString().substring(3, 5);
        } else {
            year = editText.getText().toString().substring(3, 7);
        }


        Card card = new Card.Builder(((EditText) findViewById(R.id.editTextCardNo)).getText().toString(),
                Integer.decode(month), Integer.decode(year), ((EditText) findViewById(R.id.cvc)).getText().toString())
                .addressZip(((EditText) findViewById(R.id.editTextZip)).getText().toString())
                .build();
        // When the overall check fails, the specific checks pick which hint and field to show; if
        // none of them pins it down, the generic card hint is used.
        if (!card.validateCard()) {
            if (!card.validateNumber()) {
                UIUtils.showToast(R.string.card_validate_hint);
                ((EditText) findViewById(R.id.editTextCardNo)).requestFocus();
                return;
            } else if (!card.validateCVC()) {
                UIUtils.showToast(R.string.card_cvc_hint);
                ((EditText) findViewById(R.id.cvc)).requestFocus();
                return;
            } else if (!card.validateExpiryDate()) {
                UIUtils.showToast(R.string.card_date_hint);
                ((EditText) findViewById(R.id.editTextExpiracy)).requestFocus();
                return;
            }

            UIUtils.showToast(R.string.card_validate_hint);
            ((EditText) findViewById(R.id.editTextCardNo)).requestFocus();
            return;
        } else {
            Stripe stripe = new Stripe(TuanPaymentAc.this, API.STRIPE_Publishable_Key);
            stripe.createCardToken(card, new ApiResultCallback<Token>() {
                @Override
                public void onSuccess(Token result) {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_string_id", orderId);
                    // The token id travels under the "intent_string_paymoney" key, next to the
                    // order id, so the caller reads it from there.
                    bundle.putString("intent_string_paymoney", result.getId());
                    data.putExtras(bundle);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }

                @Override
                public void onError(Exception error) {
                    UIUtils.showToast(R.string.pay_failed);
                    // A token error finishes with result code 1, which differs from both RESULT_OK
                    // and the 0 set on back press.
                    setResult(1);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 0 equals RESULT_CANCELED, marking that the user left without paying.
        setResult(0);
        super.onBackPressed();
    }

    String orderId;
    String orderName;
    String paymoney;

    /**
     * Accepts up to four bare digits, complete "dddd " groups, or groups followed by up to four
     * digits; "4242 42" matches, "42424" does not.
     */
    static final Pattern CODE_PATTERN = Pattern.compile(
            "([0-9]{0,4})|"
                    + "([0-9]{4} )+|"
                    + "([0-9]{4} [0-9]{0,4})+"
    );
    /**
     * Matches up to two bare digits, "MM/" groups, or "MM/" groups each followed by up to two
     * digits. For example, "12/2" matches.
     */
    static final Pattern CODE_PATTERN_EXP = Pattern.compile(
            "([0-9]{0,2})|"
                    + "([0-9]{2}/)+|"
                    + "([0-9]{2}/[0-9]{0,2})+"
    );
}
