/*
 * Shows the signed-in customer's dashboard: a list of stores and a list of that customer's orders.
 * onCreate reads the customer from the session, binds each RecyclerView to an adapter over one of
 * the field lists, and loads the stores once. onResume loads the orders by the customer's CUSTID.
 * UserUtil.LoadList refills those same list objects in place and then notifies the paired adapter,
 * so each list and its adapter must stay paired.
 */
package com.ralrolor.consumers.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Adapters.HotelAdapter;
import com.ralrolor.consumers.Adapters.OrderAdapter;
import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.Models.Hotels;
import com.ralrolor.consumers.Models.OrderModel;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.Utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DashActivity extends AppCompatActivity {
    /**
     * Shared with hotelAdapter; LoadList clears and refills this same object rather than replacing
     * it, so the adapter sees each new answer.
     */
    ArrayList<Hotels> hotelsArrayList = new ArrayList<>();
    ArrayList<OrderModel> orderArrayList = new ArrayList<>();
    HotelAdapter hotelAdapter;
    OrderAdapter orderAdapter;
    Customers customers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_dash);
        // May be null when no customer is stored; onResume then fails on getCUSTID, so this page
        // needs a saved session.
        customers = SessionManage.GetCustomerSessions(getApplicationContext());
        RecyclerView rvhotels = findViewById(R.id.rvhotels);
        rvhotels.setLayoutManager(new LinearLayoutManager(this));
        hotelAdapter = new HotelAdapter(DashActivity.this, hotelsArrayList, R.layout.row_hotel);
        rvhotels.setAdapter(hotelAdapter);
        RecyclerView rvorders = findViewById(R.id.rvorders);
        rvorders.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter(DashActivity.this, orderArrayList, R.layout.row_order);
        rvorders.setAdapter(orderAdapter);
        // With no parameters, every store the server returns is loaded, and only at creation.
        UserUtil.LoadList(DashActivity.this, "get_hotels", new HashMap<String, String>(), hotelsArrayList, Hotels.class, hotelAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // again on each return, so an order placed meanwhile shows
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("CUSTID", customers.getCUSTID());
        UserUtil.LoadList(DashActivity.this, "get_orders", QueryString, orderArrayList, OrderModel.class, orderAdapter);
    }
}
