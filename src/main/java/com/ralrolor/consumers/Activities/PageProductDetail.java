/*
 * Shows one product passed in the intent as "Products", loads its sale units from the server, and
 * turns the chosen unit and a two-picker quantity into a rounded price on screen. onCreate first
 * finds the views, then wires the handlers and creates the unit adapter, and only then requests
 * the units. That order matters because the request callbacks notify the adapter and updateqty
 * writes to the price label. The unit list, the selected unit and the product object are shared
 * state. The spinner, both pickers and the unit load all recompute through updateqty, which stores
 * the current unit, price and unit name on the product for AddCart to send.
 */
package com.ralrolor.consumers.Activities;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrolor.consumers.Models.Customers;
import com.ralrolor.consumers.Models.Productnew;
import com.ralrolor.consumers.Models.Units;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.Utils.UserUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPicker;
import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPickerListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageProductDetail extends AppCompatActivity {
    TextView bt_addcart,txproduct,txqty,txhotelname,txdesc,txprice,txgm;
    Spinner sp_unit;
    ArrayAdapter<Units> unitAdapter;
    /**
     * Unit used for pricing. It is set to the first loaded unit, then to each spinner choice, and
     * stays null until a unit exists.
     */
    Units selectedunit;
    ImageView btback;
    SimpleDraweeView imgprd;
    /**
     * Backing list of the unit adapter. It is cleared and refilled in place, so the adapter keeps
     * the same instance and only needs notifying.
     */
    ArrayList<Units> data = new ArrayList<>();
    ScrollableNumberPicker sp_number1,sp_number2;
    /**
     * Last quantity string built from the two pickers, sent to the server as unitqty when adding
     * to the cart.
     */
    String selectunitqty;
    Customers customers;
    Productnew product;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_product_details);
        customers = SessionManage.GetCustomerSessions(getApplicationContext());
        // The product must be present in the intent, since later steps read its ids and fields
        // without a null check.
        product= (Productnew) getIntent().getSerializableExtra("Products");
        sp_number1= findViewById(R.id.sp_number1);
        // A change on either picker recomputes the price from both picker values.
        sp_number1.setListener(new ScrollableNumberPickerListener() {
                                @Override
                                public void onNumberPicked(int pickedNumber) {
                                    updateqty();
                                }
                            });
        sp_number2= findViewById(R.id.sp_number2);
        txgm=findViewById(R.id.txgm);
        sp_number2.setListener(new ScrollableNumberPickerListener() {
                               @Override
                               public void onNumberPicked(int pickedNumber) {
                                   updateqty();
                               }
                           });

        // Views are looked up before BindData uses them, and the adapter exists before bindunit's
        // callbacks call notifyDataSetChanged on it.
        BindControl();
        BindData();
        bindunit();
    }
    private void updateqty() {
        // The two pickers give the whole and the fractional part of the quantity
        selectunitqty = sp_number1.getValue() + "." + sp_number2.getValue();
        product.setCurrunitvalue(selectunitqty);
        // Without loaded units there is no selected unit to price by, so only the quantity is
        // stored. Example: pickers at 2 and 5 give "2.5"; with a unit price of "40" the total is
        // 40 × 2.5 = 100, rounded to a whole number and shown as "100  Rs.".
        if (data.size()>0) {
            String prc = String.valueOf(Math.round((Double.parseDouble(selectedunit.getPrice())) * Double.parseDouble(selectunitqty)));
            txprice.setText(prc+"  Rs.");
            product.setCurrunit(selectedunit.getUnitid());
            product.setCurrprice(prc);
            // The unit name replaces the quantity string stored on the product at the start of
            // this method, so the cart request takes the quantity from selectunitqty instead.
            product.setCurrunitvalue(selectedunit.getUnitname());
        }
    }

    private void bindunit() {
        // Cleared before the request so that a repeated load does not append duplicate units.
        data.clear();
        CallJson handler = new CallJson(PageProductDetail.this);
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("PRD",product.getPID());
        QueryString.put("HOTELID",product.getHOTELID());
        handler.SendRequest("get_unit", QueryString,0, new JsonCallbacks() {
            @Override
            public void onPostSuceess(String response, String args) throws JSONException {
                // An empty response leaves the list empty and only refreshes the adapter. Each
                // JSON row becomes one unit; a missing key makes getString throw, which leaves the
                // method before the adapter is notified.
                if(response.length()>0) {
                    JSONArray jsonArray = UserUtil.GetArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Units cm = new Units();
                            cm.setUnitid(jsonObject.getString("UNITID"));
                            cm.setPrice(jsonObject.getString("PRICE"));
                            cm.setUnitname(jsonObject.getString("UNITNAME"));
                            data.add(cm);
                    }
                    // The first unit becomes the default, so updateqty can price the product
                    // before the user touches the spinner.
                    if (data.size()>0) selectedunit=data.get(0);
                    updateqty();
                }
                unitAdapter.notifyDataSetChanged();
            }
            @Override
            public void onPostError(String response) {
                // On failure the spinner is shown with no units.
                data.clear();
                unitAdapter.notifyDataSetChanged();
            }
        }, "", "Loading..");
    }
    /**
     * Sends the session customer, the product and hotel ids, the chosen unit id, the quantity
     * string, the price and the unit name to the addtocart service.
     */
    private void AddCart() {
        CallJson handler = new CallJson(PageProductDetail.this);
        HashMap<String, String> QueryString = new HashMap<>();
        QueryString.put("CUSTID",customers.getCUSTID());
        QueryString.put("HOTELID",product.getHOTELID());
        QueryString.put("PID",product.getPID());
        QueryString.put("unitid",product.getCurrunit());
        QueryString.put("unitqty",selectunitqty);
        // A selected unit priced at zero means no stock. A dialog is shown, the page closes when
        // it is dismissed, and no request is sent. With no unit loaded the check is skipped.
        if (selectedunit != null && Double.parseDouble(selectedunit.getPrice()) == 0) {
            UserUtil.showDialog(PageProductDetail.this,
                    "Cart Alert",
                    "No Stock Available in this Product !",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PageProductDetail.this.finish();
                        }
                    });
            return;
        }else
        {
            // The price sent is the total last stored by updateqty.
            QueryString.put("price",product.getCurrprice());
        }
        QueryString.put("unitvalue",product.getCurrunitvalue());
        handler.SendRequest("addtocart", QueryString,0, new JsonCallbacks() {
            @Override
            public void onPostSuceess(String response, String args) throws JSONException {
                if(response.length()>0)
                {
                    // The reply is read as a JSON object and its Msg text is shown; closing that
                    // dialog closes the page.
                    JSONObject jsonObject=new JSONObject(response);
                    String msg=jsonObject.get("Msg").toString();
                    UserUtil.ODialog(PageProductDetail.this,
                            "Cart Alert",
                            msg,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PageProductDetail.this.finish();
                                }
                            });
                }
            }
            @Override
            public void onPostError(String response) {
                // On failure the raw error response is shown and the page stays open.
                UserUtil.ShowMsg(response,PageProductDetail.this);
            }
        }, "", "Please Wait while adding in Cart..");
    }
    private void BindData() {
        btback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bt_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCart();
            }
        });

        txproduct.setText(product.getP_NAME());
        txdesc.setText(product.getFULLDESC());
        txqty.setText(""+product.getSTOCK());
        // The image is loaded from a fixed remote path joined with the product's picture name.
        imgprd.setImageURI(Uri.parse("https://www.shop.example/app_images/index/500x200-r/uploads/product/" + product.getADPICTURE().toString()));
        try {
            binddrop(product);
        }catch (Exception ex)
        {

        }
        // The adapter wraps the shared unit list, so loads that fill data appear after
        // notifyDataSetChanged.
        unitAdapter = new ArrayAdapter<>(PageProductDetail.this, android.R.layout.simple_spinner_item, data);
        //Setting the ArrayAdapter data on the Spinner
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_unit.setAdapter(unitAdapter);
        sp_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                Units units = data.get(position);
                selectedunit = units;
                // Units named exactly PIECE or PLATE are counted whole. The fraction picker is
                // reset and hidden but keeps its space, and its label is removed from the layout.
                // Other units show both, and the fraction is also reset to 0.
                if (selectedunit.getUnitname().equals("PIECE") || selectedunit.getUnitname().equals("PLATE")) {
                    sp_number2.setValue(0);
                    sp_number2.setVisibility(View.INVISIBLE);
                    txgm.setVisibility(View.GONE);
                } else {
                    sp_number2.setValue(0);
                    sp_number2.setVisibility(View.VISIBLE);
                    txgm.setVisibility(View.VISIBLE);
                }
                // The plain unit price is shown and stored first, then updateqty replaces it with
                // the total for the current quantity.
                String pric = units.getPrice();
                product.setCurrunit(units.getUnitid());
                product.setCurrprice(pric);
                product.setCurrunitvalue(units.getUnitname());
                txprice.setText(pric + " Rs.");
                updateqty();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void binddrop(Productnew product) throws JSONException {
    }

    /**
     * Must run before BindData, which reads these views.
     */
    private void BindControl() {
        sp_unit=findViewById(R.id.sp_unit);
        txqty=findViewById(R.id.txqty);
        bt_addcart=findViewById(R.id.bt_addcart);
        txdesc=findViewById(R.id.txdesc);
        txprice=findViewById(R.id.txprice);
        txproduct=findViewById(R.id.txproduct);
        imgprd=findViewById(R.id.imgprd);
        btback=findViewById(R.id.btback);
    }
    /**
     * Rounds to the given number of decimal places by scaling with a power of ten. Example:
     * 3.14159 with 2 places becomes 314.159, which rounds to 314 and divides back to 3.14. A
     * negative number of places throws.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        return (double) Math.round(value) / factor;
    }

    /**
     * Returns the total for qtval of a unit as a string rounded to two places, matching the unit
     * name regardless of case. KG, PIECE and PLATE multiply directly. QTL multiplies by price ×
     * 100, so 2 at 40 gives 8000.0. Under the fallback rule, 500 at 40 gives 20.0. A non-numeric
     * price makes parseDouble throw.
     */
    public String getprice(Double qtval, String selectedprice, String Unit) {
        Double price = Double.parseDouble(selectedprice.trim());
        String val;
        if (Unit.toUpperCase().equals("KG")) {
            val=String.valueOf(round(price * qtval,2));
        } else if  (Unit.toUpperCase().equals("QTL")) {
            val= String.valueOf(round((price * 100) * qtval,2));
        } else if (Unit.toUpperCase().equals("PIECE")) {
            val= String.valueOf(round(qtval * price,2));
        } else if (Unit.toUpperCase().equals("PLATE")) {
            val= String.valueOf(round(qtval * price,2));
        } else {
            // Any other unit is priced per thousand
            val= String.valueOf(round((qtval / 1000) *price,2));
        }
        return val;
    }



}
