package com.ralrolor.consumers.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.consumers.Activities.PageProductDetail;
import com.ralrolor.consumers.Models.Productnew;
import com.ralrolor.consumers.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Binds a list of Productnew items to rows inflated from a caller-supplied layout, loading each
 * image by URL and opening PageProductDetail with the tapped item. The list can be swapped
 * wholesale through updateList.
 */
public class AdapterProduct extends RecyclerView.Adapter<AdapterProduct.ViewHolder> {
    private ArrayList<Productnew> arrayList;
    private Context context;
    private int selectedPosition = -1;// no selection by default
    private int layout;
    /**
     * layout is a layout resource id used for every row, so one adapter class can serve different
     * list styles.
     */
    public AdapterProduct(Context context, ArrayList<Productnew> arrayList,int layout) {
        this.arrayList = arrayList;
        this.context = context;
        this.layout =layout;
    }
    @Override
    public AdapterProduct.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new AdapterProduct.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(AdapterProduct.ViewHolder holder, final int position) {
        final Productnew item = arrayList.get(position);
          // The image URL is the fixed product upload path with ADPICTURE appended, e.g. a picture
          // "p1.jpg" gives ".../uploads/product/p1.jpg".
          holder.imgprd.setImageURI(Uri.parse("https://www.store.example/app_images/index/500x200-r/uploads/product/"+ item.getADPICTURE().toString()));
        holder.txtitle.setText(item.getP_NAME());
        holder.row_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context,PageProductDetail.class);
                // The whole item goes into the Intent under "Products", which needs Productnew to
                // satisfy one of putExtra's Serializable or Parcelable overloads.
                intent.putExtra("Products", item);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return arrayList != null ? arrayList.size() : 0;
    }
    /**
     * Replaces the list reference rather than copying items, then redraws every row because no
     * per-item change is reported.
     */
    public  void updateList(ArrayList<Productnew> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtitle;
        SimpleDraweeView imgprd;
        LinearLayout row_click;
        /**
         * The row layout passed to the constructor must contain row_click, imgprd and txprod, or
         * these lookups return null and binding fails.
         */
        ViewHolder(View itemView) {
            super(itemView);
            row_click = itemView.findViewById(R.id.row_click);
            imgprd = itemView.findViewById(R.id.imgprd);
            txtitle = itemView.findViewById(R.id.txprod);

        }
    }
}
