/*
 * Provides the shared machinery of a full-screen country and city picker. The constructor inflates
 * the view binding, wires the close and confirm buttons, and loads the country list plus the city
 * lists for the TW, HK and JP codes from raw resources. Subclasses set selection behaviour through
 * the four abstract methods and use onAddTag and changeCity to fill the two flexbox grids.
 * initDialog sets the title, calls the subclass init and only then creates the Dialog. Until
 * initDialog runs, dialog is null, and show, dismiss, isShowing and the close button cannot be
 * used.
 */
package com.brirelio.eatgether.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Cities;
import com.brirelio.eatgether.apiUtil.model.Countries;
import com.brirelio.eatgether.databinding.ItemAreaPickBtnBinding;
import com.brirelio.eatgether.databinding.ViewAreaPickBinding;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.RawResHandler;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public abstract class DialogAreaPick implements DialogInterface.OnDismissListener {

    public Dialog dialog;
    String title = "";
    int subVisibility = View.GONE;
    /**
     * Empty until setInitCountryID or a subclass selection sets it. While it is empty,
     * CityMapping.get finds no cities for it.
     */
    String selectCountryID = "";

    /**
     * Map an area ID to its tag binding so subclasses can restyle tags by ID. changeCity adds to
     * cityViewCache without clearing it, so IDs from earlier countries keep entries for views no
     * longer in the grid.
     */
    HashMap<String, ItemAreaPickBtnBinding> countryViewCache = new HashMap<>();
    HashMap<String, ItemAreaPickBtnBinding> cityViewCache = new HashMap<>();

    ViewAreaPickBinding binding;
    Countries countries;
    CityMapping cityMapping;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInitCountryID(String initCountryID) {
        this.selectCountryID = initCountryID;
    }

    public DialogAreaPick(Context context) {
        binding = ViewAreaPickBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.btnConfirm.setOnClickListener(view -> onConfirm());

        countries = RawResHandler.getCountries(context);
        cityMapping = new CityMapping();
        cityMapping.setTW(RawResHandler.getCities(context, "TW"));
        cityMapping.setHK(RawResHandler.getCities(context, "HK"));
        cityMapping.setJP(RawResHandler.getCities(context, "JP"));
    }

    public abstract void updateSelectCityStatus(String key);
    public abstract void updateSelectCountryStatus(String key);
    public abstract void init(Context context);
    public abstract void onConfirm();

    /**
     * Inflates one tag button labelled value and appends it to the given flexbox. A 30 percent
     * flex basis fits three tags per row, and the height comes from PixelTransfer for 35.
     * wrapBefore forces the tag onto a new row. key is not used here; callers store the returned
     * binding under it.
     */
    protected ItemAreaPickBtnBinding onAddTag(Context context, boolean wrapBefore, FlexboxLayout vFlexboxLayout, String key, String value, View.OnClickListener clickListener) {
        ItemAreaPickBtnBinding btnBinding = ItemAreaPickBtnBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        btnBinding.btnNext.setText(value);
        btnBinding.getRoot().setOnClickListener(clickListener);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, PixelTransfer.getInstance(btnBinding.getRoot().getContext()).getPixel(35));
        params.setFlexBasisPercent(0.3f);
        params.setWrapBefore(wrapBefore);
        btnBinding.getRoot().setLayoutParams(params);

        vFlexboxLayout.addView(btnBinding.getRoot());
        return btnBinding;
    }

    protected boolean changeCity(Context context, String countryID) {
        // An unknown code, including the empty string, yields null and returns false before the
        // grid is touched, so the previous cities stay on screen.
        Cities city = cityMapping.get(countryID);
        if(city == null) {
            return false;
        }
        binding.vFlexboxCity.removeAllViews();

        for(Cities.City item : city.getCities()) {
            // wrapBefore is true when the grid already holds a positive multiple of three
            // children, so new rows start at the 4th, 7th and later tags. With 7 cities the rows
            // hold 3, 3 and 1.
            cityViewCache.put(item.id, onAddTag(context,
                    binding.vFlexboxCity.getChildCount() > 0 && binding.vFlexboxCity.getChildCount() % 3 == 0 ? true : false,
                    binding.vFlexboxCity,
                    item.id,
                    item.name,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            try {
                                updateSelectCityStatus(item.id);
                            } catch (Exception e) {
                            }
                        }
                    }));
        }

        // pad the last row with empty cells so every row holds three items
        while (binding.vFlexboxCity.getChildCount() % 3 != 0) {
            // Each filler gets the same basis and height as a tag, so tags in the last row keep
            // their width. With 7 cities two fillers make 9 cells; with 6 cities none are added.
            RelativeLayout relativeLayout = new RelativeLayout(binding.getRoot().getContext());
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, PixelTransfer.getInstance(binding.getRoot().getContext()).getPixel(35));
            params.setFlexBasisPercent(0.3f);
            params.setWrapBefore(false);
            relativeLayout.setLayoutParams(params);
            binding.vFlexboxCity.addView(relativeLayout);
        }
        return true;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View findView(int id) {
        // Searches the dialog window, so it works only after initDialog has created the dialog and
        // set its content.
        return getDialog().getWindow().findViewById(id);
    }

    public class InitDialog {

        /**
         * Private, so only initDialog creates it. The constructor builds and configures the outer
         * dialog, and the instance itself carries no state.
         */
        private InitDialog(Context context) {

            DialogAreaPick.this.dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    // Stretching the window to match the parent in both directions on creation
                    // makes the picker cover the whole screen.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    getWindow().setAttributes(params);

                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                }
            });

            // Routes every dismissal to this object's onDismiss, which subclasses override.
            dialog.setOnDismissListener(DialogAreaPick.this);
            dialog.setContentView(binding.getRoot());
            // Lets the back key close the dialog, which goes through onDismiss without onConfirm.
            dialog.setCancelable(true);
        }
    }

    public InitDialog initDialog(Context context) {
        // The title is read here, so setTitle must be called before initDialog for it to appear.
        binding.tvTitle.setText(getTitle());
        init(context);
        return new InitDialog(context);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public class CityMapping {

        /**
         * SerializedName gives Gson the JSON keys. Here the fields are filled through the setters
         * with lists from RawResHandler.
         */
        @SerializedName("TW")
        public Cities TW;
        @SerializedName("HK")
        public Cities HK;
        @SerializedName("JP")
        public Cities JP;

        public Cities get(String key) {
            // Switching on a String throws NullPointerException for a null key. Any code other
            // than JP, TW or HK returns null.
            switch (key) {
                case "JP":
                    return JP;
                case "TW":
                    return TW;
                case "HK":
                    return HK;
                default:
                    return null;
            }
        }

        public Cities getTW() {
            return TW;
        }

        public void setTW(Cities TW) {
            this.TW = TW;
        }

        public Cities getHK() {
            return HK;
        }

        public void setHK(Cities HK) {
            this.HK = HK;
        }

        public Cities getJP() {
            return JP;
        }

        public void setJP(Cities JP) {
            this.JP = JP;
        }
    }
}
