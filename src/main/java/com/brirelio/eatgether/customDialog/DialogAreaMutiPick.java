/*
 * Turns the area picker into a selector of one country and up to maxNum of its cities, and reports
 * both through Listener on confirm. init builds a tag for each country, then the current country's
 * city tags, and re-highlights the initial city IDs once those tags exist. Tapping a country
 * rebuilds the city tags and clears the city selection. Tapping a city toggles it in
 * selectCityIDs. setInitCityID and the base setInitCountryID affect init only when called before
 * initDialog.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Countries;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;

public class DialogAreaMutiPick extends DialogAreaPick {

    int maxNum = 1;
    boolean isCityRequire = false;
    /**
     * Holds the chosen city IDs. setInitCityID replaces it with the caller's own set, so that set
     * is the one changed by taps and handed back in onClose.
     */
    HashSet<String> selectCityIDs = new HashSet<>();

    private Listener listener = null;

    public interface Listener {
        void onClose(String selectCountryID, HashSet<String> selectCityIDs);
    }

    public DialogAreaMutiPick(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setInitCityID(HashSet<String> initCityIDs) {
        this.selectCityIDs = initCityIDs;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setCityRequire(boolean cityRequire) {
        isCityRequire = cityRequire;
    }

    @Override
    public void updateSelectCountryStatus(String key) {
        if(!key.isEmpty()) {
            if(countryViewCache.containsKey(selectCountryID)) {
                countryViewCache.get(selectCountryID).getRoot().setTextColor(countryViewCache.get(selectCountryID).getRoot().getContext().getColor(R.color.ci_color_gray));
                countryViewCache.get(selectCountryID).getRoot().setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            }

            if(countryViewCache.containsKey(key)) {
                countryViewCache.get(key).getRoot().setTextColor(countryViewCache.get(key).getRoot().getContext().getColor(R.color.ci_color_white));
                countryViewCache.get(key).getRoot().setBackgroundResource(R.drawable.capsule_button_black_25dp);
                selectCountryID = key;
            }
        }
    }

    @Override
    public void updateSelectCityStatus(String key) {
        if(key.isEmpty())
            return;
        LogHandler.LogE("setInitCityID","updateSelectCityStatus : " + key);
        if(selectCityIDs.contains(key)) {
            LogHandler.LogE("setInitCityID","selectCityIDs.contains(key) : " + selectCityIDs.contains(key));
            if(cityViewCache.containsKey(key)) {
                cityViewCache.get(key).getRoot().setTextColor(cityViewCache.get(key).getRoot().getContext().getColor(R.color.ci_color_gray));
                cityViewCache.get(key).getRoot().setBackgroundResource(R.drawable.capsule_button_thin_gray_25dp);
            }
            selectCityIDs.remove(key);
        }else {
            LogHandler.LogE("setInitCityID","selectCityIDs.contains(key) : " + selectCityIDs.contains(key));
            if(selectCityIDs.size() == maxNum) {
                Toast.makeText(binding.getRoot().getContext(), binding.getRoot().getContext().getResources().getString(R.string.txt_how_maximum, ("" + maxNum)),Toast.LENGTH_SHORT).show();
            }else {
                LogHandler.LogE("setInitCityID","maxNum : " + maxNum);
                LogHandler.LogE("setInitCityID","selectCityIDs.size() : " + selectCityIDs.size());
                if(cityViewCache.containsKey(key)) {
                    cityViewCache.get(key).getRoot().setTextColor(cityViewCache.get(key).getRoot().getContext().getColor(R.color.ci_color_white));
                    cityViewCache.get(key).getRoot().setBackgroundResource(R.drawable.capsule_button_black_25dp);
                }
                selectCityIDs.add(key);
            }
        }
    }

    /**
     * Only highlights a key that is already in selectCityIDs and never changes the set, so it can
     * repaint the initial selection after changeCity has created the tags. Any failure is ignored.
     */
    public void initCityStatus(String key) {
    	try {
            LogHandler.LogE("initCityStatus","key : " + key);
            if(key.isEmpty())
                return;
            if(selectCityIDs.contains(key)) {
                if(cityViewCache.containsKey(key)) {
                    cityViewCache.get(key).getRoot().setTextColor(cityViewCache.get(key).getRoot().getContext().getColor(R.color.ci_color_white));
                    cityViewCache.get(key).getRoot().setBackgroundResource(R.drawable.capsule_button_black_25dp);
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void init(Context context) {
        for(Countries.Country country : countries.getCountries()) {
            countryViewCache.put(country.id, onAddTag(context, false, binding.vFlexboxCountry, country.id, country.name, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        updateSelectCountryStatus(country.id);
                        for (Object cityID : cityViewCache.keySet()) {
                            cityViewCache.get(cityID).getRoot().setVisibility(View.GONE);
                        }
                        // changeCity runs right here on the calling thread, because Single.just
                        // receives its finished boolean. The chain only delivers that result to
                        // the main thread, where the city selection is cleared because it belonged
                        // to the previous country.
                        Single.just(changeCity(view.getContext(), selectCountryID))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    selectCityIDs.clear();
                                });
                    } catch (Exception e) {
                    }
                }
            }));
        }

        // Highlights the initial country. With the default empty ID nothing is selected, and
        // changeCity finds no cities and returns false, which leaves the city grid empty.
        updateSelectCountryStatus(selectCountryID);
        Single.just(changeCity(context, selectCountryID))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        // Repaints each initial city ID only after changeCity has filled
                        // cityViewCache for the selected country. IDs with no tag there stay in
                        // the set but are not shown.
                        for (Object cityID : selectCityIDs) {
                            initCityStatus(cityID.toString());
                        }
                    } catch (Exception e) {
                        LogHandler.LogE("updateSelectCityStatus", e);
                    }
                });
    }

    @Override
    public void onConfirm() {
        if(selectCountryID.isEmpty() || (isCityRequire && selectCityIDs.isEmpty()))
            return;
        if(listener != null)
            listener.onClose(selectCountryID, selectCityIDs);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
