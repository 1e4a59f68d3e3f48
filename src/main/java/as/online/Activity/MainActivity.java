/*
 * Fills the launcher's three lists from the server. onCreate looks up the lists, then starts three
 * separate WebService.get reads. Each listener runs later on the UI thread and is the only place
 * its list gets an adapter. The reads run on their own threads, so they finish in any order. A
 * read that fails never calls its listener, so that list keeps no adapter while the others fill.
 */
package as.online.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import as.online.R;
import as.online.adapter.BalanceAdapter;
import as.online.adapter.NameAdapter;
import as.online.adapter.NotiAdapter;
import as.online.model.NameModel;
import as.online.model.TicketsModel;
import as.online.utils.WebService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The app's start: the names list, the balance list and the notification list, each read from the
 * server on its own, so that one that fails leaves the others shown.
 */
public class MainActivity extends Activity {

    private ListView listName, listBalance, listNoti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listName = (ListView) findViewById(R.id.list_name);
        listBalance = (ListView) findViewById(R.id.list_balance);
        listNoti = (ListView) findViewById(R.id.list_noti);
        // Balance and notifications parse to the same ArrayList<TicketsModel>, so one Type token
        // serves both reads.
        Type tickets = new TypeToken<ArrayList<TicketsModel>>() {
        }.getType();
        WebService.get(this, "names.json", new TypeToken<ArrayList<NameModel>>() {
        }.getType(), new WebService.Listener<ArrayList<NameModel>>() {
            @Override
            public void onLoaded(ArrayList<NameModel> names) {
                // MainActivity.this is needed here because plain this is the anonymous listener,
                // not a Context.
                listName.setAdapter(new NameAdapter(MainActivity.this, names));
            }
        });
        WebService.get(this, "balance.json", tickets, new WebService.Listener<ArrayList<TicketsModel>>() {
            @Override
            public void onLoaded(ArrayList<TicketsModel> balance) {
                listBalance.setAdapter(new BalanceAdapter(MainActivity.this, balance));
            }
        });
        WebService.get(this, "notifications.json", tickets, new WebService.Listener<ArrayList<TicketsModel>>() {
            @Override
            public void onLoaded(ArrayList<TicketsModel> notifications) {
                listNoti.setAdapter(new NotiAdapter(MainActivity.this, notifications));
            }
        });
    }

}
