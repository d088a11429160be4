/*
 * Binds Category items to rows inflated from a caller-supplied layout, loading each category image
 * by URL and opening PageProducts with the tapped category. updateList swaps in a new list and
 * redraws all rows.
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

import com.ralrolor.consumers.Activities.PageProducts;
import com.ralrolor.consumers.Models.Category;
import com.ralrolor.consumers.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private ArrayList<Category> arrayList;
    private Context context;
    private int selectedPosition = -1;// no selection by default
    private int layout;
    /**
     * layout is the row layout resource id inflated in onCreateViewHolder.
     */
    public CategoryAdapter(Context context, ArrayList<Category> arrayList,int layout) {
        this.arrayList = arrayList;
        this.context = context;
        this.layout =layout;
    }
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CategoryAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder holder, final int position) {
        final Category item = arrayList.get(position);
        // The URL is the fixed category upload path plus CATEIMG, e.g. "c1.png" gives
        // ".../uploads/category/c1.png".
        holder.catimg.setImageURI(Uri.parse("https://www.store.example/app_images/index/500x200-r/uploads/category/"+ item.getCATEIMG().toString()));
        holder.txcat.setText(item.getCATENAME());
        holder.row_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent  = new Intent(context, PageProducts.class);
                // PageProducts receives the full Category object under the "category" key, so
                // Category must fit putExtra's Serializable or Parcelable overloads.
                intent.putExtra("category",item);
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return arrayList != null ? arrayList.size() : 0;
    }
    /**
     * Keeps the caller's list reference and refreshes everything, since no specific positions are
     * reported as changed.
     */
    public  void updateList(ArrayList<Category> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txcat;
        SimpleDraweeView catimg;
        LinearLayout row_click;
        /**
         * The row layout must contain row_click, catimg and txcat.
         */
        ViewHolder(View itemView) {
            super(itemView);
            row_click = itemView.findViewById(R.id.row_click);
            catimg = itemView.findViewById(R.id.catimg);
            txcat = itemView.findViewById(R.id.txcat);
        }
    }
}
