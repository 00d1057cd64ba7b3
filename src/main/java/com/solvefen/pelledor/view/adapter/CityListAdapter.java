package com.solvefen.pelledor.view.adapter;

import android.support.v7.widget.RecyclerView;

import com.solvefen.pelledor.bean.user.City;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Base RecyclerView adapter that keeps a list of {@link City} items.
 *
 * @see City
 */
public abstract class CityListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The store of the cities. */
    private ArrayList<City> cities = new ArrayList<>();

    /**
     * Constructs an adapter with no items and stable ids.
     */
    public CityListAdapter() {
        setHasStableIds(true);
    }

    /** Add the city to this adapter. */
    public void addCity(City city) {
        cities.add(city);
        notifyDataSetChanged();
    }

    /** Insert the city to the given index of this adapter. */
    public void insertCity(int index,City city) {
        cities.add(index,city);
        notifyDataSetChanged();
    }

    /** Add the cities to this adapter. */
    public void addCities(Collection<? extends City> collection) {
        if (collection != null) {
            cities.addAll(collection);
            notifyDataSetChanged();
        }
    }

    /** Add the cities to this adapter. */
    public void addCityArray(City... cities) {
        addCities(Arrays.asList(cities));
    }


    /** Remove all the items from this adapter. */
    public void clear() {
        cities.clear();
        notifyDataSetChanged();
    }

    /** Remove the city from this adapter. */
    public void removeCity(City city) {
        cities.remove(city);
        notifyDataSetChanged();
    }

    /** Obtain the city with the given index. */
    public City getCity(int i) {
        return cities.get(i);
    }

    /** Uses the city's hash code as the stable id. */
    @Override
    public long getItemId(int position) {
        return getCity(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }


}
