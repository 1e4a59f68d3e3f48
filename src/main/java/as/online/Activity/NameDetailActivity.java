/*
 * Shows one name's weekly chart. onCreate sets the title from the "name" extra, finds the two
 * weekend header cells and the list, then reads chart/<id>.json as a raw JsonObject. The listener
 * stores the two panel flags and sets the headers before it builds the adapter, so the static
 * fields are filled by the time the adapter is created.
 */
package as.online.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import as.online.R;
import as.online.adapter.NameDetailAdapter;
import as.online.model.NameDetailModel;
import as.online.utils.WebService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The weekly chart of one name, started with its "id" and "name". The chart's flags say whether
 * the Saturday and Sunday columns show; NameDetailAdapter reads them and the header cells here.
 */
public class NameDetailActivity extends Activity {

    /**
     * These fields are static, so every instance shares them and they hold the values of whichever
     * chart loaded last; only the listener below writes them.
     */
    public static String satPanel, sunPanel;
    public static TextView layoutSat, layoutSun;
    private ListView listDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_detail);
        setTitle(getIntent().getStringExtra("name"));
        layoutSat = (TextView) findViewById(R.id.layout_sat);
        layoutSun = (TextView) findViewById(R.id.layout_sun);
        listDetail = (ListView) findViewById(R.id.list_detail);
        WebService.get(this, "chart/" + getIntent().getStringExtra("id") + ".json", JsonObject.class, new WebService.Listener<JsonObject>() {
            @Override
            public void onLoaded(JsonObject chart) {
                satPanel = chart.get("sat_panel").getAsString();
                sunPanel = chart.get("sun_panel").getAsString();
                // The match ignores case, so "on" and "ON" both show the column. Any other value
                // hides it with GONE, which also gives up its space.
                layoutSat.setVisibility(satPanel.equalsIgnoreCase("on") ? View.VISIBLE : View.GONE);
                layoutSun.setVisibility(sunPanel.equalsIgnoreCase("on") ? View.VISIBLE : View.GONE);
                ArrayList<NameDetailModel> weeks = new Gson().fromJson(chart.get("data"), new TypeToken<ArrayList<NameDetailModel>>() {
                }.getType());
                listDetail.setAdapter(new NameDetailAdapter(NameDetailActivity.this, weeks));
            }
        });
    }

}
