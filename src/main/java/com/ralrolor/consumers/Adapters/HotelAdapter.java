/*
 * Binds Hotels items to rows inflated from a caller-supplied layout, showing each hotel's image,
 * name and address and opening PageHotelDetail with the tapped hotel. updateList replaces the data
 * and redraws the list.
 */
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

import com.ralrolor.consumers.Activities.PageHotelDetail;
import com.ralrolor.consumers.Models.Hotels;
import com.ralrolor.consumers.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class HotelAdapter extends RecyclerView.Adapter<HotelAdapter.ViewHolder> {
    private ArrayList<Hotels> arrayList;
    private Context context;
    private int selectedPosition = -1;
    private int layout;
    /**
     * layout is the row layout resource id inflated for every row.
     */
    public HotelAdapter(Context context, ArrayList<Hotels> arrayList,int layout) {
        this.arrayList = arrayList;
        this.context = context;
        this.layout =layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Hotels item = arrayList.get(position);
        // The image URL is the fixed hotel upload path plus SMALLIMAGE, e.g. "h1.jpg" gives
        // ".../uploads/hotel/h1.jpg".
        holder.imgprd.setImageURI(Uri.parse("https://www.store.example/app_images/index/500x200-r/uploads/hotel/"+ item.getSMALLIMAGE().toString()));
        holder.txtitle.setText(item.getHOTELNAME());
        holder.txtarea.setText(item.getHOTEL_ADDRESS());
        holder.row_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PageHotelDetail.class);
                // The full Hotels object travels under the "Hotels" key, so Hotels must fit
                // putExtra's Serializable or Parcelable overloads.
                intent.putExtra("Hotels", item);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return arrayList != null ? arrayList.size() : 0;
    }
    /**
     * Stores the given list reference and redraws every row.
     */
    public  void updateList(ArrayList<Hotels> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtitle,txtarea;
        SimpleDraweeView imgprd;
        LinearLayout row_click;
        /**
         * The row layout must contain row_click, imgprd, txtitle and txtarea, or binding fails on
         * a null view.
         */
        ViewHolder(View itemView) {
            super(itemView);
            row_click = itemView.findViewById(R.id.row_click);
            imgprd = itemView.findViewById(R.id.imgprd);
            txtitle = itemView.findViewById(R.id.txtitle);
            txtarea = itemView.findViewById(R.id.txtarea);
        }
    }
}
