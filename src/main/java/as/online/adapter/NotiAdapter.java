/*
 * Shows ticket records as notification rows in an AdapterView, one row per record, using the
 * view-holder pattern. getCount and getItem read the list directly, and the Activity supplies the
 * inflater. getView inflates a row from the notification layout and caches its four text views in
 * the row's tag, or reuses the holder of a recycled row. It then fills the views from the record
 * at that position.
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

public class NotiAdapter extends BaseAdapter {

    private ArrayList<TicketsModel> ticketsArrayList;
    private Activity activity;

    public NotiAdapter(Activity context, ArrayList<TicketsModel> ticketsArrayList) {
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
        // A new row is inflated without a parent only when convertView1 is null, and its view
        // lookups are kept in the tag for later reuse.
        if (convertView1 == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_grid_recylerviewdownload_noti, null);
            holder.tvS = (CustomTextView) rowView.findViewById(R.id.tvS);
            holder.tvTicket = (CustomTextView) rowView.findViewById(R.id.tvTicket);
            holder.tvDate = (CustomTextView) rowView.findViewById(R.id.tvDate);
            holder.tvName = (CustomTextView) rowView.findViewById(R.id.tvName);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView1.getTag();
        }
        // Every field is set again on each call because recycled rows still carry old text: tvS
        // gets the ticket number, tvTicket the date, tvDate the time and tvName the name.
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
