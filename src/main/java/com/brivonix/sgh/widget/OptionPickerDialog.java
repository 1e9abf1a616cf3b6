/*
 * Bottom dialog that lets the user pick one of up to three options and shows an original and a
 * present price. Callers set option visibility, prices and the listener through chained setters
 * before the first show(), because onCreate reads those fields once when it builds the views. Taps
 * on the option rows move the check among the three radios and update selectedIndex. Confirm hands
 * selectedIndex to the listener and dismisses, and close only dismisses. onCreate also locks the
 * third option when the present price is below the original, and starts selectedIndex on the first
 * visible row.
 */
package com.brivonix.sgh.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class OptionPickerDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private RadioButton firstRadio;
    private TextView closeButton;
    private RadioButton secondRadio;
    private RelativeLayout firstOption;
    private RelativeLayout thirdOption;
    private ImageView iconView;
    private RadioButton thirdRadio;
    private RelativeLayout secondOption;
    private Button confirmButton;
    private TextView presentPriceText;
    private TextView originalPriceText;
    private TextView labelView;
    private TextView hintView;

    /**
     * Both prices are formatted to two decimals in onCreate, so if left at 0 they display as 0.00.
     */
    private double originalPrice = 0;
    private double presentPrice = 0;

    /**
     * Zero-based index of the chosen row, with 0, 1 and 2 for option rows 1 to 3; the listener
     * receives this exact value on confirm.
     */
    private int selectedIndex = 0;
    private Boolean showFirst = true;
    private Boolean showSecond = true;
    private Boolean showThird = true;


    private OptionSelectedListener listener;

    public OptionPickerDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_BottomDialog);
        this.context = context;
    }

    public OptionPickerDialog setShowSecond(Boolean showSecond) {
        this.showSecond = showSecond;
        return  this;
    }
    public OptionPickerDialog setShowThird(Boolean showThird) {
        this.showThird = showThird;
        return  this;
    }
    public OptionPickerDialog setShowFirst(Boolean showFirst) {
        this.showFirst = showFirst;
        return  this;
    }
    public OptionPickerDialog setPrices(double originalPrice,double presentPrice) {
        this.originalPrice = originalPrice;
        this.presentPrice = presentPrice;
        return this;
    }

    public OptionPickerDialog setOnOptionSelectedListener(OptionSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each branch tests a distinct id, so at most one runs per click, and every click, matched or
     * not, is then passed to the analytics auto-track helper. The confirm branch calls the
     * listener without a null check, so setOnOptionSelectedListener must have been called before
     * the user can confirm.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // All three radios are set explicitly so that exactly one stays checked and it matches
        // selectedIndex.
        if(view.getId() == R.id.pfo_option1){
            firstRadio.setChecked(true);
            secondRadio.setChecked(false);
            thirdRadio.setChecked(false);

            selectedIndex = 0;
        }
        if(view.getId() == R.id.pfo_option2){
            firstRadio.setChecked(false);
            secondRadio.setChecked(true);
            thirdRadio.setChecked(false);

            selectedIndex = 1;
        }
        if(view.getId() == R.id.pfo_option3){
            firstRadio.setChecked(false);
            secondRadio.setChecked(false);
            thirdRadio.setChecked(true);
            selectedIndex = 2;
        }
        if(view.getId() == R.id.pf_option_confirm_btn){
            listener.onOptionSelected(selectedIndex);
            dismiss();
        }
        if(view.getId() == R.id.op_close_btn){
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_picker);

        closeButton = (TextView)findViewById(R.id.op_close_btn);
        originalPriceText = (TextView) findViewById(R.id.pch_original_price);
        firstRadio = (RadioButton) findViewById(R.id.pfo_option1_radio);
        secondRadio = (RadioButton) findViewById(R.id.pfo_option2_radio);
        iconView = (ImageView)findViewById(R.id.pfo_icon);
        labelView = (TextView)findViewById(R.id.pfo_title);
        hintView = (TextView)findViewById(R.id.pfo_description);
        presentPriceText = (TextView) findViewById(R.id.pch_present_price);
        thirdRadio = (RadioButton) findViewById(R.id.pfo_option3_radio);

        thirdOption = (RelativeLayout)findViewById(R.id.pfo_option3);
        confirmButton = (Button)findViewById(R.id.pf_option_confirm_btn);
        firstOption = (RelativeLayout)findViewById(R.id.pfo_option1);
        secondOption = (RelativeLayout)findViewById(R.id.pfo_option2);

        // The row layouts carry the listener, not the radio buttons, so selection is driven by the
        // row ids tested in onClick.
        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The 0.00 pattern always gives two decimals and at least one integer digit: 12.5 becomes
        // 12.50 and 3.146 becomes 3.15.
        NumberFormat df = new DecimalFormat("0.00");
        String originalPriceFormated = df.format(originalPrice);
        String presentPriceFormated = df.format(presentPrice);

        originalPriceText.setText(originalPriceFormated);
        presentPriceText.setText(presentPriceFormated);

          // Prices of 20 and 15 take this branch and equal prices do not. Here the present price
          // text is blanked, the label, hint and icon switch to colorBg and the hint shows the
          // unavailable message. The third row also stops taking clicks and its radio is disabled.
          if(presentPrice < originalPrice){
            presentPriceText.setText("");

            labelView.setTextColor(context.getResources().getColor(R.color.colorBg));
            hintView.setTextColor(context.getResources().getColor(R.color.colorBg));
            hintView.setText(context.getResources().getString(R.string.options_unavailable));
            iconView.setBackgroundColor(context.getResources().getColor(R.color.colorBg));

            thirdOption.setClickable(false);
            thirdRadio.setEnabled(false);
        }
        // The three visibility blocks run in order, and each reads the visibility left by the ones
        // before, so selectedIndex ends on the first visible row. Hiding only the first row gives
        // 1, hiding the first and second gives 2, and hiding only the third gives 0.
        if(!showFirst){
            firstOption.setVisibility(View.GONE);

            firstRadio.setChecked(false);
            secondRadio.setChecked(true);
            thirdRadio.setChecked(false);
            selectedIndex = 1;
        }
        if(!showSecond){
            secondOption.setVisibility(View.GONE);

            if(firstOption.getVisibility() == View.VISIBLE){
                firstRadio.setChecked(true);
                secondRadio.setChecked(false);
                thirdRadio.setChecked(false);
                selectedIndex = 0;
            } else{
                firstRadio.setChecked(false);
                secondRadio.setChecked(false);
                thirdRadio.setChecked(true);
                selectedIndex = 2;
            }
        }

        // With the first row shown and the second hidden, neither branch matches and the 0 set
        // above is kept; with all three hidden, the 2 set above stays.
        if(!showThird){
            thirdOption.setVisibility(View.GONE);

            if(firstOption.getVisibility() == View.VISIBLE && secondOption.getVisibility() ==View.VISIBLE){
                firstRadio.setChecked(true);
                secondRadio.setChecked(false);
                thirdRadio.setChecked(false);
                selectedIndex = 0;
            } else if(secondOption.getVisibility() == View.VISIBLE && firstOption.getVisibility() ==View.GONE){
                firstRadio.setChecked(false);
                secondRadio.setChecked(true);
                thirdRadio.setChecked(false);
                selectedIndex = 1;
            }
        }

    }

    /**
     * Each time the dialog is shown, its window is set to full width, content height and bottom
     * gravity, and an outside touch cancels it. With all three options hidden there is nothing to
     * pick, so the dialog is dismissed straight after showing.
     */
    @Override
    public void show() {
        super.show();
        if(getWindow() != null){
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }

        if(!showFirst && !showSecond && !showThird){
            dismiss();
        }
    }

    /**
     * optionNumber is the zero-based selectedIndex, which is one less than the digit in the row
     * id.
     */
    public interface OptionSelectedListener{
        void onOptionSelected(int optionNumber);
    }
}
