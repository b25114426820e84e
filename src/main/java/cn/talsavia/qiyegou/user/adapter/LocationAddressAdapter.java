/*
 * Backs a ListView of Location rows. dataChange swaps in a new list and redraws the list. getView
 * inflates a row layout only when there is no view to recycle, keeps the TextViews in a ViewHolder
 * tag and fills the title and address. A row's background shows whether its Location has selected
 * set.
 */
package cn.talsavia.qiyegou.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.user.model.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * POI list of the location picker: title and address per row, the selected row highlighted.
 */
public class LocationAddressAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount is 0, not a crash, before any data arrives.
     */
    private List<Location> locations = new ArrayList<>();

    public LocationAddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list the adapter draws from, not a copy.
     */
    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Replaces the rows; null clears the list.
     */
    public void dataChange(List<Location> list) {
        // Keeps the caller's list itself, so later changes to it show up at the next redraw.
        locations = list == null ? new ArrayList<Location>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Location getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids are not stable across dataChange calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first time, the row is inflated and its TextViews are looked up once; recycled rows
        // reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_location_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Location location = locations.get(position);
        holder.title.setText(location.getTitle());
        holder.address.setText(location.getAddress());
        // Both branches set the colour, since a recycled row may carry the highlight.
        convertView.setBackgroundColor(context.getResources().getColor(location.isSelected()
                ? R.color.user_location_selected : R.color.white));
        return convertView;
    }

    private class ViewHolder {
        TextView title, address;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.item_location_title);
            address = (TextView) view.findViewById(R.id.item_location_address);
        }
    }
}
