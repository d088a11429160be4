/*
 * Lists the products of one category, passed in the intent as "category", in a two-column grid.
 * onCreate shows the category name, wires the back and cart buttons, and builds the adapter over
 * productArrayList before fetching, so the fetch callback can refresh it. The fetch sends the
 * hotel and category ids to the get_catwiseproduct service and fills that shared list. A failure
 * reveals a no-records panel.
 */
package com.ralrolor.consumers.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Adapters.AdapterProduct;
import com.ralrolor.consumers.Models.Category;
import com.ralrolor.consumers.Models.Productnew;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.UserUtil;

import custom_font.MyTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageProducts extends AppCompatActivity {
    ImageView btback,btcart ;
    TextView bt_addcart;
    Category category;
    AdapterProduct productAdapter ;
    RecyclerView rvproduct;
    /**
     * Same list instance the adapter holds, so it is cleared and filled in place and the adapter
     * is then notified.
     */
    ArrayList<Productnew> productArrayList = new ArrayList<>();
    MyTextView txcatname;
    ArrayList<Productnew> tmpproductList = new ArrayList<>();
    LinearLayout norecorrd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_products);
        // The category must be in the intent, since its name is read right away.
        category = (Category) getIntent().getSerializableExtra("category");
        txcatname=findViewById(R.id.txcatname);
        txcatname.setText(category.getCATENAME());
        btback=findViewById(R.id.btback);
        btback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bt_addcart=findViewById(R.id.bt_addcart);
        bt_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PageProducts.this,PageCartDetail.class);
              // The cart page receives the category under the key "Hotels".
              intent.putExtra("Hotels", category);
                startActivity(intent);
            }
        });
        BindData();
    }
    private void BindData() {
        rvproduct=findViewById(R.id.rvproducts);
        rvproduct.setLayoutManager(new GridLayoutManager(this, 2));
        productAdapter=new AdapterProduct(PageProducts.this,productArrayList,R.layout.row_product);
        rvproduct.setAdapter(productAdapter);
        // Fetching after setAdapter means the callback always has an adapter to notify.
        FeatchProductData();
    }


    private void FeatchProductData() {
        // Cleared first so that a repeated fetch does not duplicate rows.
        productArrayList.clear();
        CallJson handler = new CallJson(PageProducts.this);
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("HOTELID",category.getHOTELID());
        QueryString.put("CATEID",category.getCATEID());
        handler.SendRequest("get_catwiseproduct", QueryString,0, new JsonCallbacks() {
            @Override
            public void onPostSuceess(String response, String args) throws JSONException {
                // An empty response leaves the grid empty without showing the no-records panel,
                // since only onPostError shows it.
                if(response.length()>0) {
                    JSONArray jsonArray = UserUtil.GetArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Productnew cm = new Productnew();
                        cm.setPID(jsonObject.getString("PID"));
                        cm.setP_NAME(jsonObject.getString("P_NAME"));
                        cm.setISACTIVE(jsonObject.getString("ISACTIVE"));
                        cm.setADPICTURE(jsonObject.getString("ADPICTURE"));
                        cm.setHOTELID(jsonObject.getString("HOTELID"));
                        cm.setSTOCK(jsonObject.getString("STOCK"));
                        cm.setSHORTDESC(jsonObject.getString("SHORTDESC"));
                        cm.setFULLDESC(jsonObject.getString("FULLDESC"));
                        // Price is read as a number and every other field as a string. A missing
                        // key throws JSONException out of the callback before the adapter is
                        // notified.
                        cm.setPRICE(jsonObject.getDouble("Price"));
                        cm.setCATEID(jsonObject.getString("CATEID"));
                        cm.setHOTELID(jsonObject.getString("HOTELID"));
                        productArrayList.add(cm);
                    }
                }
                productAdapter.notifyDataSetChanged();
            }
            @Override
            public void onPostError(String response) {
             NORecord();
            }
        }, "", "Loading..");
    }
    private void NORecord() {
        // The panel is looked up only when needed and made visible; nothing on this page hides it
        // again.
        norecorrd=findViewById(R.id.norecorrd);
        norecorrd.setVisibility(View.VISIBLE);
    }
}
