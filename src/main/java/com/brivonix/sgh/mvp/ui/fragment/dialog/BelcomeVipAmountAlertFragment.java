/*
 * Runs a two-step spend calculator inside a full-screen dialog. newInstance packs price and term
 * data into arguments that onCreate reads back, and onCreateDialog builds the window, binds views
 * and wires three click handlers. The first next-click stores shopping spend and shows the second
 * form. The second click stores the other two spends, computes a total, animates it counting up,
 * fills a recommendation list a second later and sets the price views. The open button posts a
 * BelcomeVip event on RxBus and dismisses the dialog.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.BelcomeVip;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.UserSession;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.DateUtils2;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;
import android.graphics.Color;

public class BelcomeVipAmountAlertFragment extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.et_dialog_01)
    EditText etDialog01;
    @BindView(R.id.et_dialog_02)
    EditText etDialog02;
    @BindView(R.id.et_dialog_03)
    EditText etDialog03;
    @BindView(R.id.ll_dialog_01)
    LinearLayout llDialog01;
    @BindView(R.id.ll_dialog_02)
    LinearLayout llDialog02;
    @BindView(R.id.ll_dialog_03)
    LinearLayout llDialog03;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.fl_open)
    FrameLayout flOpen;
    @BindView(R.id.iv_dialog_03)
    ImageView ivDialog03;
    @BindView(R.id.iv_red_pack)
    ImageView ivRedPack;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_price)
    AmountUnitView tvPrice;

    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_date_unit)
    TextView tvDateUnit;
    @BindView(R.id.tv_date_7)
    TextView tvDate7;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    private int shoppingSpend = 0;//网购支出
    private int convenienceSpend = 0;//便利店支出
    private int diningSpend = 0;//餐饮支出
    private int dateType;  // 1 天 2 月 3 季度 4 半年 5 年，7 时显示有效期
    /**
     * crossPrice and price are in hundredths: updatePriceViews divides them by 100 before
     * formatting, and a crossPrice of zero or less leaves the original-price text as laid out.
     */
    private int crossPrice;
    private int price;
    private String textMsg;
    /**
     * Formatted by DateUtils2.formatDotDate, and only when dateType is 7.
     */
    private long endTime;


    /**
     * Must run after ButterKnife.bind in onCreateDialog, because the three view fields are null
     * until then.
     */
    private void setClickListeners() {
        tvProtocol.setOnClickListener(this::openProtocolPage);
        btnNext.setOnClickListener(this::onNextClick);
        flOpen.setOnClickListener(this::onOpenClick);
    }

    /**
     * This adapter works over two parallel lists and keeps the list references it is given, so
     * items appended to them later appear once a notify call is made.
     */
    class AmountAdapter extends RecyclerView.Adapter {
        private List<String> titles;
        private List<String> descriptions;
        private Context context;

        public AmountAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<String> titles, List<String> descriptions) {
            this.titles = titles;
            this.descriptions = descriptions;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Rows are counted from titles only; onBindViewHolder indexes both lists, so
            // descriptions must be at least as long.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            AmountViewHolder holder = (AmountViewHolder) viewHolder;
            holder.titleView.setText(titles.get(i));
            holder.amountView.setText(descriptions.get(i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View root = inflater.inflate(R.layout.vip_amount_dialog_list_item, viewGroup, false);
            return new AmountViewHolder(root);
        }

        class AmountViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private TextView amountView;

            public AmountViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                amountView = itemView.findViewById(R.id.tv_amount);
            }
        }
    }


    @SensorsDataInstrumented
    private void openProtocolPage(View view) {
        UiUtils2.startWebActivity(getActivity(), WebActivity.class, "https://cdn.example/html/20240722/7caecde3cdeaa97dfbe3e41bb32c38f6.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 按总金额的位数补零显示动画中的数值
    private void updateAnimatedAmount(int digit, ValueAnimator valueAnimator) {
        // With a total of 1850, digit is 4 and the format becomes %04d, so an animated value of 37
        // shows as 0037 and the text keeps four characters while counting up.
        int amount = (int) valueAnimator.getAnimatedValue();
        tvAmount.setText(String.format("%0" + digit + "d", amount));
    }

    /**
     * Appends four titles and four values to the lists the adapter already holds, then reports
     * positions 0 to 3 as inserted so ScaleInAnimator animates them in. Each value is one spend
     * times its rate, truncated separately. With shopping 1000, convenience 500 and dining 200,
     * the rows read 300, 20, 30 and the fixed 1500.
     */
    private void showRecommendations(List<String> titles, List<String> descriptions, AmountAdapter adapter) {
        recyView.setBackgroundResource(R.drawable.shape_bg_dialog_item);
        titles.
                add("网购超省钱，会员不只五折");
        titles.add("线下商超便利，笔笔返红包");
        titles.add("线下餐饮美食，笔笔返红包");
        titles.add("会员健康、洗车、出行权益包");

        descriptions.add(String.valueOf((int) (shoppingSpend * 0.3)));
        descriptions.add(String.valueOf((int) (convenienceSpend * 0.04)));
        descriptions.add(String.valueOf((int) (diningSpend * 0.15)));
        descriptions.add(String.valueOf(1500));
        adapter.notifyItemRangeInserted(0, 4);
    }

    @SensorsDataInstrumented
    private void onNextClick(View view) {
        // On the first click the button still carries its first-step label, so only the first
        // field is read and the second form is shown. The relabel makes the next click take the
        // else branch.
        if (btnNext.getText().equals("下一步")) {
            // Blank input is stored as 0 directly; parseSpend would also yield 0 here.
            if (etDialog01.getText().toString().trim().equals("")) {
                this.shoppingSpend = 0;
            } else {
                this.shoppingSpend = parseSpend(etDialog01);
            }

            llDialog01.setVisibility(View.GONE);
            llDialog02.setVisibility(View.VISIBLE);
            btnNext.setText("开始计算");
        } else {
            // On the second click the remaining two fields are read the same way, with blank or
            // unparsable text meaning 0. The next button is hidden further down, so no third click
            // reaches this branch.
            if (etDialog02.getText().toString().trim().equals("")) {
                convenienceSpend = 0;
            } else {
                convenienceSpend = parseSpend(etDialog02);
            }
            if (etDialog03.getText().toString().trim().equals("")) {
                diningSpend = 0;
            } else {
                diningSpend = parseSpend(etDialog03);
            }
            rlBg.setBackgroundResource(R.drawable.bg_amount_dialog);
            llDialog02.setVisibility(View.GONE);
            llDialog03.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            ivRedPack.setVisibility(View.GONE);


            // 三项支出按比例折算后再加上固定的 1500
            int amount = (int) (shoppingSpend * 0.30 + convenienceSpend * 0.04 + diningSpend * 0.15 + 1500);

            // The total is summed in double and truncated once. For 1000, 500 and 200 it gives 300
            // + 20 + 30 + 1500 = 1850, so digit is 4. Because only the sum is truncated, a
            // shopping spend of 5 gives a row of 1 but a total of 1501.
            int digit = String.valueOf(amount).length();

            // Counts from 0 up to the total over 2000 ms, easing in and out, and each frame is
            // formatted to the same width.
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, amount);

            valueAnimator.setDuration(2000);


            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            valueAnimator.addUpdateListener(valueAnimator1 -> updateAnimatedAmount(digit, valueAnimator1));

            valueAnimator.start();


            ivDialog03.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);

            List<String> list_title = new ArrayList<>();
            List<String> list_content = new ArrayList<>();


            // The adapter starts with the two empty lists, so the list shows nothing until
            // showRecommendations fills them.
            recyView.setLayoutManager(new LinearLayoutManager(getActivity()));
            AmountAdapter adapter = new AmountAdapter(getActivity());
            recyView.setAdapter(adapter);
            adapter.setData(list_title, list_content);
            recyView.setItemAnimator(new ScaleInAnimator());
            recyView.getItemAnimator().setAddDuration(500);


            // The 1000 ms delay falls halfway through the 2000 ms count, so the rows scale in
            // while the number is still moving; each insertion animates for 500 ms.
            recyView.postDelayed(() -> showRecommendations(list_title, list_content, adapter), 1000);

            updatePriceViews();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any text that is not a plain decimal int, including decimals or values beyond int range,
     * yields 0 instead of throwing.
     */
    private int parseSpend(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SensorsDataInstrumented
    private void onOpenClick(View view) {
        // Broadcasts a BelcomeVip event to RxBus subscribers, then closes the dialog.
        RxBus.getInstance().post(new BelcomeVip());
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Values travel through the Bundle because the framework restores fragment arguments when it
     * recreates the fragment; onCreate reads them back under the same keys.
     */
    public static BelcomeVipAmountAlertFragment newInstance(int dateType, int crossPrice, int price, String textMsg, long endTime) {
        BelcomeVipAmountAlertFragment f = new BelcomeVipAmountAlertFragment();

        Bundle args = new Bundle();

        args.putInt("dateType", dateType);
        args.putInt("crossPrice", crossPrice);
        args.putInt("price", price);
        args.putString("textMsg", textMsg);
        args.putLong("endTime", endTime);

        f.setArguments(args);

        return f;
    }


    /**
     * Maps dateType 1 to 5 to a unit suffix, while 7 and any other value leave it empty. Prices
     * are divided by 100, so a price of 1990 is passed on as 19.9.
     */
    private void updatePriceViews() {
        String dateUnit = "";
        switch (this.dateType) {
            case 1:
                dateUnit = "天";
                break;
            case 2:
                dateUnit = "月";
                break;
            case 3:
                dateUnit = "季";
                break;
            case 4:
                dateUnit = "半年";
                break;
            case 5:
                dateUnit = "年";
                break;
        }
        tvPrice.setAmount(CommonUtils.formatPrice((float) this.price / 100f), UserSession.getAccessKey());

        // Type 7 shows the validity end date and an original price without a unit suffix. Other
        // types append a slash and the unit, which is blank for unknown types.
        if (dateType == 7) {
            tvDate7.setVisibility(View.VISIBLE);
            tvDate7.setText("本次会员开通后有效期为" + DateUtils2.formatDotDate(endTime));
            if (this.crossPrice > 0) {
                tvOriginPrice.setText("原价" + CommonUtils.formatPrice((float) this.crossPrice / 100f) + UserSession.getAccessKey());
            }
        } else {
            if (this.crossPrice > 0) {
                tvOriginPrice.setText("原价" + CommonUtils.formatPrice((float) this.crossPrice / 100f) + UserSession.getAccessKey() + "/" + dateUnit);
            }
        }

        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on right after.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.getPaint().setAntiAlias(true);
        // tvDateUnit is written only for types 1 to 5; otherwise it keeps its layout text.
        if (StringUtils.isNotEmpty(dateUnit)) {
            tvDateUnit.setText("/" + dateUnit);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Relies on the fragment having been built by newInstance, because getArguments() is null
        // otherwise. Keys absent from the Bundle read as 0 or null.
        this.dateType = this.getArguments().getInt("dateType");
        this.crossPrice = this.getArguments().getInt("crossPrice");
        this.price = this.getArguments().getInt("price");
        this.textMsg = this.getArguments().getString("textMsg");
        this.endTime = this.getArguments().getLong("endTime");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.FullScreenDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vip_amount_alert_layout);
        dialog.setCanceledOnTouchOutside(true);

        // Binding needs the content view already set, so it must follow setContentView.
        unbinder = ButterKnife.bind(this, dialog);


        Window win = dialog.getWindow();
        win.setWindowAnimations(R.style.FadeDialogAnim);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;


        // A transparent window background leaves only the layout's own backgrounds visible. With a
        // MATCH_PARENT width and a WRAP_CONTENT height, the centered dialog spans the screen
        // width.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(params);

        setClickListeners();

        return dialog;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Each tracked lifecycle override calls super first and then reports the event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
