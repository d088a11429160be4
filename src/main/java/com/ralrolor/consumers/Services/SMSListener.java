package com.ralrolor.consumers.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSListener extends BroadcastReceiver {

     /**
      * Static, so one listener serves every receiver instance. Binding again replaces it, and
      * unbind clears it.
      */
     private static Common.OTPListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data  = intent.getExtras();
        Object[] pdus = new Object[0];
        if (data != null) {
            pdus = (Object[]) data.get("pdus");
        }

        // pdus is null when the extras lack a "pdus" entry. Only the first PDU is read, and its
        // text goes to the listener.
        if(pdus!= null && pdus.length>0){

            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[0]);
            if(mListener!= null){
                mListener.onOTPReceived(sms.getMessageBody());
            }
        }

    }

    public static void bindListener(Common.OTPListener listener) {
        mListener = listener;
    }

    public static void unbindListener() {
        mListener = null;

    }
}
