/*
 * Feeds the navigation drawer list. getItemViewType turns each NavDrawerItem into a header,
 * content, spinner or logo row based on its flags, and onCreateViewHolder inflates the matching
 * layout. The adapter keeps a reference to the caller's list, not a copy, so addItem, removeItem
 * and updateItem also change the list MainActivity holds. Clicks on content rows reach the
 * registered OnItemClickListener with the row position, and setSelected leaves only the given item
 * flagged. Spinner rows read and write the "tashrif_type" preference.
 */
package com.elvenix.tashrif;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.FontAwesomeText;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class NewDrawerAdapter extends RecyclerView.Adapter<NewDrawerAdapter.ViewHolder> {
    private Context context;

    /**
     * Set through setOnItemClickListener; while it is null, clicks are ignored.
     */
    OnItemClickListener mItemClickListener;

    /**
     * The same list object passed to the constructor or to updateData.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;

    // View types of the drawer rows
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_SPINNER = 2;
    private static final int TYPE_LOGO = 3;

    PrefUtils prefUtils;

    /**
     * Implements the click callback, but only a subclass that registers itself on its item view
     * reports clicks, and only ContentViewHolder does that.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {

            if (mItemClickListener != null) {
                // isLongClick is always false because no long-click listener is set up; the
                // position is the holder's own.
                mItemClickListener.onItemClick(v, getPosition(), false);
            }

        }
    }

    public class HeaderViewHolder extends ViewHolder{
        public RelativeLayout ll_drawer_list_main;
        public TextView txtTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ll_drawer_list_main = (RelativeLayout) itemView.findViewById(R.id.ll_drawer_list_main);
            txtTitle = (TextView) itemView.findViewById(R.id.title);
        }
    }

    public class SpinnerHolder extends ViewHolder{
        public Spinner spinner;

        public SpinnerHolder(View itemView) {
            super(itemView);
            spinner = (Spinner) itemView.findViewById(R.id.toolbar_spinner);
        }
    }

    public class LogoViewHolder extends ViewHolder{

        public LogoViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class ContentViewHolder extends ViewHolder{
        public RelativeLayout ll_drawer_list_main;
        public TextView txtTitle, tvDesc;
        public FontAwesomeText icon;
        public ImageView imgIcon;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_drawer_list_main = (RelativeLayout) itemView.findViewById(R.id.ll_drawer_list_main);
            txtTitle = (TextView) itemView.findViewById(R.id.title);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
            icon = (FontAwesomeText) itemView.findViewById(R.id.btnAja);
            // The only row type that reports taps, so headers, spinners and the logo cannot be
            // selected by click.
            itemView.setOnClickListener(this);
        }
    }

    public NewDrawerAdapter(Context context,
                            ArrayList<NavDrawerItem> navDrawerItems) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }

    /**
     * Replaces the list reference and redraws every row from the new items and their selection
     * flags.
     */
    public void updateData(ArrayList<NavDrawerItem> items){
        this.navDrawerItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return navDrawerItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view , int position, boolean isLongClick);
    }

    /**
     * Inserts into the shared list and shifts every later position up by one; the index must lie
     * between 0 and the list size.
     */
    public void addItem(int position, NavDrawerItem data)
    {
        navDrawerItems.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Removes from the shared list and shifts later positions down by one; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public void removeItem(int position)
    {
        navDrawerItems.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Changes only the title and redraws that one row.
     */
    public void updateItem(String data, int position)
    {
        navDrawerItems.get(position).setTitle(data);
        notifyItemChanged(position);
    }

    /**
     * Clears every flag with a full refresh, then flags the given position and redraws that row;
     * the position must be a valid index, or get throws once the flags are already cleared.
     */
    public void setSelected(int position) {
        for(int i = 0; i < navDrawerItems.size(); i ++){
            navDrawerItems.get(i).setSelected(false);
        }
        notifyDataSetChanged();

        navDrawerItems.get(position).setSelected(true);
        notifyItemChanged(position);

    }

    /**
     * Joins the titles of all flagged items in list order and gives an empty string if none is
     * flagged; after setSelected the result is one title.
     */
    public String getSelected() {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < navDrawerItems.size(); i ++){
           if(navDrawerItems.get(i).isSelected()){
               sb.append(navDrawerItems.get(i).getTitle());
           }
        }

        return sb.toString();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The holder type matches this item because getItemViewType derived it from the same
        // item's flags.
        NavDrawerItem item = navDrawerItems.get(position);

        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.txtTitle.setText(item.getTitle());
                break;

            case TYPE_CONTENT:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                contentViewHolder.txtTitle.setText(item.getTitle());
                contentViewHolder.tvDesc.setText(item.getDesc());
                // An empty description collapses the line with GONE; a recycled row gets VISIBLE
                // back.
                if(item.getDesc().equals("")){
                    contentViewHolder.tvDesc.setVisibility(View.GONE);
                }else{
                    contentViewHolder.tvDesc.setVisibility(View.VISIBLE);
                }
                // A plain float size is read as scaled pixels, so this is 18 sp.
                contentViewHolder.txtTitle.setTextSize(18);
                // An empty icon name hides the icon that a recycled view may still show.
                if(!item.getIcon().equals("")) {
                    contentViewHolder.icon.setIcon(item.getIcon());
                    contentViewHolder.icon.setVisibility(View.VISIBLE);
                }else{
                    contentViewHolder.icon.setVisibility(View.INVISIBLE);
                }
                break;
            case TYPE_SPINNER:
                // The two entries and a fresh adapter are rebuilt on every bind.
                List<SpinnerItem> mItems  = new ArrayList<SpinnerItem>();

                mItems.add(new SpinnerItem("Lughowi"));
                mItems.add(new SpinnerItem("Ishtilahy"));

                SpinnerHolder spinnerHolder = (SpinnerHolder) holder;


                spinnerHolder.spinner.setAdapter(new SpinnerItemSpinnerAdapter(mItems, context));

                // Restores the saved choice, or index 1 when the preference is absent.
                spinnerHolder.spinner.setSelection(PrefUtils.getInt("tashrif_type", 1), true);
                spinnerHolder.spinner.setTag(item.getTypeList());

                // Stores the chosen index, 0 or 1, so the next bind restores it.
                spinnerHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        PrefUtils.putInt("tashrif_type", position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;

            // Logo rows bind no data.
            case TYPE_LOGO:
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        ViewHolder vh;
        // An unknown view type falls back to the content layout.
        switch (viewType){
            case TYPE_HEADER:
                vh = new HeaderViewHolder(mInflater.inflate(R.layout.drawer_list_header, parent, false));
                break;

            case TYPE_CONTENT:
                vh = new ContentViewHolder(mInflater.inflate(R.layout.drawer_list_item, parent, false));
                break;
            case TYPE_SPINNER:
                vh = new SpinnerHolder(mInflater.inflate(R.layout.toolbar_spinner, parent, false));
                break;

            case TYPE_LOGO:
                vh = new LogoViewHolder(mInflater.inflate(R.layout.logo_bisa, parent, false));
                break;

            default:
                vh = new ContentViewHolder(mInflater.inflate(R.layout.drawer_list_item, parent, false));
                break;
        }

        return vh;
    }


    @Override
    public int getItemViewType(int position) {

        // The checks run in priority order, so an item flagged as both header and logo is drawn as
        // a header. In MainActivity's list, row 0 becomes the logo and rows 1 and 8 become
        // headers.
        if (navDrawerItems.get(position).isHeader()) return TYPE_HEADER;

        if (navDrawerItems.get(position).isSpinner()) return TYPE_SPINNER;

        if (navDrawerItems.get(position).islogobisa()) return TYPE_LOGO;

        return TYPE_CONTENT;
    }
}
