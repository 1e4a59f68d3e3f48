/*
 * Prints what the app shows when it is run against the real server. run waits on all three lists
 * before printing, then builds the chart activity from the intent the tap produced. print and
 * shownTexts flatten each row by walking its view tree.
 */
package as.online;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import as.online.Activity.MainActivity;
import as.online.Activity.NameDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test (mvn test leaves it out): runs MainActivity under Robolectric
 * against the server at base_url, prints the rows of its three lists, then taps the first name and
 * prints the rows of the chart that the tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // No JsonServer is started here, so every read goes to whatever answers at base_url.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView names = (ListView) main.findViewById(R.id.list_name);
        ListView balance = (ListView) main.findViewById(R.id.list_balance);
        ListView notifications = (ListView) main.findViewById(R.id.list_noti);
        JsonServer.idleUntil(() -> names.getAdapter() != null && balance.getAdapter() != null && notifications.getAdapter() != null);
        print("Names", names);
        print("Balance", balance);
        print("Notifications", notifications);
        names.getAdapter().getView(0, null, names).findViewById(R.id.layout_name).performClick();
        // Robolectric only records the started intent, so the chart activity is built from that
        // intent by hand.
        NameDetailActivity chart = Robolectric.buildActivity(NameDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView weeks = (ListView) chart.findViewById(R.id.list_detail);
        JsonServer.idleUntil(() -> weeks.getAdapter() != null);
        print("Chart of " + chart.getTitle(), weeks);
    }

    private static void print(String title, ListView list) {
        System.out.println(title + ":");
        // The adapter check makes a list that never loaded print only its title.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            StringBuilder line = new StringBuilder();
            shownTexts(list.getAdapter().getView(i, null, list), line);
            System.out.println("  " + line);
        }
    }

    /** Appends the texts of the shown text views in the row, one cell a column. */
    private static void shownTexts(View view, StringBuilder line) {
        // A view that is not VISIBLE is skipped along with all its children, so weekend columns
        // hidden by the panel flags print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Newlines become spaces, so a stacked final stays on the row's single output line.
            line.append(((TextView) view).getText().toString().replace("\n", " ")).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
