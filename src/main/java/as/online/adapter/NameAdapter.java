/*
 * Lists names in an AdapterView, one text row per entry, and opens NameDetailActivity for the
 * tapped entry. getView inflates a row or recycles one through the cached ViewHolder, then sets
 * the name. It also attaches a fresh click listener to the row's layout, which starts the activity
 * with the entry's id and name as the "id" and "name" intent extras.
 */
package as.online.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import as.online.Activity.NameDetailActivity;
import as.online.R;
import as.online.model.NameModel;

import java.util.ArrayList;

public class NameAdapter extends BaseAdapter {

    private ArrayList<NameModel> namesArrayList;
    private Activity activity;

    public NameAdapter(Activity context, ArrayList<NameModel> namesArrayList) {
        this.activity = context;
        this.namesArrayList = namesArrayList;
    }

    @Override
    public int getCount() {
        return namesArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return namesArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, not the entry's name id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView1, ViewGroup parent) {

        View rowView = convertView1;
        final NameAdapter.ViewHolder holder;
        final LayoutInflater inflater = activity.getLayoutInflater();
        // A row is inflated without a parent only when nothing can be recycled; otherwise the
        // holder comes back from the tag.
        if (convertView1 == null) {
            holder = new NameAdapter.ViewHolder();
            rowView = inflater.inflate(R.layout.adapter_name, null);
            holder.tvName = (TextView) rowView.findViewById(R.id.tvName);
            holder.layoutName = (LinearLayout) rowView.findViewById(R.id.layout_name);
            rowView.setTag(holder);
        } else {
            holder = (NameAdapter.ViewHolder) convertView1.getTag();
        }
        NameModel singleStaffs = namesArrayList.get(position);
        holder.tvName.setText(singleStaffs.getName());
        // A new listener replaces the old one on every bind, so a recycled row never keeps the
        // listener of its previous position.
        holder.layoutName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NameDetailActivity.class);
                // The entry is read from the list again when the tap happens, using the captured
                // position, so the extras reflect whatever the list holds at that index at click
                // time.
                intent.putExtra("id",namesArrayList.get(position).getName_id());
                intent.putExtra("name",namesArrayList.get(position).getName());
                activity.startActivity(intent);
            }
        });
        return rowView;
    }

    public static class ViewHolder {
        public TextView tvName;
        public TextView tvResult;
        public TextView tvStart;
        public TextView tvEnd;
        public LinearLayout layoutName;

    }

}
