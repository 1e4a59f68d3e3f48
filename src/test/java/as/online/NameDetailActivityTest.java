/*
 * Checks NameDetailActivity against charts served by a JsonServer. week and chart build the JSON
 * by hand, with keys that match NameDetailModel and the panel flags. open starts the activity the
 * way the names list does and waits for the adapter, after which row, view and tint read cells
 * from rows built by getView. Each test opens its server in try-with-resources, so the server
 * stops even when an assertion fails.
 */
package as.online;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import as.online.Activity.NameDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NameDetailActivityTest {

    /** A week whose every day has this final, single "6", double "456" and colour, or none. */
    private static String week(String start, String dayFinal) {
        // Every week ends with "end", so the date cell reads the start, "To" and "end".
        StringBuilder json = new StringBuilder("{\"start_date\":\"" + start + "\",\"end_date\":\"end\"");
        for (String day : new String[]{"mon", "tue", "wed", "thrus", "fri", "sat", "sun"}) {
            boolean empty = dayFinal.isEmpty();
            // Thursday's value keys use the "thrus" prefix while its colour key uses "thu". An
            // empty final also empties single and double, but the colour is always set.
            json.append(String.format(",\"%s_final\":\"%s\",\"%s_single\":\"%s\",\"%s_double\":\"%s\",\"%s_color\":\"#D50000\"",
                    day, dayFinal, day, empty ? "" : "6", day, empty ? "" : "456", day.equals("thrus") ? "thu" : day));
        }
        return json.append("}").toString();
    }

    private static String chart(String sat, String sun, String weeks) {
        return "{\"sat_panel\":\"" + sat + "\",\"sun_panel\":\"" + sun + "\",\"data\":[" + weeks + "]}";
    }

    /** Opens the chart as a tap on the names list does, and waits for its weeks. */
    private static NameDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NameDetailActivity.class)
                .putExtra("id", id).putExtra("name", "Morning");
        // setup runs onCreate, which starts the read; the adapter appears only once idleUntil runs
        // the posted callback.
        NameDetailActivity activity = Robolectric.buildActivity(NameDetailActivity.class, intent).setup().get();
        JsonServer.idleUntil(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private static ListView list(NameDetailActivity activity) {
        return (ListView) activity.findViewById(R.id.list_detail);
    }

    private static View row(NameDetailActivity activity, int position) {
        return list(activity).getAdapter().getView(position, null, list(activity));
    }

    private static TextView view(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    private static int tint(View row) {
        // Assumes layout_main's background is a ColorDrawable; any other drawable makes the cast
        // throw.
        return ((ColorDrawable) row.findViewById(R.id.layout_main).getBackground()).getColor();
    }

    @Test
    public void showsTheChartThatTheServerSendsForTheId() throws Exception {
        try (JsonServer server = new JsonServer(Map.of("chart/7.json",
                chart("on", "off", week("01-12", "123") + "," + week("08-12", "") + "," + week("15-12", "123"))))) {
            NameDetailActivity activity = open("7");
            assertEquals("Morning", activity.getTitle().toString());
            View filled = row(activity, 0);
            View empty = row(activity, 1);
            assertEquals("01-12\nTo\nend", view(filled, R.id.date).getText().toString());
            // A three-character final is drawn one character per line, so "123" shows as 1, 2 and
            // 3.
            assertEquals("1\n2\n3", view(filled, R.id.tv_thu_final).getText().toString());
            assertEquals("4\n5\n6", view(filled, R.id.tv_sat_double).getText().toString());
            assertEquals("6", view(filled, R.id.tv_mon_single).getText().toString());
            assertEquals(Color.parseColor("#D50000"), view(filled, R.id.tv_mon_single).getCurrentTextColor());
            // Cells of the empty week are compared after trim, which allows padding whitespace.
            assertEquals("", view(empty, R.id.tv_mon_final).getText().toString().trim());
            assertEquals("", view(empty, R.id.tv_sat_single).getText().toString().trim());
            assertEquals(Color.WHITE, tint(filled));
            // The empty week's tint differs from the white of filled weeks, and row 2, a filled
            // week after it, is white again.
            assertEquals(Color.parseColor("#E9E095"), tint(empty));
            assertEquals(Color.WHITE, tint(row(activity, 2)));
            // The header cells are read through the static fields, which point at this activity's
            // views because it loaded last.
            assertEquals(View.VISIBLE, NameDetailActivity.layoutSat.getVisibility());
            assertEquals(View.GONE, NameDetailActivity.layoutSun.getVisibility());
            assertEquals(View.VISIBLE, filled.findViewById(R.id.l_saturday).getVisibility());
            assertEquals(View.GONE, filled.findViewById(R.id.l_sunday).getVisibility());
        }
    }

    @Test
    public void weekendFlagsSetTheHeadersAndTheRowWeight() throws Exception {
        // Each case gives the Saturday flag, the Sunday flag and the expected weight sum of a row.
        // "ON" tests the case-insensitive match. Each flag that is off lowers the sum by 0.91,
        // giving 8.0, 7.09 and 6.18.
        String[][] cases = {{"on", "on", "8.0"}, {"ON", "off", "7.09"}, {"off", "on", "7.09"}, {"off", "off", "6.18"}};
        Map<String, String> files = new HashMap<>();
        for (int i = 0; i < cases.length; i++) {
            files.put("chart/" + i + ".json", chart(cases[i][0], cases[i][1], week("01-12", "123")));
        }
        try (JsonServer server = new JsonServer(files)) {
            for (int i = 0; i < cases.length; i++) {
                // Each open builds a new activity, which resets the static flags and header cells
                // before they are checked.
                NameDetailActivity activity = open(String.valueOf(i));
                String flags = cases[i][0] + "/" + cases[i][1];
                assertEquals(flags, cases[i][0].equalsIgnoreCase("on") ? View.VISIBLE : View.GONE, NameDetailActivity.layoutSat.getVisibility());
                assertEquals(flags, cases[i][1].equalsIgnoreCase("on") ? View.VISIBLE : View.GONE, NameDetailActivity.layoutSun.getVisibility());
                LinearLayout main = (LinearLayout) row(activity, 0).findViewById(R.id.layout_main);
                assertEquals(flags, Float.parseFloat(cases[i][2]), main.getWeightSum(), 0.001f);
            }
        }
    }

    @Test
    public void aFinalShorterThanThreeCharactersLeavesTheScreenUp() throws Exception {
        try (JsonServer server = new JsonServer(Map.of("chart/7.json", chart("off", "off", week("01-12", "12"))))) {
            // With a two-character final, the row still shows its date, and the Monday final cell
            // stays empty without any padding.
            View row = row(open("7"), 0);
            assertEquals("01-12\nTo\nend", view(row, R.id.date).getText().toString());
            assertEquals("", view(row, R.id.tv_mon_final).getText().toString());
        }
    }
}
