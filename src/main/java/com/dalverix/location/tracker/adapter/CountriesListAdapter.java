package com.dalverix.location.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalverix.location.tracker.R;

import java.util.Locale;

/**
 * Adapter for a list of "<dialling code>,<ISO country code>" strings. Each row shows the raw entry
 * followed by the country's display name.
 */
public class CountriesListAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] values;

    public CountriesListAdapter(Context context, String[] values) {
        super(context, R.layout.country_list_item, values);
        this.context = context;
        this.values = values;
    }

    /**
     * Resolves a region code to its display name in the device's default locale, trimmed. For
     * example, "DE" gives "Germany" on an English device.
     */
    private String getCountryName(String countryCode){

        Locale loc = new Locale("", countryCode);
        String country = loc.getDisplayCountry();

        return country.trim();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.country_list_item, parent, false);

        TextView txtViewCountryName = row.findViewById(R.id.txtViewCountryName);

        // entries are stored as "<dialling code>,<ISO country code>"
        String[] parts = values[position].split(",");
        // An entry without a comma throws ArrayIndexOutOfBoundsException at parts[1]. For example,
        // "49,DE" displays as "49,DE - Germany".
        txtViewCountryName.setText(values[position] + " - " +getCountryName(parts[1]).trim());

        return row;
    }
}
