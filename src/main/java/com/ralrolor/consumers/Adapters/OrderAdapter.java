/*
 * Feeds a list of OrderModel items to a RecyclerView. onCreateViewHolder inflates the layout id
 * given to the constructor, and ViewHolder looks up its views once per row. onBindViewHolder then
 * writes the order number, date and amount into each row. The adapter keeps the caller's list
 * object itself, not a copy, and updateList swaps in another list and redraws.
 */
package com.ralrolor.consumers.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Models.OrderModel;
import com.ralrolor.consumers.R;

import java.util.ArrayList;

/**
 * Shows one OrderModel per row in the layout given to the constructor. That layout must hold
 * txorderno, txdate and txamt as TextViews and rowdetails as a LinearLayout, or ViewHolder
 * fails with a ClassCastException.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {


    private ArrayList<OrderModel> arrayList;
    private int selectedPosition = -1;
    private Context context;
    private int layout;

    public OrderAdapter(Context context, ArrayList<OrderModel> arrayList,int layout) {
        this.arrayList = arrayList;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final OrderModel orderModel = arrayList.get(position);
        holder.txorderno.setText("Order No. :- "+orderModel.getORDERNO());
        holder.txdate.setText("Date :- "+orderModel.getORDERDATE());
        // Concatenation prints a null total as the text null; a total of 250 shows as Amount :-
        // 250 /₹.
        holder.txamt.setText("Amount :- "+orderModel.getTOTALAMOUNT()+" /₹");

        holder.rowdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // it.
        return arrayList != null?arrayList.size():0;
    }

    public void updateList(ArrayList<OrderModel> orderModelArrayList) {
        this.arrayList = orderModelArrayList;
        // Every row is rebound; passing null leaves the view empty.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txorderno,txdate,txamt;
        LinearLayout rowdetails;

        ViewHolder(View view) {
            super(view);

           txorderno = view.findViewById(R.id.txorderno);
           txdate = view.findViewById(R.id.txdate);
           txamt = view.findViewById(R.id.txamt);
           rowdetails = view.findViewById(R.id.rowdetails);

        }
    }
}
