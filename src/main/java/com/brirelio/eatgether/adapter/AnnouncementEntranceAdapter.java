/*
 * The adapter starts empty and fills itself. setBaseInterface sends one bulletin request with the
 * stored token and, when it succeeds, swaps in the returned list and redraws. Each further call
 * sends another request, and the last successful response sets the list. A card shows only its
 * image and opens AnnouncementActivity on tap, without saying which bulletin was tapped.
 */
package com.brirelio.eatgether.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.AnnouncementActivity;
import com.brirelio.eatgether.apiUtil.controller.NotificationController;
import com.brirelio.eatgether.apiUtil.model.Bulletin;
import com.brirelio.eatgether.apiUtil.model.Bulletins;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ItemAnnouncementEntranceCardV6Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The announcement cards of the explore list's carousel: one image card per bulletin, loaded once
 * the base interface is set. A tap opens the announcement list.
 */
public class AnnouncementEntranceAdapter extends RecyclerView.Adapter<AnnouncementEntranceAdapter.CardViewHolder> {
    /**
     * Filled only from a successful response; its size is the card count.
     */
    private final List<Bulletin> bulletins = new ArrayList<>();

    public void setBaseInterface(BaseInterface baseInterface) {
        // The base interface is used only for its context, to read the token; it is not kept.
        NotificationController.getInstance().getBulletins(PrefConstant.getToken(baseInterface.getContext())).enqueue(new Callback<Bulletins>() {
            @Override
            public void onResponse(Call<Bulletins> call, Response<Bulletins> response) {
                // Any status other than 200, or a null body or list, keeps the cards already
                // shown. An empty list still goes through and clears them.
                if (response.code() != 200 || response.body() == null || response.body().getBulletins() == null) {
                    return;
                }
                // Cleared and refilled, so old bulletins never mix with new ones.
                bulletins.clear();
                bulletins.addAll(response.body().getBulletins());
                // The whole set is redrawn because the new list can differ from the old one in any
                // way.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Bulletins> call, Throwable t) {
                // A failed request is only logged, and the list stays as it was.
                LogHandler.LogE("getBulletins", t);
            }
        });
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemAnnouncementEntranceCardV6Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // StringFormatHandler turns the bulletin's file name into the image address that Glide
        // loads.
        Glide.with(holder.binding.ivPhoto)
                .load(StringFormatHandler.combinationAnnouncementImage(bulletins.get(position).getFilename()))
                .into(holder.binding.ivPhoto);
        // The intent has no extras, so every card opens the same announcement list.
        holder.binding.getRoot().setOnClickListener(v ->
                v.getContext().startActivity(new Intent(v.getContext(), AnnouncementActivity.class)));
    }

    @Override
    public int getItemCount() {
        return bulletins.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ItemAnnouncementEntranceCardV6Binding binding;

        CardViewHolder(ItemAnnouncementEntranceCardV6Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
