package com.ralrolor.consumers.interfaces;

/**
 * Receives what SmsBroadcastReceiver gets from the SMS Retriever: the SMS text, or its timeout.
 */
public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
