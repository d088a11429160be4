/*
 * Shows the booking-success dialog layout without a title bar and closes it when its close button
 * is clicked. The tx_odetails view is looked up in onCreate but gets no text here.
 */
package com.ralrolor.consumers.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.ralrolor.consumers.R;

import custom_font.MyTextView;

public class CustomDialogClass extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public Button no;
    MyTextView tx_odetails;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this line comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_booking_success);
        no = findViewById(R.id.bt_close);
        no.setOnClickListener(this);
        tx_odetails = findViewById(R.id.tx_odetails);
    }

    /**
     * Every click dismisses the dialog: the close case dismisses inside the switch and the final
     * dismiss runs for any view, including the default case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_close:
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }
}
