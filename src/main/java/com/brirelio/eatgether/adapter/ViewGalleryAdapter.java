/*
 * Shows a fixed run of four hint pages in a RecyclerView, one view type per page, each inflated
 * from its own view binding. The constructor fills itemList once with the type codes in order, so
 * position n always holds type n. getItemViewType reads that code back, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts the holder to it and calls its bindView. Only
 * the fourth page wires a button, and its tap is forwarded to the listener given through
 * setListener.
 */
package com.brirelio.eatgether.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.databinding.ViewHintAfterSignup1Binding;
import com.brirelio.eatgether.databinding.ViewHintAfterSignup2Binding;
import com.brirelio.eatgether.databinding.ViewHintAfterSignup3Binding;
import com.brirelio.eatgether.databinding.ViewHintAfterSignup4Binding;
import com.brirelio.eatgether.util.LogHandler;

import java.util.ArrayList;

public class ViewGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View-type codes, also used as the item type stored in each ThisItem; since they are added in
   * order, ITEM_VIEW_1 sits at position 0 up to ITEM_VIEW_4 at position 3.
   */
  static final int ITEM_VIEW_1 = 0;
  static final int ITEM_VIEW_2 = 1;
  static final int ITEM_VIEW_3 = 2;
  static final int ITEM_VIEW_4 = 3;

  //interface
  public interface AdapterListener {
    /**
     * Called when the next button on the fourth hint page is tapped.
     */
    void onNext();
  }

  /**
   * Per-row record whose only data is the view type that getItemViewType returns for its position.
   */
  public class ThisItem {
    int itemType;

    public ThisItem() {
    }

    public ThisItem(int itemType) {
      this.itemType = itemType;
    }

    public int getItemType() {
      return itemType;
    }

    public void setItemType(int itemType) {
      this.itemType = itemType;
    }
  }

  ArrayList<ThisItem> itemList;
  AdapterListener listener;

  public ViewGalleryAdapter() {
    itemList = new ArrayList<>();
    listener = null;

    itemList.clear();
    // Four pages in fixed order, so getItemCount is always 4 for this adapter.
    itemList.add(new ThisItem(ITEM_VIEW_1));
    itemList.add(new ThisItem(ITEM_VIEW_2));
    itemList.add(new ThisItem(ITEM_VIEW_3));
    itemList.add(new ThisItem(ITEM_VIEW_4));
    notifyDataSetChanged();
  }

  public void setListener(AdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // For example, position 3 yields ITEM_VIEW_4, which makes onCreateViewHolder build a
    // Hint4ViewHolder for that row.
    return itemList.get(position).getItemType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ITEM_VIEW_1:
        return new Hint1ViewHolder(ViewHintAfterSignup1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      case ITEM_VIEW_2:
        return new Hint2ViewHolder(ViewHintAfterSignup2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      case ITEM_VIEW_3:
        return new Hint3ViewHolder(ViewHintAfterSignup3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      case ITEM_VIEW_4:
        return new Hint4ViewHolder(ViewHintAfterSignup4Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    // Reached only for a code other than the four constants; the constructor never stores such a
    // code.
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The type is read again from itemList and the holder is cast to its class; a mismatch throws
    // ClassCastException, which the catch passes to LogHandler.LogE instead of letting it escape.
    try {
      int iType = itemList.get(position).getItemType();
      if (iType == ITEM_VIEW_1) {
        Hint1ViewHolder vh = (Hint1ViewHolder) holder;
        vh.bindView(position);
        return;
      }
      if (iType == ITEM_VIEW_2) {
        Hint2ViewHolder vh = (Hint2ViewHolder) holder;
        vh.bindView(position);
        return;
      }
      if (iType == ITEM_VIEW_3) {
        Hint3ViewHolder vh = (Hint3ViewHolder) holder;
        vh.bindView(position);
        return;
      }
      if (iType == ITEM_VIEW_4) {
        Hint4ViewHolder vh = (Hint4ViewHolder) holder;
        vh.bindView(position);
        return;
      }
    } catch (Exception ex) {
      LogHandler.LogE("onBindViewHolder", ex);
    }
  }


  public class Hint4ViewHolder extends RecyclerView.ViewHolder {
    ViewHintAfterSignup4Binding binding;

    Hint4ViewHolder(ViewHintAfterSignup4Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bindView(int position) {
      LogHandler.LogE("ViewGalleryAdapter", "Hint4ViewHolder");
      // The listener field is read when the tap happens, not when the view is bound, so
      // setListener only has to be called before the user taps; any exception from the callback is
      // logged.
      binding.btnNext.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          try {
            listener.onNext();
          } catch (Exception ex) {
            LogHandler.LogE("onNext", ex);
          }

        }
      });
    }

  }


  public class Hint3ViewHolder extends RecyclerView.ViewHolder {
    ViewHintAfterSignup3Binding binding;

    Hint3ViewHolder(ViewHintAfterSignup3Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * This page and the first two only log on bind; what they show comes entirely from their
     * layouts.
     */
    void bindView(int position) {
      LogHandler.LogE("ViewGalleryAdapter", "Hint3ViewHolder");
    }

  }

  public class Hint2ViewHolder extends RecyclerView.ViewHolder {
    ViewHintAfterSignup2Binding binding;

    Hint2ViewHolder(ViewHintAfterSignup2Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bindView(int position) {
      LogHandler.LogE("ViewGalleryAdapter", "Hint2ViewHolder");
    }

  }


  public class Hint1ViewHolder extends RecyclerView.ViewHolder {
    ViewHintAfterSignup1Binding binding;

    Hint1ViewHolder(ViewHintAfterSignup1Binding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bindView(int position) {
      LogHandler.LogE("ViewGalleryAdapter", "Hint1ViewHolder");
    }

  }

}
