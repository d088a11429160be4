package com.ralrolor.consumers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralrolor.consumers.Activities.PageSingUp;
import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.Utils.SessionManage;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/** Runs the app under Robolectric against the shop server's stand-in, reset for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopRun {
    // one a sandbox: Constants reads shop.baseuri once
    protected static ShopServer server;

    @Before
    public void resetServer() throws Exception {
        if (server == null) {
            server = new ShopServer("stubs/server/seed.txt");
            System.setProperty("shop.baseuri", "http://127.0.0.1:" + server.start(0) + "/");
        } else {
            server.load();
        }
    }

    /** Idles the main looper until the condition holds, as the app's requests answer on it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Types the mobile number, asks for the OTP and returns the OTP dialog once it shows. */
    protected static Dialog askOtp(PageSingUp page, String phone) throws InterruptedException {
        ((EditText) page.findViewById(R.id.txmobile)).setText(phone);
        page.findViewById(R.id.bt_login).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txotp) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The code in the last SMS that the server sent to the phone. */
    protected static String sentCode(String phone) {
        String sms = "";
        for (String sent : server.outbox) {
            sms = sent.startsWith(phone + ": ") ? sent : sms;
        }
        Matcher code = Pattern.compile("\\b\\d{4}\\b").matcher(sms);
        assertTrue("no code sent to " + phone, code.find());
        return code.group();
    }

    protected static void text(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    /** Saves the seed's known customer as the signed-in one. */
    protected static void signIn() {
        Customers customer = new Customers();
        customer.setCUSTID("1");
        customer.setPHONE("9876543210");
        SessionManage.SetCustomerSessions(RuntimeEnvironment.getApplication(), customer);
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
