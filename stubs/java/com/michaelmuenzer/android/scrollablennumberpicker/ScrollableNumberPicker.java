/*
 * Stand-in for the ScrollableNumberPicker library, which no package registry serves: a minus, the
 * value and a plus. The value starts at 0 and stays between 0 and the layout's android:max (no
 * upper bound without it); each press of a button tells the listener the value it picked.
 */
package com.michaelmuenzer.android.scrollablennumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScrollableNumberPicker extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int max;
    private final TextView valueView;
    private int value;
    private ScrollableNumberPickerListener listener;

    public ScrollableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs.getAttributeIntValue(ANDROID_NS, "max", Integer.MAX_VALUE);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", -1));
        valueView = new TextView(context);
        valueView.setPadding(24, 0, 24, 0);
        addView(valueView);
        addView(button("+", 1));
        setValue(0);
    }

    private Button button(String label, final int step) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setOnClickListener(v -> {
            int next = value + step;
            if (next < 0 || next > max) {
                return;
            }
            setValue(next);
            if (listener != null) {
                listener.onNumberPicked(next);
            }
        });
        return button;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    public void setListener(ScrollableNumberPickerListener listener) {
        this.listener = listener;
    }
}
