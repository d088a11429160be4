/*
 * Passes the result of an SMS Retriever broadcast to one listener: the full message text on
 * success, or a timeout notice. The listener must be set through setOnOtpListeners before a
 * broadcast arrives, since onReceive calls it without a check.
 */
package com.ralrolor.consumers.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ralrolor.consumers.interfaces.OtpReceivedInterface;

/**
 * Hands the message of an SMS_RETRIEVED broadcast to its listener, or tells it of the timeout.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    private OtpReceivedInterface otpReceiveInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Any other action, or a broadcast without extras, is ignored.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // The whole message is handed on; finding the code in it is up to the listener.
                otpReceiveInterface.onOtpReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveInterface.onOtpTimeout();
                break;
            // Other status codes reach no callback.
            default:
                break;
        }
    }
}
