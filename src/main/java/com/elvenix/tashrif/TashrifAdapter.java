/*
 * Binds a list of Tashrif entries to a RecyclerView, showing each entry's content as a title with
 * its category number below it. The adapter keeps the caller's list reference, so addItem and
 * removeItem change that same list before sending the matching insert or remove notice, while
 * updateData swaps in a new list and redraws every row. onCreateViewHolder always builds a
 * ContentViewHolder, which is why onBindViewHolder can cast to it. Row clicks go through the base
 * ViewHolder to an optional OnItemClickListener.
 */
package com.elvenix.tashrif;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.FontAwesomeText;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per Tashrif in tashrifs. Every row uses the tashrif_item layout.
 */
public class TashrifAdapter extends RecyclerView.Adapter<TashrifAdapter.ViewHolder> {

    private Context context;
    private List<Tashrif> tashrifs;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;

    public TashrifAdapter(Context context, List<Tashrif> tashrifs) {
        this.context = context;
        this.tashrifs = tashrifs;
    }

    /**
     * Replaces the reference rather than copying into the old list, then signals a full change
     * because no per-item difference is known.
     */
    public void updateData(ArrayList<Tashrif> tashrifs) {
        this.tashrifs = tashrifs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tashrifs.size();
    }

    OnItemClickListener mItemClickListener;
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * position must be within 0..size; the list is changed before the notice so the inserted row
     * is already there when RecyclerView asks for it.
     */
    public void addItem(int position, Tashrif data) {
        tashrifs.add(position, data);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        tashrifs.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getPosition(), false);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Tashrif item = tashrifs.get(position);

        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        contentViewHolder.txtTitle.setText(item.getContent());
        // Appending "" turns the int into a string; passing the int alone would call the setText
        // overload that treats it as a string resource id.
        contentViewHolder.tvDesc.setText(item.getCategory()+"");
        contentViewHolder.txtTitle.setTextSize(20);
        contentViewHolder.btnDelete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time from the holder, so it stays right after rows
                // above are added or removed, unlike the position parameter captured at bind time.
                Toast.makeText(context,"pos "+holder.getAdapterPosition() , Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class ContentViewHolder extends ViewHolder {

        public TextView txtTitle, tvDesc;
        public FontAwesomeText  btnDelete, btnView;

        public ContentViewHolder(View v) {
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.title);
            tvDesc = (TextView) v.findViewById(R.id.tvDesc);
            btnDelete = (FontAwesomeText) v.findViewById(R.id.btnDelete);
            btnView = (FontAwesomeText) v.findViewById(R.id.btnView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tashrif_item, parent, false));
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, boolean isLongClick);
    }
}
