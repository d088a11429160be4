/*
 * Checks single rules of the app under Robolectric: the customer session, PageProductDetail's
 * price arithmetic, the app hash, and how CallJson handles failures. For an error answer or a
 * missing network, CallJson routes the failure to onPostError while closing its progress dialog.
 * The request tests talk to the server, so their expected messages come from its answers.
 */
package com.ralrolor.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;

import com.ralrolor.consumers.Activities.PageProductDetail;
import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.helper.AppSignatureHelper;

import custom_font.ZProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RulesTest extends ShopRun {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void sessionSavesReadsAndClearsTheCustomer() {
        // A fresh run starts with no stored customer.
        assertNull(SessionManage.GetCustomerSessions(app));
        Customers customer = new Customers();
        customer.setCUSTID("7");
        customer.setCUSTNAME("Meera");
        SessionManage.SetCustomerSessions(app, customer);
        SessionManage.setSharedPreferenceBoolean(app, "logged", true);
        assertEquals("Meera", SessionManage.GetCustomerSessions(app).getCUSTNAME());

        // Clearing removes both the customer and the boolean flag, which then reads back as its
        // default.
        assertTrue(SessionManage.ClearSession(app));
        assertNull(SessionManage.GetCustomerSessions(app));
        assertFalse(SessionManage.getSharedPreferenceBoolean(app, "logged", false));
    }

    @Test
    public void priceForEachUnitAndRounding() {
        PageProductDetail page = new PageProductDetail();
        // The price is quantity times rate: 2.5 kg at 40 gives 100.0.
        assertEquals("100.0", page.getprice(2.5, "40", "kg"));
        // The rate is trimmed and QTL multiplies by 100: 2.5 × 38 × 100 = 9500.0; lower-case unit
        // names such as "kg" and "plate" work too.
        assertEquals("9500.0", page.getprice(2.5, " 38 ", "QTL"));
        assertEquals("90.0", page.getprice(3.0, "30", "PIECE"));
        assertEquals("135.0", page.getprice(3.0, "45", "plate"));
        // Grams are priced per thousand: 250 × 50 / 1000 = 12.5.
        assertEquals("12.5", page.getprice(250.0, "50", "GM"));
        // Rounding is half-up: 1.25 to one place gives 1.3, and negative places are rejected.
        assertEquals(1.3, PageProductDetail.round(1.25, 1), 0);
        assertThrows(IllegalArgumentException.class, () -> PageProductDetail.round(1.5, -1));
    }

    /** Sends the request and returns what reached the callbacks: "error: Msg" or "success". */
    private static List<String> send(Activity activity, String method, HashMap<String, String> prms) {
        // The callbacks fill this list once the answer arrives, so callers wait on it.
        List<String> got = new ArrayList<>();
        new CallJson(activity).SendRequest(method, prms, 0, new JsonCallbacks() {
            @Override
            public void onPostError(String result) {
                got.add("error: " + result);
            }

            @Override
            public void onPostSuceess(String result, String args) {
                got.add("success");
            }
        }, "", "Loading..");
        return got;
    }

    @Test
    public void errorAnswerReachesOnPostErrorWithItsMsgAndTheProgressCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> prms = new HashMap<>();
        prms.put("HOTELID", "99");
        List<String> got = send(activity, "get_category", prms);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Right after sending, the progress dialog is already up.
        assertTrue(progress instanceof ZProgressHUD && progress.isShowing());

        waitFor(() -> !got.isEmpty());
        // The server's Msg for an unknown store reaches onPostError unchanged.
        assertEquals(List.of("error: No category found"), got);
        // The progress dialog closes once the answer is handled.
        assertFalse(progress.isShowing());
    }

    @Test
    public void offlineReachesOnPostErrorAndTheProgressCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no active network, the request is reported to onPostError as "Network Error!".
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<String> got = send(activity, "get_hotels", new HashMap<>());
        Dialog progress = ShadowDialog.getLatestDialog();

        waitFor(() -> !progress.isShowing());
        assertEquals(List.of("error: Network Error!"), got);
    }

    @Test
    public void appHashComesFromThePackageAndItsSignature() {
        AppSignatureHelper helper = new AppSignatureHelper(app);
        // The test package starts with no signature, so the hash is empty.
        assertEquals("", helper.getprodhash());
        // Once a signature exists, the hash is fixed by the package name and that signature, so
        // this expected value changes if either does.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("30820100")};
        assertEquals("JLTGcH+GYtE", helper.getprodhash());
    }
}
