package com.ralrolor.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import com.android.internal.telephony.GsmAlphabet;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ralrolor.consumers.Activities.PageSingUp;
import com.ralrolor.consumers.Services.SmsBroadcastReceiver;
import com.ralrolor.consumers.interfaces.OtpReceivedInterface;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SmsOtpTest extends ShopRun {
    private final Context app = RuntimeEnvironment.getApplication();

    private static Intent retrieved(int status, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(status));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        return intent;
    }

    @Test
    public void smsRetrieverPutsTheCodeIntoTheOtpField() throws Exception {
        PageSingUp page = Robolectric.buildActivity(PageSingUp.class).setup().get();
        Dialog otp = askOtp(page, "9876543210");
        // what the page registers when Play services is there
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        receiver.setOnOtpListeners(page);
        app.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));

        String sms = server.outbox.get(server.outbox.size() - 1);
        app.sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, sms.substring(sms.indexOf(": ") + 2)));
        waitFor(() -> true);
        assertEquals(sentCode("9876543210"), ((EditText) otp.findViewById(R.id.txotp)).getText().toString());
    }

    @Test
    public void smsRetrieverTimeoutReachesTheListener() {
        final boolean[] timedOut = {false};
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        receiver.setOnOtpListeners(new OtpReceivedInterface() {
            @Override
            public void onOtpReceived(String otp) {
                throw new AssertionError("no message on a timeout");
            }

            @Override
            public void onOtpTimeout() {
                timedOut[0] = true;
            }
        });
        receiver.onReceive(app, retrieved(CommonStatusCodes.TIMEOUT, null));
        assertTrue(timedOut[0]);
    }

    /** An SMS-DELIVER PDU (3GPP) from the phone number with the text in the GSM alphabet. */
    private static byte[] deliverPdu(String from, String text) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER
        pdu.write(from.length());
        pdu.write(0x81);
        for (int i = 0; i < from.length(); i += 2) {
            pdu.write((from.charAt(i) - '0') | ((from.charAt(i + 1) - '0') << 4));
        }
        pdu.write(0x00); // protocol
        pdu.write(0x00); // 7-bit default alphabet
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x71, 0x18, 0x00, 0x00, 0x00});
        pdu.writeBytes(GsmAlphabet.stringToGsm7BitPacked(text)); // its length, then the septets
        return pdu.toByteArray();
    }

    @Test
    public void smsListenerShowsTheCodeWhileThePageLives() throws Exception {
        ActivityController<PageSingUp> controller = Robolectric.buildActivity(PageSingUp.class).setup();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {deliverPdu("9876543210", "Your code is 4321")});
        app.sendBroadcast(sms); // before the OTP dialog shows
        waitFor(() -> true);
        Dialog otp = askOtp(controller.get(), "9876543210");
        String code = sentCode("9876543210");
        sms.putExtra("pdus", new Object[] {deliverPdu("9876543210", "Your code is " + code)});
        app.sendBroadcast(sms);
        waitFor(() -> true);
        EditText field = otp.findViewById(R.id.txotp);
        assertEquals(code, field.getText().toString());

        controller.destroy();
        sms.putExtra("pdus", new Object[] {deliverPdu("9876543210", "Your code is 4321")});
        app.sendBroadcast(sms);
        waitFor(() -> true);
        assertEquals(code, field.getText().toString());
    }
}
