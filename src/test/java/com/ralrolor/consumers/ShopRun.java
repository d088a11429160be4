package com.ralrolor.consumers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.Utils.SessionManage;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
