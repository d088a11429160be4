/*
 * Shows cart lines (name, price, unit, quantity) in rows inflated from a caller-supplied layout,
 * and turns a tap on each row's txadd view into a deletedata request for that CARTID. The adapter
 * never removes the item from its own list; after the request it calls the CartNotify handler so
 * the host can refresh. The Activity constructor also reads the customer id from the session.
 */
package com.ralrolor.consumers.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Models.CartModel;
import com.ralrolor.consumers.R;
import com.ralrolor.consumers.Utils.CallJson;
import com.ralrolor.consumers.Utils.JsonCallbacks;
import com.ralrolor.consumers.Utils.SessionManage;
import com.ralrolor.consumers.Utils.UserUtil;
import com.ralrolor.consumers.interfaces.CartNotify;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private ArrayList<CartModel> arrayList;
    private Context context;
    private int layout;
    String CSTID = "";
    CartNotify _handler;
    /**
     * Requires an Activity because Remove casts context to Activity for CallJson, and it stores
     * the CartNotify callback that Remove calls after each request.
     */
    public CartAdapter(Activity context, ArrayList<CartModel> arrayList, int layout,CartNotify _call) {
        this.arrayList = arrayList;
        this.context = context;
        this.layout =layout;
        this._handler =_call;
        CSTID = SessionManage.GetCustomerSessions(context).getCUSTID();
    }

    /**
     * Sets only the list, context and layout; CSTID keeps its default and the callback field is
     * not assigned.
     */
    public CartAdapter(Context context, ArrayList<CartModel> arrayList, int layout) {
        this.context = context;
        this.arrayList = arrayList;
        this.layout =layout;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CartModel item = arrayList.get(position);
        holder.txname.setText(item.getP_NAME());
        // The price is shown with "  Rs." appended, e.g. a current price of "120" displays as "120
        // Rs.".
        holder.txprice.setText(item.getCurrprice() +"  Rs.");
        holder.txunit.setText(item.getCurrunit());
        holder.txqty.setText(item.getCurrqty());
        holder.txadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The item is captured per bind, so the tap deletes the cart line shown in this row
               // even after the holder is recycled and rebound.
               Remove(item.getCARTID());
            }
        });
    }

    /**
     * Posts the cart id to deletedata; both the success and error paths call onRemove(null), so
     * the host reloads either way and the adapter's own list is left unchanged.
     */
    private void Remove( String _id) {
        CallJson handler = new CallJson((Activity) context);
        HashMap<String, String> prms = new HashMap<>();
        prms.put("CARTID",_id);


        handler.SendRequest("deletedata", prms, 0, new JsonCallbacks(){
            @Override
            public void onPostSuceess(String data, String args) throws JSONException {

                // An empty success response neither shows the message nor notifies the handler.
                if (data.length() > 0) {
                    UserUtil.ShowMsg("Product Remove From Cart",context);
                    _handler.onRemove(null);
                }
            }

            @Override
            public void onPostError(String data) {
                // On failure the server's error text is shown as-is before the host is told to
                // refresh.
                UserUtil.ShowMsg(data,context);
                _handler.onRemove(null);
            }
        }, "", "Please Wait while Removeing in Cart..");
    }
    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return arrayList != null ? arrayList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txname,txprice,txqty,txunit,txadd;
        /**
         * The row layout must provide txname, txunit, txprice, txadd and txqty.
         */
        ViewHolder(View itemView) {
            super(itemView);
            txname = itemView.findViewById(R.id.txname);
            txunit = itemView.findViewById(R.id.txunit);
            txprice = itemView.findViewById(R.id.txprice);
            txadd = itemView.findViewById(R.id.txadd);
            txqty = itemView.findViewById(R.id.txqty);
        }
    }
}
