/* Stand-in for the date picker com.loper7.date_time_picker (not served by the registry): not the
 * real library; the builder members the app calls, written from its callers. The dialog shows one
 * wheel per field of its display type (0 year, 1 month, 2 day, 3 hour, 4 minute) and hands the
 * chosen moment, in epoch milliseconds, to the choose callback. */
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private TextView focusInfo;

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        if (builder.defaultMillis > 0) {
            calendar.setTimeInMillis(builder.defaultMillis);
        }
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        for (int type : builder.displayTypes) {
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPicked(type, newVal));
            pickers[type] = picker;
            wheels.addView(picker);
        }
        root.addView(wheels);
        if (builder.showFocusDateInfo) {
            focusInfo = new TextView(builder.context);
            root.addView(focusInfo);
        }
        LinearLayout buttons = new LinearLayout(builder.context);
        if (builder.showBackNow) {
            Button now = new Button(builder.context);
            now.setText("今");
            now.setOnClickListener(v -> {
                calendar.setTimeInMillis(System.currentTimeMillis());
                refresh();
            });
            buttons.addView(now);
        }
        Button cancel = new Button(builder.context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button choose = new Button(builder.context);
        choose.setText(builder.chooseText);
        if (builder.themeColor != 0) {
            choose.setTextColor(builder.themeColor);
        }
        choose.setOnClickListener(v -> {
            if (builder.onChoose != null) {
                builder.onChoose.invoke(getMillis());
            }
            dismiss();
        });
        buttons.addView(choose);
        root.addView(buttons);
        setContentView(root);
        refresh();
    }

    /** The moment the wheels show; fields that are not displayed keep their start of range. */
    private long getMillis() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int type = 0; type < FIELDS.length; type++) {
            if (pickers[type] != null) {
                chosen.set(FIELDS[type], calendar.get(FIELDS[type]));
            }
        }
        return chosen.getTimeInMillis();
    }

    private void onPicked(int type, int value) {
        int field = FIELDS[type];
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day inside the new month, e.g. 31 March -> 30 April.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(field, value);
        }
        refresh();
    }

    private void refresh() {
        int year = calendar.get(Calendar.YEAR);
        setRange(YEAR, year - 100, year + 100, year);
        setRange(MONTH, 1, 12, calendar.get(Calendar.MONTH) + 1);
        setRange(DAY, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setRange(HOUR, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        setRange(MIN, 0, 59, calendar.get(Calendar.MINUTE));
        if (focusInfo != null) {
            focusInfo.setText(String.format("%tF %<tR", getMillis()));
        }
    }

    private void setRange(int type, int min, int max, int value) {
        NumberPicker picker = pickers[type];
        if (picker == null) {
            return;
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int[] displayTypes = {YEAR, MONTH, DAY, HOUR, MIN};
        private boolean showBackNow = true;
        private boolean showFocusDateInfo = true;
        private int themeColor;
        private long defaultMillis;
        private String chooseText = "确定";
        private Function1<? super Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The fields the dialog lets the user pick, among YEAR, MONTH, DAY, HOUR and MIN. */
        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        /** Whether a button sets the wheels back to the present moment. */
        public Builder showBackNow(boolean showBackNow) {
            this.showBackNow = showBackNow;
            return this;
        }

        /** Whether a line under the wheels spells out the chosen moment. */
        public Builder showFocusDateInfo(boolean showFocusDateInfo) {
            this.showFocusDateInfo = showFocusDateInfo;
            return this;
        }

        /** Colour of the choose button. */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** The moment the wheels start at, in epoch milliseconds; 0 for now. */
        public Builder setDefaultTime(long defaultMillis) {
            this.defaultMillis = defaultMillis;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> onChoose) {
            this.chooseText = text;
            this.onChoose = onChoose;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
