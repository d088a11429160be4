/*
 * Shows one store's categories in a two-column grid. The store arrives as a serialized Hotels
 * under the "Hotels" extra. Its name fills the header, and its HOTELID is sent to get_category,
 * whose rows LoadList puts into categoryArrayList once per creation.
 */
package com.ralrolor.consumers.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Adapters.CategoryAdapter;
import com.ralrolor.consumers.Models.Category;
import com.ralrolor.consumers.Models.Hotels;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PageHotelDetail extends AppCompatActivity {
    Hotels hotels;
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    CategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_hotel_detail);
        // Without this extra hotels is null and the next line throws, so callers must always
        // supply it.
        hotels = (Hotels) getIntent().getSerializableExtra("Hotels");
        ((TextView) findViewById(R.id.txhotelname)).setText(hotels.getHOTELNAME());
        findViewById(R.id.btback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView rvcategory = findViewById(R.id.rvcategory);
        rvcategory.setLayoutManager(new GridLayoutManager(this, 2));
        categoryAdapter = new CategoryAdapter(PageHotelDetail.this, categoryArrayList, R.layout.row_category);
        rvcategory.setAdapter(categoryAdapter);
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("HOTELID", hotels.getHOTELID());
        // An unknown HOTELID comes back as the error "No category found" (see RulesTest), which
        // leaves the grid empty.
        UserUtil.LoadList(PageHotelDetail.this, "get_category", QueryString, categoryArrayList, Category.class, categoryAdapter);
    }
}
