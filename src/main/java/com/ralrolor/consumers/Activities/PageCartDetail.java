/*
 * Shows one customer's cart at one store and turns it into an order. The store arrives as a
 * Category under the "Hotels" extra, and the customer comes from the session. CartKey pairs their
 * ids, so fetching and ordering both act on the same cart. CartAdapter reports removals through
 * onRemove, which reloads the cart. A successful order shows the confirmation dialog and reloads
 * the cart too, which the flow test shows then comes back empty.
 */
package com.ralrolor.consumers.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Adapters.CartAdapter;
import com.ralrolor.consumers.Adapters.CustomDialogClass;
import com.ralrolor.consumers.Models.CartModel;
import com.ralrolor.consumers.Models.Category;
import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.Utils.UserUtil;
import com.ralrolor.consumers.interfaces.CartNotify;

import java.util.ArrayList;
import java.util.HashMap;

public class PageCartDetail extends AppCompatActivity implements CartNotify {
    Category category;
    Customers customers;
    ArrayList<CartModel> cartArrayList = new ArrayList<>();
    CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_cart_detail);
        // The extra must hold a serialized Category whatever its key says; its HOTELID is what
        // CartKey sends.
        category = (Category) getIntent().getSerializableExtra("Hotels");
        customers = SessionManage.GetCustomerSessions(getApplicationContext());
        findViewById(R.id.btback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.bt_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaceOrder();
            }
        });
        RecyclerView rvcart = findViewById(R.id.rvcart);
        rvcart.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new CartAdapter(PageCartDetail.this, cartArrayList, R.layout.row_cart, this);
        rvcart.setAdapter(cartAdapter);
        FeatchCart();
    }

    /**
     * Built fresh on each call from the current customer and store, e.g. CUSTID 1 and HOTELID 1
     * give {CUSTID=1, HOTELID=1}.
     */
    private HashMap<String, String> CartKey() {
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("CUSTID", customers.getCUSTID());
        QueryString.put("HOTELID", category.getHOTELID());
        return QueryString;
    }

    private void FeatchCart() {
        UserUtil.LoadList(PageCartDetail.this, "get_cart", CartKey(), cartArrayList, CartModel.class, cartAdapter);
    }

    @Override
    public void onRemove(String cartid) {
        FeatchCart();
    }

    private void PlaceOrder() {
        new CallJson(PageCartDetail.this).SendRequest("place_order", CartKey(), 0, new JsonCallbacks() {
            @Override
            public void onPostSuceess(String data, String args) {
                new CustomDialogClass(PageCartDetail.this).show();
                // Reloading after the order lets the list empty itself from the server's answer
                // instead of being cleared here.
                FeatchCart();
            }

            @Override
            public void onPostError(String data) {
                // The error text is shown as a long toast.
                UserUtil.ShowMsg(data, PageCartDetail.this);
            }
        }, "", "Please Wait while placing the order..");
    }
}
