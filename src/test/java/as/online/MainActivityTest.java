/*
 * Checks MainActivity's three lists against a JsonServer serving fixed files. Each test calls
 * start, which starts the server, builds the activity and waits for the adapters. The tests then
 * read rows by calling getView directly. The server is stopped after every test so the next one
 * can bind the same port. A test may remove a file before start to make that read fail.
 */
package as.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import as.online.Activity.MainActivity;
import as.online.Activity.NameDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Two tickets with %s placeholders in their numbers; formatted with "B", they become B1 and
     * B2.
     */
    private static final String TICKETS = "[{\"ticket_number\":\"%s1\",\"date\":\"14-12-2026\",\"time\":\"10:15\",\"name\":\"Morning\"},"
            + "{\"ticket_number\":\"%s2\",\"date\":\"15-12-2026\",\"time\":\"18:40\",\"name\":\"Evening\"}]";

    /**
     * Copied into a HashMap because Map.of is immutable and a test removes an entry.
     */
    private final Map<String, String> files = new HashMap<>(Map.of(
            "names.json", "[{\"name_id\":\"1\",\"name\":\"Morning\"},{\"name_id\":\"2\",\"name\":\"Evening\"}]",
            "balance.json", String.format(TICKETS, "B", "B"),
            "notifications.json", String.format(TICKETS, "N", "N")));
    private JsonServer server;
    private MainActivity activity;

    /** Starts the launcher and waits until the lists whose files are served are set. */
    private void start() throws Exception {
        server = new JsonServer(files);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For each list, the wait ends only when "adapter set" matches "file served", so a removed
        // file requires that list's adapter to stay null.
        JsonServer.idleUntil(() -> (files.containsKey("names.json") == (list(R.id.list_name).getAdapter() != null))
                && (files.containsKey("balance.json") == (list(R.id.list_balance).getAdapter() != null))
                && (files.containsKey("notifications.json") == (list(R.id.list_noti).getAdapter() != null)));
    }

    @After
    public void stopServer() {
        server.close();
    }

    private ListView list(int id) {
        return (ListView) activity.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks which cell holds which field: tvS shows the ticket number, tvTicket the date, tvDate
     * the time and tvName the name. It then passes the first row back as convertView and expects
     * the adapter to reuse it, refilled with the second ticket.
     */
    private static void assertTicketRows(ListView list, String prefix) {
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(prefix + "1", text(row, R.id.tvS));
        assertEquals("14-12-2026", text(row, R.id.tvTicket));
        assertEquals("10:15", text(row, R.id.tvDate));
        assertEquals("Morning", text(row, R.id.tvName));
        assertSame(row, list.getAdapter().getView(1, row, list));
        assertEquals(prefix + "2", text(row, R.id.tvS));
        assertEquals("Evening", text(row, R.id.tvName));
    }

    @Test
    public void balanceListShowsOneTicketARow() throws Exception {
        start();
        assertTicketRows(list(R.id.list_balance), "B");
    }

    @Test
    public void notificationListShowsOneTicketARow() throws Exception {
        start();
        assertTicketRows(list(R.id.list_noti), "N");
    }

    @Test
    public void tapOnANameStartsItsChart() throws Exception {
        start();
        ListView names = list(R.id.list_name);
        // Position 1 is the second entry, whose name_id "2" the started intent must carry as its
        // "id" extra.
        View row = names.getAdapter().getView(1, null, names);
        assertEquals("Evening", text(row, R.id.tvName));
        row.findViewById(R.id.layout_name).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NameDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("id"));
        assertEquals("Evening", started.getStringExtra("name"));
    }

    @Test
    public void aFailedReadLeavesTheOtherListsShown() throws Exception {
        files.remove("notifications.json");
        start();
        // The removed file gets a 404, so its listener never runs, while the other two lists each
        // show both entries.
        assertEquals(2, list(R.id.list_name).getAdapter().getCount());
        assertEquals(2, list(R.id.list_balance).getAdapter().getCount());
        assertNull(list(R.id.list_noti).getAdapter());
    }
}
