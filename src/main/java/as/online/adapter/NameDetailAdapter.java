/*
 * Draws a weekly table in which each entry becomes one row holding a date range and, for each
 * weekday, a final value, a single value and a double value. The row's weight sum and whether its
 * Saturday and Sunday columns appear depend on static fields of NameDetailActivity (layoutSat,
 * layoutSun, satPanel, sunPanel), so that activity must set them before the list is bound. getView
 * recycles rows through a ViewHolder, then rewrites the background, the column visibility and
 * every day's cells from the entry. Non-empty final and double strings are shown one character per
 * line.
 */
package as.online.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import as.online.Activity.NameDetailActivity;
import as.online.R;
import as.online.model.NameDetailModel;

import java.util.ArrayList;

public class NameDetailAdapter extends BaseAdapter {

    /**
     * Entries, one per row, kept by reference exactly as passed to the constructor.
     */
    private ArrayList<NameDetailModel> weeksArrayList;
    private Activity activity;
    public NameDetailAdapter(Activity context, ArrayList<NameDetailModel> weeksArrayList) {
        this.activity = context;
        this.weeksArrayList = weeksArrayList;
    }
    @Override
    public int getCount() {
        return weeksArrayList.size();
    }
    @Override
    public Object getItem(int position) {
        return weeksArrayList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to an entry.
        return position;
    }
    @Override
    public View getView(final int position, View convertView1, ViewGroup parent) {
        View rowView = convertView1;
        final ViewHolder holder;
        final LayoutInflater inflater = activity.getLayoutInflater();
        // On first use the row is inflated without a parent, and every cell, plain view and day
        // layout is looked up once and kept in the holder. A recycled row gets them back from its
        // tag. Because rows are reused, the code below sets visibility explicitly in each branch
        // instead of relying on the XML defaults.
        if (convertView1 == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.adapter_name_detail, null);
            holder.viewFive = rowView.findViewById(R.id.view_five);
            holder.viewMonOne = rowView.findViewById(R.id.view_mon_one);
            holder.viewMonTwo = rowView.findViewById(R.id.view_mon_two);
            holder.viewTueOne = rowView.findViewById(R.id.view_tue_one);
            holder.viewTueTwo = rowView.findViewById(R.id.view_tue_two);
            holder.viewWedOne = rowView.findViewById(R.id.view_wed_one);
            holder.viewWedTwo = rowView.findViewById(R.id.view_wed_two);
            holder.viewThuOne = rowView.findViewById(R.id.view_thu_one);
            holder.viewThuTwo = rowView.findViewById(R.id.view_thu_two);
            holder.viewFriOne = rowView.findViewById(R.id.view_fri_one);
            holder.viewFriTwo = rowView.findViewById(R.id.view_fri_two);
            holder.viewSatOne = rowView.findViewById(R.id.view_sat_one);
            holder.viewSatTwo = rowView.findViewById(R.id.view_sat_two);
            holder.viewSatThree = rowView.findViewById(R.id.view_sat_three);
            holder.viewSunOne = rowView.findViewById(R.id.view_sun_one);
            holder.viewSunTwo = rowView.findViewById(R.id.view_sun_two);
            holder.viewSunThree = rowView.findViewById(R.id.view_sun_three);
            // The Saturday and Sunday layouts are collapsed as a whole when their panel is off.
            holder.layoutSatNew = (LinearLayout) rowView.findViewById(R.id.l_saturday);
            holder.layoutSunNew = (LinearLayout) rowView.findViewById(R.id.l_sunday);
            holder.tvdate = (TextView) rowView.findViewById(R.id.date);
            holder.layoutMain = (LinearLayout) rowView.findViewById(R.id.layout_main);
            holder.tvMonFinal = (TextView) rowView.findViewById(R.id.tv_mon_final);
            holder.tvMonDouble = (TextView) rowView.findViewById(R.id.tv_mon_double);
            holder.tvMonSingle = (TextView) rowView.findViewById(R.id.tv_mon_single);
            holder.tvTueFinal = (TextView) rowView.findViewById(R.id.tv_tue_final);
            holder.tvTueDouble = (TextView) rowView.findViewById(R.id.tv_tue_double);
            holder.tvTueSingle = (TextView) rowView.findViewById(R.id.tv_tue_single);
            holder.tvWedFinal = (TextView) rowView.findViewById(R.id.tv_wed_final);
            holder.tvWedDouble = (TextView) rowView.findViewById(R.id.tv_wed_double);
            holder.tvWedSingle = (TextView) rowView.findViewById(R.id.tv_wed_single);
            holder.tvThuFinal = (TextView) rowView.findViewById(R.id.tv_thu_final);
            holder.tvThuDouble = (TextView) rowView.findViewById(R.id.tv_thu_double);
            holder.tvThuSingle = (TextView) rowView.findViewById(R.id.tv_thu_single);
            holder.tvFriFinal = (TextView) rowView.findViewById(R.id.tv_fri_final);
            holder.tvFriDouble = (TextView) rowView.findViewById(R.id.tv_fri_double);
            holder.tvFriSingle = (TextView) rowView.findViewById(R.id.tv_fri_single);
            holder.tvSatFinal = (TextView) rowView.findViewById(R.id.tv_sat_final);
            holder.tvSatDouble = (TextView) rowView.findViewById(R.id.tv_sat_double);
            holder.tvSatSingle = (TextView) rowView.findViewById(R.id.tv_sat_single);
            holder.tvSunFinal = (TextView) rowView.findViewById(R.id.tv_sun_final);
            holder.tvSunDouble = (TextView) rowView.findViewById(R.id.tv_sun_double);
            holder.tvSunSingle = (TextView) rowView.findViewById(R.id.tv_sun_single);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView1.getTag();
        }
        // The entry is read once and used for every cell of this row.
        final NameDetailModel singleStaffs = weeksArrayList.get(position);
        // charAt throws StringIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException,
        // so a non-empty final or double shorter than three characters lands here. The rest of the
        // bind is skipped, and later cells keep whatever the recycled row showed. Color.parseColor
        // throws IllegalArgumentException on a color string it cannot parse, and this catch does
        // not cover that.
        try {
            // Odd positions get the tinted background and even positions white. Position 0 has its
            // own branch but ends up white like any even row. Example: rows 0, 2 and 4 are white;
            // rows 1 and 3 are tinted.
            if (position != 0) {
                if (position % 2 == 0) {
                    holder.layoutMain.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    holder.layoutMain.setBackgroundColor(Color.parseColor("#E9E095"));
                }
            } else {
                holder.layoutMain.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // The weight sum follows the activity's weekend header layouts: 8.0 with both shown,
            // 7.09 with one shown, 6.18 with neither, so each weekend column adds 0.91. viewFive
            // is made visible only when both are shown and gone only when both are gone. With
            // exactly one shown it keeps its recycled state. A header that is INVISIBLE matches no
            // branch and leaves the weight sum as it was.
            if (NameDetailActivity.layoutSat.getVisibility() == View.VISIBLE && NameDetailActivity.layoutSun.getVisibility() == View.VISIBLE) {
                holder.viewFive.setVisibility(View.VISIBLE);
                holder.layoutMain.setWeightSum(8.0f);
            } else if (NameDetailActivity.layoutSat.getVisibility() == View.VISIBLE && NameDetailActivity.layoutSun.getVisibility() == View.GONE) {
                holder.layoutMain.setWeightSum(7.09f);
            } else if (NameDetailActivity.layoutSat.getVisibility() == View.GONE && NameDetailActivity.layoutSun.getVisibility() == View.VISIBLE) {
                holder.layoutMain.setWeightSum(7.09f);
            } else if (NameDetailActivity.layoutSat.getVisibility() == View.GONE && NameDetailActivity.layoutSun.getVisibility() == View.GONE) {
                holder.layoutMain.setWeightSum(6.18f);
                holder.viewFive.setVisibility(View.GONE);
            }
            // satPanel is compared case-insensitively with "on". Any other value collapses the
            // Saturday views and layout with GONE, so they take no width.
            if (NameDetailActivity.satPanel.equalsIgnoreCase("on")) {
                holder.viewSatOne.setVisibility(View.VISIBLE);
                holder.viewSatTwo.setVisibility(View.VISIBLE);
                holder.viewSatThree.setVisibility(View.VISIBLE);
                holder.layoutSatNew.setVisibility(View.VISIBLE);
                holder.tvSatSingle.setVisibility(View.VISIBLE);
                holder.tvSatDouble.setVisibility(View.VISIBLE);
                holder.tvSatFinal.setVisibility(View.VISIBLE);
                // An empty Saturday final gets three-line blank placeholders, so the cell spans
                // the same three lines as a filled one. Views one and two turn INVISIBLE, so they
                // still reserve their space. The color is parsed in this branch too, so
                // getSat_color must hold a parseable color even when the day is empty.
                if (singleStaffs.getSat_final().equalsIgnoreCase("")) {
                    holder.tvSatFinal.setText(" " + "\n" + " " + "\n" + " ");
                    holder.tvSatSingle.setText(" ");
                    holder.tvSatSingle.setTextColor(Color.parseColor(singleStaffs.getSat_color()));
                    holder.tvSatDouble.setText(" " + "\n" + " " + "\n" + " ");
                    holder.viewSatOne.setVisibility(View.INVISIBLE);
                    holder.viewSatTwo.setVisibility(View.INVISIBLE);
                } else {
                    holder.viewSatOne.setVisibility(View.VISIBLE);
                    holder.viewSatTwo.setVisibility(View.VISIBLE);
                    // Each of the first three characters goes on its own line; for example, a
                    // final of "123" shows as 1, 2 and 3 stacked. Characters past the third are
                    // not shown.
                    holder.tvSatFinal.setText(singleStaffs.getSat_final().charAt(0) + "\n" + singleStaffs.getSat_final().charAt(1) + "\n" + singleStaffs.getSat_final().charAt(2));
                    holder.tvSatSingle.setText(singleStaffs.getSat_single());
                    holder.tvSatSingle.setTextColor(Color.parseColor(singleStaffs.getSat_color()));
                    // The double string is split the same way and also needs at least three
                    // characters.
                    holder.tvSatDouble.setText(singleStaffs.getSat_double().charAt(0) + "\n" + singleStaffs.getSat_double().charAt(1) + "\n" + singleStaffs.getSat_double().charAt(2));
                }
            } else {
                holder.viewSatOne.setVisibility(View.GONE);
                holder.viewSatTwo.setVisibility(View.GONE);
                holder.viewSatThree.setVisibility(View.GONE);
                holder.layoutSatNew.setVisibility(View.GONE);
            }
            // Sunday follows the same on/off rule as Saturday. The Sunday text views themselves
            // are not switched to VISIBLE here, so they keep whatever visibility they already had.
            if (NameDetailActivity.sunPanel.equalsIgnoreCase("on")) {
                holder.viewSunOne.setVisibility(View.VISIBLE);
                holder.viewSunTwo.setVisibility(View.VISIBLE);
                holder.viewSunThree.setVisibility(View.VISIBLE);
                holder.layoutSunNew.setVisibility(View.VISIBLE);
                // On Sunday it is views two and three that turn INVISIBLE for an empty final,
                // while view one stays visible. Saturday hides one and two instead.
                if (singleStaffs.getSun_final().equalsIgnoreCase("")) {
                    holder.viewSunTwo.setVisibility(View.INVISIBLE);
                    holder.viewSunThree.setVisibility(View.INVISIBLE);
                    holder.tvSunFinal.setText(" "+"\n"+" "+"\n"+" ");
                    holder.tvSunSingle.setText(" ");
                    holder.tvSunSingle.setTextColor(Color.parseColor(singleStaffs.getSun_color()));
                    holder.tvSunDouble.setText(" "+"\n"+" "+"\n"+" ");
                } else {
                    holder.viewSunTwo.setVisibility(View.VISIBLE);
                    holder.viewSunThree.setVisibility(View.VISIBLE);
                    holder.tvSunFinal.setText(singleStaffs.getSun_final().charAt(0) + "\n" + singleStaffs.getSun_final().charAt(1) + "\n" + singleStaffs.getSun_final().charAt(2));
                    holder.tvSunSingle.setText(singleStaffs.getSun_single());
                    holder.tvSunSingle.setTextColor(Color.parseColor(singleStaffs.getSun_color()));
                    holder.tvSunDouble.setText(singleStaffs.getSun_double().charAt(0) + "\n" + singleStaffs.getSun_double().charAt(1) + "\n" + singleStaffs.getSun_double().charAt(2));
                }
            } else {
                holder.viewSunOne.setVisibility(View.GONE);
                holder.viewSunTwo.setVisibility(View.GONE);
                holder.viewSunThree.setVisibility(View.GONE);
                holder.layoutSunNew.setVisibility(View.GONE);
            }
            // The date cell stacks the start date, the word To and the end date on three lines.
            holder.tvdate.setText(singleStaffs.getStart_date() + "\n" + "To" + "\n" + singleStaffs.getEnd_date());
            // Monday to Friday use the same empty/filled rule as the weekend days but are always
            // drawn, with no panel switch. The blank Monday single uses two spaces where the other
            // days use one.
            if (singleStaffs.getMon_final().equalsIgnoreCase("")) {
                holder.viewMonOne.setVisibility(View.INVISIBLE);
                holder.viewMonTwo.setVisibility(View.INVISIBLE);
                holder.tvMonFinal.setText(" "+"\n"+ " "+"\n"+" ");
                holder.tvMonSingle.setText("  ");
                // The color is parsed even for an empty day, so an unparseable Monday color throws
                // here.
                holder.tvMonSingle.setTextColor(Color.parseColor(singleStaffs.getMon_color()));
                holder.tvMonDouble.setText(" "+"\n"+" "+"\n"+" ");
            } else {
                holder.viewMonOne.setVisibility(View.VISIBLE);
                holder.viewMonTwo.setVisibility(View.VISIBLE);
                holder.tvMonFinal.setText(singleStaffs.getMon_final().charAt(0) + "\n" + singleStaffs.getMon_final().charAt(1) + "\n" + singleStaffs.getMon_final().charAt(2));
                holder.tvMonSingle.setText(singleStaffs.getMon_single());
                holder.tvMonSingle.setTextColor(Color.parseColor(singleStaffs.getMon_color()));
                holder.tvMonDouble.setText(singleStaffs.getMon_double().charAt(0) + "\n" + singleStaffs.getMon_double().charAt(1) + "\n" + singleStaffs.getMon_double().charAt(2));
            }
            if (singleStaffs.getTue_final().equalsIgnoreCase("")) {
                holder.viewTueOne.setVisibility(View.INVISIBLE);
                holder.viewTueTwo.setVisibility(View.INVISIBLE);
                holder.tvTueFinal.setText(" "+"\n"+" "+"\n"+" ");
                holder.tvTueSingle.setText(" ");
                holder.tvTueSingle.setTextColor(Color.parseColor(singleStaffs.getTue_color()));
                holder.tvTueDouble.setText(" "+"\n"+" "+"\n"+" ");
            } else {
                holder.viewTueOne.setVisibility(View.VISIBLE);
                holder.viewTueTwo.setVisibility(View.VISIBLE);
                holder.tvTueFinal.setText(singleStaffs.getTue_final().charAt(0) + "\n" + singleStaffs.getTue_final().charAt(1) + "\n" + singleStaffs.getTue_final().charAt(2));
                holder.tvTueSingle.setText(singleStaffs.getTue_single());
                holder.tvTueSingle.setTextColor(Color.parseColor(singleStaffs.getTue_color()));
                holder.tvTueDouble.setText(singleStaffs.getTue_double().charAt(0) + "\n" + singleStaffs.getTue_double().charAt(1) + "\n" + singleStaffs.getTue_double().charAt(2));
            }
            if (singleStaffs.getWed_final().equalsIgnoreCase("")) {
                holder.viewWedOne.setVisibility(View.INVISIBLE);
                holder.viewWedTwo.setVisibility(View.INVISIBLE);
                holder.tvWedFinal.setText(" "+"\n"+" "+"\n"+" ");
                holder.tvWedSingle.setText(" ");
                holder.tvWedSingle.setTextColor(Color.parseColor(singleStaffs.getWed_color()));
                holder.tvWedDouble.setText(" "+"\n"+" "+"\n"+" ");
            } else {
                holder.viewWedOne.setVisibility(View.VISIBLE);
                holder.viewWedTwo.setVisibility(View.VISIBLE);
                holder.tvWedFinal.setText(singleStaffs.getWed_final().charAt(0) + "\n" + singleStaffs.getWed_final().charAt(1) + "\n" + singleStaffs.getWed_final().charAt(2));
                holder.tvWedSingle.setText(singleStaffs.getWed_single());
                holder.tvWedSingle.setTextColor(Color.parseColor(singleStaffs.getWed_color()));
                holder.tvWedDouble.setText(singleStaffs.getWed_double().charAt(0) + "\n" + singleStaffs.getWed_double().charAt(1) + "\n" + singleStaffs.getWed_double().charAt(2));
            }
            // Thursday takes its texts from the getThrus_* getters and its color from
            // getThu_color.
            if (singleStaffs.getThrus_final().equalsIgnoreCase("")) {
                holder.viewThuOne.setVisibility(View.INVISIBLE);
                holder.viewThuTwo.setVisibility(View.INVISIBLE);
                holder.tvThuFinal.setText(" "+"\n"+" "+"\n"+" ");
                holder.tvThuSingle.setText(" ");
                holder.tvThuSingle.setTextColor(Color.parseColor(singleStaffs.getThu_color()));
                holder.tvThuDouble.setText(" "+"\n"+" "+"\n"+" ");
            } else {
                holder.viewThuOne.setVisibility(View.VISIBLE);
                holder.viewThuTwo.setVisibility(View.VISIBLE);
                holder.tvThuFinal.setText(singleStaffs.getThrus_final().charAt(0) + "\n" + singleStaffs.getThrus_final().charAt(1) + "\n" + singleStaffs.getThrus_final().charAt(2));
                holder.tvThuSingle.setText(singleStaffs.getThrus_single());
                holder.tvThuSingle.setTextColor(Color.parseColor(singleStaffs.getThu_color()));
                holder.tvThuDouble.setText(singleStaffs.getThrus_double().charAt(0) + "\n" + singleStaffs.getThrus_double().charAt(1) + "\n" + singleStaffs.getThrus_double().charAt(2));
            }
            if (singleStaffs.getFri_final().equalsIgnoreCase("")) {
                holder.viewFriOne.setVisibility(View.INVISIBLE);
                holder.viewFriTwo.setVisibility(View.INVISIBLE);
                holder.tvFriFinal.setText(" "+"\n"+" "+"\n"+" ");
                holder.tvFriSingle.setText(" ");
                holder.tvFriSingle.setTextColor(Color.parseColor(singleStaffs.getFri_color()));
                holder.tvFriDouble.setText(" "+"\n"+" "+"\n"+" ");
            } else {
                holder.viewFriOne.setVisibility(View.VISIBLE);
                holder.viewFriTwo.setVisibility(View.VISIBLE);
                holder.tvFriFinal.setText(singleStaffs.getFri_final().charAt(0) + "\n" + singleStaffs.getFri_final().charAt(1) + "\n" + singleStaffs.getFri_final().charAt(2));
                holder.tvFriSingle.setText(singleStaffs.getFri_single());
                holder.tvFriSingle.setTextColor(Color.parseColor(singleStaffs.getFri_color()));
                holder.tvFriDouble.setText(singleStaffs.getFri_double().charAt(0) + "\n" + singleStaffs.getFri_double().charAt(1) + "\n" + singleStaffs.getFri_double().charAt(2));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return rowView;
    }
    /**
     * Holds every cell of a row so that recycled rows skip findViewById. Its private fields are
     * still reachable from getView because the holder class is nested in the adapter.
     */
    public static class ViewHolder {
        private LinearLayout layoutMain, layoutSatNew, layoutSunNew;
        public TextView tvMonFinal, tvMonDouble, tvMonSingle, tvTueFinal, tvTueDouble, tvTueSingle, tvSatFinal, tvSatDouble, tvSatSingle, tvFriFinal, tvFriDouble, tvFriSingle, tvSunFinal, tvSunDouble, tvSunSingle, tvWedFinal, tvWedDouble, tvWedSingle, tvThuFinal, tvThuDouble, tvThuSingle, tvdate;
        private View viewMonOne, viewMonTwo, viewTueOne, viewTueTwo, viewWedOne, viewWedTwo, viewThuOne, viewThuTwo,
                viewFriOne, viewFriTwo, viewSatOne, viewSatTwo, viewSatThree, viewSunOne, viewSunTwo, viewSunThree, viewFive;
    }
}
