package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Countries;
import com.brirelio.eatgether.databinding.ItemAreaPickBtnBinding;

import java.util.HashMap;

/**
 * Area picker for one country and one of its cities. Tapping another country clears the city.
 * The listener gets both ids when the dialog closes, empty ones when nothing was confirmed.
 */
public class DialogAreaSinglePick extends DialogAreaPick {

    String selectCityID = "";
    boolean isConfirmed = false;

    private Listener listener = null;

    public interface Listener {
        void onClose(String selectCountryID, String selectCityID);
    }

    public DialogAreaSinglePick(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setInitCityID(String initCityID) {
        this.selectCityID = initCityID;
    }

    /**
     * Greys the old button of the map and paints the new one black. Empty or uncached keys leave
     * the selection as it was.
     */
    private String paint(HashMap<String, ItemAreaPickBtnBinding> cache, String oldKey, String key) {
        if (key == null || !cache.containsKey(key)) return oldKey;
        if (cache.containsKey(oldKey)) {
            cache.get(oldKey).getRoot().setTextColor(cache.get(oldKey).getRoot().getContext().getColor(R.color.ci_color_gray));
            cache.get(oldKey).getRoot().setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
        }
        cache.get(key).getRoot().setTextColor(cache.get(key).getRoot().getContext().getColor(R.color.ci_color_white));
        cache.get(key).getRoot().setBackgroundResource(R.drawable.capsule_button_black_25dp);
        return key;
    }

    @Override
    public void updateSelectCountryStatus(String key) {
        selectCountryID = paint(countryViewCache, selectCountryID, key);
    }

    @Override
    public void updateSelectCityStatus(String key) {
        selectCityID = paint(cityViewCache, selectCityID, key);
    }

    @Override
    public void init(Context context) {
        for (Countries.Country country : countries.getCountries()) {
            countryViewCache.put(country.id, onAddTag(context, false, binding.vFlexboxCountry, country.id, country.name, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (country.id.equals(selectCountryID)) return;
                    updateSelectCountryStatus(country.id);
                    cityViewCache.clear();
                    selectCityID = "";
                    changeCity(view.getContext(), selectCountryID);
                }
            }));
        }
        // Highlight the initial country, build its cities, then paint the initial city.
        updateSelectCountryStatus(selectCountryID);
        changeCity(context, selectCountryID);
        String initCity = selectCityID;
        selectCityID = "";
        updateSelectCityStatus(initCity);
    }

    /**
     * Needs both a country and a city; otherwise the dialog stays open.
     */
    @Override
    public void onConfirm() {
        if (selectCountryID.isEmpty() || selectCityID.isEmpty()) return;
        isConfirmed = true;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onClose(isConfirmed ? selectCountryID : "", isConfirmed ? selectCityID : "");
        }
    }
}
