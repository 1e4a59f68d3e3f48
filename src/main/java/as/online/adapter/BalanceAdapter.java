/*
 * Shows a list of ticket records in an AdapterView, one row per record, using the view-holder
 * pattern. The list answers getCount and getItem, and the Activity supplies the inflater. getView
 * either inflates a fresh row and caches its four text views in the row's tag, or takes the cached
 * holder back from a recycled row. It then fills all four views from the record at that position.
 */
package as.online.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import as.online.R;
import as.online.model.TicketsModel;
import as.online.utils.CustomTextView;

import java.util.ArrayList;

public class BalanceAdapter extends BaseAdapter {

    private ArrayList<TicketsModel> ticketsArrayList;
    private Activity activity;

    public BalanceAdapter(Activity context, ArrayList<TicketsModel> ticketsArrayList) {
        this.activity = context;
        this.ticketsArrayList = ticketsArrayList;
    }

    @Override
    public int getCount() {
        return ticketsArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView1, ViewGroup parent) {

        View rowView = convertView1;
        final ViewHolder holder;
        final LayoutInflater inflater = activity.getLayoutInflater();
        // No recycled row is available, so a new one is inflated without a parent, which leaves
        // the XML root's layout params unapplied. Its lookups are stored as the tag.
        if (convertView1 == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_grid_recylerviewdownload_balance, null);
            holder.tvS = (CustomTextView) rowView.findViewById(R.id.tvS);
            holder.tvTicket = (CustomTextView) rowView.findViewById(R.id.tvTicket);
            holder.tvDate = (CustomTextView) rowView.findViewById(R.id.tvDate);
            holder.tvName = (CustomTextView) rowView.findViewById(R.id.tvName);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView1.getTag();
        }
        // All four fields are rewritten on every call because a recycled row still shows the
        // previous record: tvS gets the ticket number, tvTicket the date and tvDate the time.
        TicketsModel singleStaffs = ticketsArrayList.get(position);
        holder.tvS.setText(singleStaffs.getTicket_number());
        holder.tvTicket.setText(singleStaffs.getDate());
        holder.tvDate.setText(singleStaffs.getTime());
        holder.tvName.setText(singleStaffs.getName());
        return rowView;
    }

    public static class ViewHolder {
        public CustomTextView tvS;
        public CustomTextView tvTicket;
        public CustomTextView tvDate;
        public CustomTextView tvName;

    }

}
