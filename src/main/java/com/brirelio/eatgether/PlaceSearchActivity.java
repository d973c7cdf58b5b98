/*
 * Lets the user search for a place by keyword and returns the chosen result to the caller. A
 * search runs only on the keyboard's search or done action; typing alone does nothing. The keyword
 * goes to the location API on an io thread, and the response is handled on the main thread. A 200
 * response fills the RowTextAdapter list, and a 404 or a parsing error leaves it empty. Tapping a
 * row puts the place into the result intent and finishes. Each new search first clears the
 * disposable, so an older request's response is not delivered after it.
 */
package com.brirelio.eatgether;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirelio.eatgether.adapter.Model.PlaceSearchResult;
import com.brirelio.eatgether.adapter.RowTextAdapter;
import com.brirelio.eatgether.apiUtil.controller.LocationController;
import com.brirelio.eatgether.apiUtil.model.Places;
import com.brirelio.eatgether.databinding.ViewPlaceSearchBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PlaceSearchActivity extends AppCompatActivity
        implements RowTextAdapter.AdapterListener, RowTextAdapter.PlaceSearchListener, TextWatcher, TextView.OnEditorActionListener {

    private InputMethodManager imm;
    private ViewPlaceSearchBinding binding;

    /**
     * Extra key that carries the whole chosen PlaceSearchResult. Name, Address and PlaceId are
     * also sent as separate extras.
     */
    public static final String resultKey = "PlaceSearchActivity";

    private RowTextAdapter adapter;
    /**
     * Holds only the current search request. It is cleared on each new search and disposed in
     * onDestroy.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ViewPlaceSearchBinding.inflate(getLayoutInflater());

        // Edge-to-edge is enabled before super.onCreate. The bars use a mostly opaque white scrim
        // in light mode and a half-transparent dark grey scrim in dark mode.
        EdgeToEdge.enable(this
                , SystemBarStyle.auto(
                        Color.argb(0xe6, 0xff, 0xff, 0xff)
                        , Color.argb(0x80, 0x1b, 0x1b, 0x1b))
                , SystemBarStyle.auto(
                        Color.argb(0xe6, 0xff, 0xff, 0xff)
                        , Color.argb(0x80, 0x1b, 0x1b, 0x1b))
        );

        super.onCreate(savedInstanceState);

        setLayout();
        onFixImmersiveUIIssue();
        setAction();
        setInitValue(getIntent());
    }

    protected void setLayout() {
        setContentView(binding.getRoot());
        imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        binding.etSearch.addTextChangedListener(this);
        binding.etSearch.setOnEditorActionListener(this);

        SDK_N_MRI_Handler.onEditTextCantInput(this, binding.getRoot(), binding.etSearch, 1);

        adapter = new RowTextAdapter(this);
        adapter.setListener(this);
        adapter.setPlaceSearchListener(this);

        // Vertical scrolling is always allowed, so long result lists can be scrolled.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PlaceSearchActivity.this) {
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(mLayoutManager);
        binding.rvList.setAdapter(adapter);
    }

    protected void setAction() {
        binding.vReturn.setOnClickListener(v -> finish());
    }

    /**
     * No initial values are read from the intent.
     */
    protected void setInitValue(Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    protected void onFixImmersiveUIIssue() {
        // Pads the root view by the system bars and cutout. For example, a 24 px status bar gives
        // a top padding of 24 px, so content does not sit under it.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().getRootView(), (v, windowInsets) -> {
            Insets keyboardInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(keyboardInsets.left, keyboardInsets.top, keyboardInsets.right, keyboardInsets.bottom);
            //以系統列與瀏海的insets設好padding後，回饋給系統已經消耗掉了，不再往下傳遞
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public int getLastPosition() {
        // Returns -1 when no row is fully visible.
        return ((LinearLayoutManager) binding.rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    @Override
    public void zap() {
    }

    @Override
    public void onClickItem(PlaceSearchResult row) {
        Intent resultIntent = new Intent();
        // The result is sent with RESULT_OK only from here, so any other way of closing leaves no
        // data.
        resultIntent.putExtra(resultKey, row);

        resultIntent.putExtra("Name", row.getName());
        resultIntent.putExtra("Address", row.getAddress());
        resultIntent.putExtra("PlaceId", row.getPlaceId());

        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogHandler.LogE("onEditorAction", "actionId : " + actionId);

        try {
            // Search and done both start the query. The method always returns true, so every
            // editor action, including others, is treated as handled.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                case EditorInfo.IME_ACTION_DONE:
                    try {
                        onRequestPlaceAddress(binding.etSearch.getText().toString().trim());
                        // The keyboard is hidden after the request starts. Failures in either step
                        // are ignored.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                    }
                    break;
            }

        } catch (Exception e) {
        }

        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void onRequestPlaceAddress(String keyword) {
        // Clearing disposes any pending request so its response cannot overwrite the new one.
        // Cleaning the adapter empties the list while the new query runs.
        disposable.clear();
        adapter.clean();
        // The request sends the platform name, the saved token as a Bearer header, the trimmed
        // keyword and the language code from resources.
        disposable.add(LocationController.getHandler("https://api.dinner-app.example/v4.0/").
                getQueryLocationRx3("android", "Bearer " + PrefConstant.getToken(PlaceSearchActivity.this), keyword, getResources().getString(R.string.language_iso_639))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                })
                .doOnError(e -> {
                })
                .doFinally(() -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    try {
                        LogHandler.LogE("getQueryLocation", response);
                    } catch (Exception e) {
                    }

                    try {

                        // Status codes other than 200 and 404 do nothing, so the list stays as
                        // cleaned above.
                        switch (response.code()) {
                            case HttpsURLConnection.HTTP_OK:
                                List<PlaceSearchResult> list = ((Places) (response.body())).onIteratorPlaces();
                                // The list is copied into an array to match the varargs of
                                // onResponsePlaceAddress. For example, three places become an
                                // array of length 3.
                                PlaceSearchResult[] arr = new PlaceSearchResult[list.size()];
                                list.toArray(arr);
                                onResponsePlaceAddress(arr);
                                break;
                            case HttpsURLConnection.HTTP_NOT_FOUND:
                                onResponsePlaceAddress();
                                break;
                        }

                    } catch (Exception e) {
                        // A missing body or a parsing failure shows an empty list instead of
                        // partial results.
                        onResponsePlaceAddress();
                    }
                }, e -> LogHandler.LogE("getQueryLocation", e.toString()))
        );
    }

    /**
     * Called with no arguments, results is a zero-length array, which shows an empty list.
     */
    private void onResponsePlaceAddress(PlaceSearchResult... results) {
        try {
            adapter.showAddressList(results);
        } catch (Exception e) {
        }
    }

}
