/*
 * Shows a two-column popup for picking a province and then a city, with both lists parsed by Gson
 * from the area.json asset into DataCity and shown exactly as read. Unlike a popup that prepends
 * whole-country or whole-province rows, nothing is inserted, so every reported position is the
 * item's index in the JSON arrays. A province click stores the province in checkProvince and loads
 * its cities into the city column. A city click sends names, codes and both positions to
 * OkListener and closes the popup. The fields provincePosition and cityPotion are shared by both
 * adapters to decide which row is highlighted.
 */
package com.os.mos.weight;

import android.content.res.AssetManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.databinding.PupItemAreaBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AreaChooseWithoutAllPup extends BasePup {


    RecyclerView province;
    RecyclerView city;
    DataCity list;
    View gray;
    OkListener listener;
    AreaAdapter areaAdapter;
    AreaCityAdapter cityAdapter;
    /**
     * Set only by a province click, which is also the only place that adds rows to the city
     * adapter, so a city click always follows it.
     */
    Province checkProvince = null;

    /**
     * Index of the highlighted city within the current province's cities, compared with each row's
     * position.
     */
    int cityPotion = 0;
    /**
     * Index of the highlighted province in list.provinces; a value of 0 means the first JSON
     * province, since no sentinel row exists here.
     */
    int provincePosition = 0;

    /**
     * checkProvince and checkCity are row indexes, the same kind OkListener reports, used only to
     * set the starting highlight.
     */
    public AreaChooseWithoutAllPup(FragmentActivity context, int checkProvince, int checkCity, OkListener listener) {
        super(context, R.layout.pup_area_select);
        this.listener = listener;
        initView(checkProvince, checkCity);
    }


    private void initView(int checkProvince, int checkCity) {
        provincePosition = checkProvince;
        cityPotion = checkCity;
        province = (RecyclerView) conentView.findViewById(R.id.province);
        city = (RecyclerView) conentView.findViewById(R.id.city);
        gray = conentView.findViewById(R.id.gray);
        // Parsed before the adapters are built because AreaAdapter takes list.provinces directly
        // as its rows.
        list = readFile();
        province.setLayoutManager(new LinearLayoutManager(activity));
        areaAdapter = new AreaAdapter(R.layout.pup_item_area, list.provinces, 0);
        province.setAdapter(areaAdapter);
        province.addItemDecoration(new DividerLine());
        city.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no rows; they come only from addList in the province click handler.
        cityAdapter = new AreaCityAdapter(R.layout.pup_item_area, 0);
        city.setAdapter(cityAdapter);
        city.addItemDecoration(new DividerLine());
        // Tapping the gray view outside the lists closes the popup without calling the listener.
        gray.setOnClickListener(view -> {
            dismiss();
        });
    }


    /***
     * 获得地区数据
     */
    private DataCity readFile() {
        // Lines are joined without their line breaks, which JSON parsing does not need.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = activity.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("area.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Field names of DataCity, Province and City must match the JSON keys, because Gson binds
        // them by name.
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(stringBuilder.toString(), new TypeToken<DataCity>() {
        }.getType());
    }


    class AreaAdapter extends BaseRecycleAdapter<PupItemAreaBinding, Province> {


        public AreaAdapter(int mItemLayoutId, List<Province> mList, int mVariableId) {
            super(mItemLayoutId, mList, mVariableId);
        }


        @Override
        protected void getItemView(PupItemAreaBinding binding, int position, Province province) {
            binding.area.setText(province.province);
            // Highlight follows the stored row index, not the Province object.
            if (position == provincePosition) {
                binding.area.setTextColor(activity.getResources().getColor(R.color.blue));
                binding.area.setBackgroundResource(R.mipmap.gray);
            } else {
                binding.area.setTextColor(activity.getResources().getColor(R.color.black));
                binding.area.setBackgroundResource(R.mipmap.white);
            }
            // Every province row, including row 0, only loads cities here; nothing is reported
            // until a city is clicked.
            binding.getRoot().setOnClickListener(view -> {
                checkProvince = province;
                // Clearing first keeps the city column to the clicked province's cities alone.
                cityAdapter.removeList();
                cityAdapter.addList(province.cities);
                provincePosition = position;
                // Redraws the province column for the new highlight; cityPotion keeps its old
                // value, so that index stays highlighted in the new city list.
                notifyDataSetChanged();
            });
        }

    }


    class AreaCityAdapter extends BaseRecycleAdapter<PupItemAreaBinding, City> {


        public AreaCityAdapter(int mItemLayoutId, int mVariableId) {
            super(mItemLayoutId, mVariableId);
        }

        @Override
        protected void getItemView(PupItemAreaBinding binding, int position, City city) {
            binding.area.setText(city.city);
            if (position == cityPotion) {
                binding.area.setTextColor(activity.getResources().getColor(R.color.blue));
                binding.area.setBackgroundResource(R.mipmap.gray);
            } else {
                binding.area.setTextColor(activity.getResources().getColor(R.color.black));
                binding.area.setBackgroundResource(R.mipmap.white);
            }
            binding.getRoot().setOnClickListener(view -> {
                // The highlight is updated before the listener runs; position is the index within
                // checkProvince.cities, for example 2 for the third city.
                cityPotion = position;
                notifyDataSetChanged();
                listener.checkCity(checkProvince.province, checkProvince.provinceCode, provincePosition, city.city, city.cityCode,position);
                dismiss();
            });
        }
    }


    class Province {
        String provinceCode;
        String province;
        List<City> cities;


        public Province(String provinceCode, String province) {
            this.provinceCode = provinceCode;
            this.province = province;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when code and name both match; the argument is cast without a type check.
            return provinceCode.equals(((Province) obj).provinceCode) && province.equals(((Province) obj).province);
        }
    }

    class City {
        String cityCode;
        String city;
        String superCode;

        public City(String cityCode, String city, String superCode) {
            this.cityCode = cityCode;
            this.city = city;
            this.superCode = superCode;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when code, name and parent code all match.
            return cityCode.equals(((City) obj).cityCode) && city.equals(((City) obj).city) && superCode.equals(((City) obj).superCode);
        }
    }

    class DataCity {
        List<Province> provinces;
    }


    public interface OkListener {
        /**
         * province and city are list indexes; the strings give the chosen names and codes.
         */
        void checkCity(String provinceName,String provinceCode,int province, String cityName, String cityCode,int city);
    }


}
