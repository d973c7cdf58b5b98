package com.brirelio.eatgether.superclass;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirelio.eatgether.adapter.WitnessListAdapter;
import com.brirelio.eatgether.databinding.ViewWitnessListBinding;
import com.brirelio.eatgether.util.PixelTransfer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Member witness list. The base owns the layout, the adapter and the request container;
 * subclasses set the title in setUI and load the witnesses in onRefresh, which the adapter calls
 * when its loading row is first shown.
 */
public abstract class BaseWitnessListActivity extends Hilt_BaseWitnessListActivity implements WitnessListAdapter.AdapterListener {

    protected ViewWitnessListBinding binding;
    protected WitnessListAdapter adapter;
    protected final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setLayout() {
        binding = ViewWitnessListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUI();
    }

    public void setUI() {
        adapter = new WitnessListAdapter(this);
        adapter.setListener(this);
        binding.rvContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContainer.setAdapter(adapter);
        adapter.onInit(PixelTransfer.getInstance(this).getPixel(10));
    }

    @Override
    protected void setAction() {
        binding.ivBtnClose.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped so no response reaches the adapter after the screen is gone.
        disposable.clear();
        super.onDestroy();
    }
}
