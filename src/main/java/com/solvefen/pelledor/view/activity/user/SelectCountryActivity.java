/*
 * Parses the CityList JSON string into City objects in init and shows them through an anonymous
 * CityListAdapter whose rows are plain TextViews. A tap returns that entry's code and name with
 * RESULT_OK and closes the screen. Order of the list follows the JSON array.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.solvefen.pelledor.bean.user.City;
import com.solvefen.pelledor.constant.CityList;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.adapter.CityListAdapter;
import com.shgft.gzychb.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a country or region with its calling code (CityList). The result intent carries "code" (the calling code)
 * and "name".
 */
public class SelectCountryActivity extends BaseActivity {
    ImageView icHeadleft;
    LinearLayout layoutReturn;
    TextView tvHeadmiddle;
    RecyclerView recyclerView;
    QuickSideBarTipsView quickSideBarTipsView;
    QuickSideBarView quickSideBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_country;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvHeadmiddle.setText("选择国家和地区");
        List<City> cities = new ArrayList<>();
        try {
            // Each element must have "cityid" and "cityName". A malformed element throws and ends
            // the loop there, keeping the entries added before it.
            JSONArray array = new JSONArray(CityList.cityList);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                City city = new City();
                city.setCode(item.getString("cityid"));
                city.setName(item.getString("cityName"));
                cities.add(city);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CityListAdapter<RecyclerView.ViewHolder> adapter = new CityListAdapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Padding is in raw pixels, not dp, so its size varies with screen density.
                item.setPadding(30, 30, 30, 30);
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // final so the click listener below can capture it.
                final City city = getCity(position);
                ((TextView) holder.itemView).setText(city.getName() + "  +" + city.getCode());
                // A listener is set on every bind, so a recycled row returns its current city, not
                // the one it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "code" holds the number without the "+" shown in the row.
                        setResult(RESULT_OK, new Intent().putExtra("code", city.getCode()).putExtra("name", city.getName()));
                        finish();
                    }
                });
            }
        };
        // The list is filled before the adapter is attached, so the first layout already has every
        // entry.
        adapter.addCities(cities);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Closes without setting a result, so the caller gets RESULT_CANCELED and no extras.
     */
    public void onClick(View view) {
        finish();
    }
}
