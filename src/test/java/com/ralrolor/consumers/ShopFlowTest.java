/*
 * Drives the shopping flow end to end under Robolectric against the server. It covers the
 * dashboard lists, a store's categories, a category's products, product detail pricing and
 * add-to-cart, and the cart's removal and ordering, plus the back button on each page. Each test
 * signs in first. Lists fill asynchronously from server answers, so the helpers wait for rows
 * before reading them. The expected names and prices come from the server's data, and the cart and
 * order tests change that data.
 */
package com.ralrolor.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Activities.DashActivity;
import com.ralrolor.consumers.Activities.PageCartDetail;
import com.ralrolor.consumers.Activities.PageHotelDetail;
import com.ralrolor.consumers.Activities.PageProductDetail;
import com.ralrolor.consumers.Activities.PageProducts;
import com.ralrolor.consumers.Adapters.CustomDialogClass;
import com.ralrolor.consumers.Models.Category;
import com.ralrolor.consumers.Utils.Constants;
import com.ralrolor.consumers.Utils.RequestHandler;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopFlowTest extends ShopRun {

    @Before
    public void signedIn() {
        // Pages read the customer from the session, and DashActivity needs one in onResume.
        signIn();
    }

    /** The list's row at the position, once the server's answer has filled the list. */
    private static View row(Activity page, int list, int position) throws InterruptedException {
        RecyclerView rv = page.findViewById(list);
        // A row's holder exists only once the answer has filled the list and the list has laid the
        // row out.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(Activity page, int list) {
        // The adapter's count covers every item, not just those on screen.
        return ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Opens the products page for a category of store 1 with the given CATEID and name, sent as
     * the "category" extra.
     */
    private static PageProducts products(String cateid, String name) {
        Category category = new Category();
        category.setHOTELID("1");
        category.setCATEID(cateid);
        category.setCATENAME(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageProducts.class).putExtra("category", category);
        return Robolectric.buildActivity(PageProducts.class, intent).setup().get();
    }

    @Test
    public void dashboardListsStoresAndOrders() throws Exception {
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        assertEquals("Green Basket", text(row(dash, R.id.rvhotels, 0), R.id.txtitle));
        assertEquals("12 Market Road, Pune", text(row(dash, R.id.rvhotels, 0), R.id.txtarea));
        assertEquals("Daily Bread", text(row(dash, R.id.rvhotels, 1), R.id.txtitle));
        // The orders list is keyed to the signed-in customer, whose first order is ORD1.
        assertEquals("Order No. :- ORD1", text(row(dash, R.id.rvorders, 0), R.id.txorderno));
        assertEquals(1, count(dash, R.id.rvorders));
    }

    @Test
    public void storeShowsItsCategoriesAndACategoryOpensItsProducts() throws Exception {
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        // A store row opens that store's page, and its name becomes the header.
        row(dash, R.id.rvhotels, 0).performClick();
        PageHotelDetail store = next(dash, PageHotelDetail.class);
        assertEquals("Green Basket", ((TextView) store.findViewById(R.id.txhotelname)).getText().toString());
        assertEquals("Dairy", text(row(store, R.id.rvcategory, 1), R.id.txcat));
        assertEquals(2, count(store, R.id.rvcategory));

        // The first category opens its products page, titled with the category's name.
        row(store, R.id.rvcategory, 0).performClick();
        PageProducts products = next(store, PageProducts.class);
        assertEquals("Vegetables", ((TextView) products.findViewById(R.id.txcatname)).getText().toString());
    }

    @Test
    public void productsShowInAGridAndOpenTheirDetailAndTheCart() throws Exception {
        PageProducts page = products("10", "Vegetables");
        assertEquals("Cabbage", text(row(page, R.id.rvproducts, 1), R.id.txprod));
        // Products sit in two columns, and the no-record view stays hidden while there are any.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) page.findViewById(R.id.rvproducts)).getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, page.findViewById(R.id.norecorrd).getVisibility());

        row(page, R.id.rvproducts, 0).performClick();
        assertEquals("Tomato", ((TextView) next(page, PageProductDetail.class).findViewById(R.id.txproduct)).getText().toString());
        // The products page's cart button opens the cart, which lists a Tomato line for this
        // customer and store.
        page.findViewById(R.id.bt_addcart).performClick();
        PageCartDetail cart = next(page, PageCartDetail.class);
        assertEquals("Tomato", text(row(cart, R.id.rvcart, 0), R.id.txname));
    }

    @Test
    public void aCategoryWithoutProductsShowsNoRecord() throws Exception {
        // Category 11 has no products, so the page shows its no-record view and an empty list.
        PageProducts page = products("11", "Dairy");
        waitFor(() -> page.findViewById(R.id.norecorrd).getVisibility() == View.VISIBLE);
        assertEquals(0, count(page, R.id.rvproducts));
    }

    /**
     * Presses a picker's plus button the given number of times, so 2 presses on the whole picker
     * and 5 on the fraction picker give 2.5.
     */
    private static void press(Activity page, int picker, int times) {
        for (int i = 0; i < times; i++) {
            ((ViewGroup) page.findViewById(picker)).getChildAt(2).performClick(); // its plus
        }
    }

    private static String price(Activity page) {
        return ((TextView) page.findViewById(R.id.txprice)).getText().toString();
    }

    /**
     * Opens the detail of the product at the position; its units come from the server, so the test
     * waits until the spinner has any.
     */
    private static PageProductDetail detail(String cateid, int position) throws InterruptedException {
        PageProducts page = products(cateid, "");
        row(page, R.id.rvproducts, position).performClick();
        PageProductDetail detail = next(page, PageProductDetail.class);
        waitFor(() -> ((Spinner) detail.findViewById(R.id.sp_unit)).getAdapter().getCount() > 0);
        return detail;
    }

    @Test
    public void unitAndPickersGiveThePriceAndAddToCartStoresTheLine() throws Exception {
        PageProductDetail detail = detail("10", 0);
        press(detail, R.id.sp_number1, 2);
        press(detail, R.id.sp_number2, 5);
        // 2.5 kg at 40 gives 100, shown with two spaces before "Rs.".
        assertEquals("100  Rs.", price(detail));
        ((Spinner) detail.findViewById(R.id.sp_unit)).setSelection(1);
        waitFor(() -> price(detail).equals("7600  Rs.")); // QTL at 3800, its fraction back to 0

        // Adding shows an alert, and its OK button finishes the page.
        detail.findViewById(R.id.bt_addcart).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Product added to cart", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);

        HashMap<String, String> cart = new HashMap<>();
        cart.put("CUSTID", "1");
        cart.put("HOTELID", "1");
        // The cart is read straight from the server to see the stored line: unit QTL, quantity
        // 2.0, price 7600.
        String lines = new RequestHandler().sendPostRequest(Constants.ControllerUri + "get_cart", cart);
        assertTrue(lines, lines.contains("\"currunit\":\"QTL\",\"currqty\":\"2.0\",\"currprice\":\"7600\""));
    }

    @Test
    public void aUnitSoldWholeHidesTheFractionPickerAndAZeroPricedUnitHasNoStock() throws Exception {
        PageProductDetail detail = detail("10", 1);
        // This product is sold whole at 30 each: 3 presses give 90, the fraction picker keeps its
        // space but hides, and the gram label goes.
        press(detail, R.id.sp_number1, 3);
        assertEquals("90  Rs.", price(detail));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.sp_number2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.txgm).getVisibility());

        ((Spinner) detail.findViewById(R.id.sp_unit)).setSelection(1); // KG at 0
        waitFor(() -> price(detail).equals("0  Rs."));
        // A zero price blocks adding with a no-stock alert, read right after the click.
        detail.findViewById(R.id.bt_addcart).performClick();
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Stock Available in this Product !", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void cartRemovesALineAndPlacesTheOrder() throws Exception {
        PageProducts page = products("10", "Vegetables");
        page.findViewById(R.id.bt_addcart).performClick();
        PageCartDetail cart = next(page, PageCartDetail.class);
        View line = row(cart, R.id.rvcart, 0);
        // A cart row shows name, quantity, unit and price: 2.5 KG of Tomato at 40 gives 100.
        assertEquals("Tomato 2.5 KG 100  Rs.", text(line, R.id.txname) + " " + text(line, R.id.txqty) + " "
                + text(line, R.id.txunit) + " " + text(line, R.id.txprice));

        // The row's txadd view removes the line; onRemove then reloads the cart, leaving only
        // Cabbage.
        line.findViewById(R.id.txadd).performClick();
        waitFor(() -> count(cart, R.id.rvcart) == 1);
        assertEquals("Product Remove From Cart", ShadowToast.getTextOfLatestToast());
        assertEquals("Cabbage", text(row(cart, R.id.rvcart, 0), R.id.txname));

        // Placing the order empties the cart and shows the booking dialog, which its close button
        // dismisses.
        cart.findViewById(R.id.bt_order).performClick();
        waitFor(() -> count(cart, R.id.rvcart) == 0);
        Dialog booked = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomDialogClass).findFirst().get();
        assertTrue(booked.isShowing());
        booked.findViewById(R.id.bt_close).performClick();
        assertFalse(booked.isShowing());

        // A fresh dashboard reloads the orders, which now hold a second row; its amount reads 60.
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        assertEquals("Amount :- 60 /\u20b9", text(row(dash, R.id.rvorders, 1), R.id.txamt));
    }

    /** A finger on the back button's word, sent to the page as the screen sends it. */
    private static void touch(View word, int action) {
        int[] at = new int[2];
        word.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0);
        // The touch lands at the word's centre in window coordinates and is dispatched from the
        // root view, so the page's own touch handling decides which view gets it.
        word.getRootView().dispatchTouchEvent(event);
    }

    private static int colour(ImageView back) {
        // getCurrent picks the drawable for the image's present state, so the colour follows
        // pressing.
        return ((GradientDrawable) back.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void theBackButtonShowsItsWordTurnsWhilePressedAndATapOnTheWordClosesEachPage() throws Exception {
        DashActivity dash = Robolectric.buildActivity(DashActivity.class).setup().get();
        row(dash, R.id.rvhotels, 0).performClick();
        PageProducts products = products("10", "Vegetables");
        products.findViewById(R.id.bt_addcart).performClick();
        PageCartDetail cart = next(products, PageCartDetail.class);
        // The store page, cart, product detail and products page each get the same checks.
        for (Activity page : Arrays.asList(next(dash, PageHotelDetail.class), cart, detail("10", 0), products)) {
            ImageView back = page.findViewById(R.id.btback);
            // The word is the second child of the back image's parent.
            TextView word = (TextView) ((ViewGroup) back.getParent()).getChildAt(1);
            // Until it is laid out the word has no width, and the touch would land on its corner.
            waitFor(() -> word.getWidth() > 0);
            assertEquals("Back", word.getText().toString());
            int idle = colour(back);
            touch(word, MotionEvent.ACTION_DOWN);
            // Touching the word presses the back image and changes its colour.
            assertTrue(back.isPressed());
            assertNotEquals(idle, colour(back));
            touch(word, MotionEvent.ACTION_UP);
            // Lifting the finger closes the page.
            waitFor(page::isFinishing);
        }
    }
}
