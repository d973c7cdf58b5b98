/*
 * Builds a RecyclerView list of witness rows, plus special rows: a top spacer of configurable
 * height, two kinds of progress-dot row and a no-connection row. Each row is a ThisItem holding
 * its view type, padding values, a height and, for witness rows, a Witness.Body. onInit,
 * addVipWitness and setNoConnectView each rebuild itemList from scratch and call
 * notifyDataSetChanged, and idRecord remembers which member IDs were added so repeats are dropped.
 * Progress-dot rows call the AdapterListener when they are bound, so a row scrolling into view is
 * what triggers onRefresh or onNextPage. Padding and heights pass through PixelTransfer.getPixel
 * before being applied to views.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Witness;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.databinding.ItemUserRowWitnessBinding;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.HashSet;

public class WitnessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  //interface
  public interface AdapterListener {
    /**
     * Called when a ITEM_PROCESS_NEXT row is bound.
     */
    void onNextPage();

    /**
     * Called when a ITEM_PROCESS row is bound, as happens after onInit.
     */
    void onRefresh();
  }

  //constant
  static final int ITEM_PROCESS_NEXT = -3;
  /**
   * View-type codes; onCreateViewHolder and onBindViewHolder both switch on them, so a new code
   * must be added in both places.
   */
  static final int ITEM_ZOOM_TOP_FLAG = -2;
  static final int ITEM_NO_CONNECT = -1;
  static final int ITEM_PROCESS = 0;
  static final int ITEM_WITNESS_MESSAGE = 1;

  //Class
  public class ThisItem {

    int itemType;
    /**
     * Padding values are stored unconverted and turned into pixels through pixelTransfer at bind
     * time; they stay 0 unless a setter or the five-argument constructor sets them.
     */
    float pTop = 0;
    float pBottom = 0;
    float pLeft = 0;
    float pRight = 0;
    /**
     * For the spacer row this is its height, converted through getPixel when bound.
     */
    float vHeight = 0;
    boolean isAnimete = false;
    Witness.Body witness = null;

    public ThisItem() {

    }

    public ThisItem(int itemType) {
      this.itemType = itemType;
    }

    public ThisItem(int itemType, float vHeight) {
      this.itemType = itemType;
      this.vHeight = vHeight;
    }

    public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
      this.itemType = itemType;
      this.pTop = pTop;
      this.pBottom = pBottom;
      this.pLeft = pLeft;
      this.pRight = pRight;
    }

    public boolean isAnimete() {
      return isAnimete;
    }

    public void setAnimete(boolean animete) {
      isAnimete = animete;
    }

    public float getvHeight() {
      return vHeight;
    }

    public void setvHeight(float vHeight) {
      this.vHeight = vHeight;
    }

    public int getItemType() {
      return itemType;
    }

    public void setItemType(int itemType) {
      this.itemType = itemType;
    }

    public float getpTop() {
      return pTop;
    }

    public void setpTop(float pTop) {
      this.pTop = pTop;
    }

    public float getpBottom() {
      return pBottom;
    }

    public void setpBottom(float pBottom) {
      this.pBottom = pBottom;
    }

    public float getpLeft() {
      return pLeft;
    }

    public void setpLeft(float pLeft) {
      this.pLeft = pLeft;
    }

    public float getpRight() {
      return pRight;
    }

    public void setpRight(float pRight) {
      this.pRight = pRight;
    }

    public Witness.Body getWitness() {
      return witness;
    }

    public void setWitness(Witness.Body witness) {
      this.witness = witness;
    }

  }


  //----------------View Holder-------------------------
  public class ZoomTopFlagViewHolder extends RecyclerView.ViewHolder {
    View view;
    int mPosition;

    /**
     * Spacer row that pushes the list content down by the height stored in its item.
     */
    public ZoomTopFlagViewHolder(View itemView) {
      super(itemView);
      this.view = itemView;
    }

    public void bindView(final int position) {
      mPosition = position;
      ThisItem item = itemList.get(position);
      view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

      //------------------------------
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      // Layout height is set on every bind because a recycled view may have carried a different
      // height; onInit(56) gives this row a height of getPixel(56).
      lp.height = (int) pixelTransfer.getPixel(item.getvHeight());
      view.setLayoutParams(lp);
      //------------------------------
    }

  }

  /**
   * Row shown in place of the whole list by setNoConnectView, with a fixed icon and two fixed
   * strings.
   */
  public class NoConnectionViewHolder extends RecyclerView.ViewHolder {
    View view;
    ImageView ivIcon;
    TextView tvTitle, tvSubTitle;
    Button btnConfirm;

    public NoConnectionViewHolder(View itemView) {
      super(itemView);
      this.view = itemView;
      ivIcon = itemView.findViewById(R.id.ivIcon);
      tvTitle = itemView.findViewById(R.id.tvTitle);
      tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
      btnConfirm = itemView.findViewById(R.id.btnConfirm);
    }

    public void bindView(final int position) {
      ThisItem item = itemList.get(position);
      view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
      view.setMinimumHeight((int) item.getvHeight());

      ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
      tvTitle.setText(R.string.txt_server_to_busy_1);
      tvSubTitle.setText(R.string.txt_server_to_busy_2);
    }

  }


  //--------------------------------------------------------

  public abstract class baseProgressDotViewHolder extends RecyclerView.ViewHolder {
    View view;
    int mPosition;

    baseProgressDotViewHolder(View itemView) {
      super(itemView);
      this.view = itemView;
    }

    void bindView(final int position) {
      mPosition = position;
      ThisItem item = itemList.get(position);
      view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
        , (int) pixelTransfer.getPixel(item.getpTop())
        , (int) pixelTransfer.getPixel(item.getpRight())
        , (int) pixelTransfer.getPixel(item.getpBottom()));
      onCall();
    }

    abstract void onCall();
  }

  public class ProgressDotNextViewHolder extends baseProgressDotViewHolder {

    ProgressDotNextViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Requests the next page; nothing happens if no listener is set.
     */
    void onCall() {
      if (listener != null) {
        listener.onNextPage();
      }
    }

  }

  public class ProgressDotViewHolder extends baseProgressDotViewHolder {

    ProgressDotViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Requests a refresh; nothing happens if no listener is set.
     */
    void onCall() {
      if (listener != null) {
        listener.onRefresh();
      }
    }
  }

  public class WitnessViewHolder extends RecyclerView.ViewHolder {
    private ItemUserRowWitnessBinding binding;

    WitnessViewHolder(ItemUserRowWitnessBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bindView(final int position) {
      // The item is read with getAbsoluteAdapterPosition rather than the position argument.
      ThisItem item = itemList.get(getAbsoluteAdapterPosition());
      binding.getRoot().setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
      // The position is looked up again at click time, and NO_POSITION is skipped, because the row
      // may have been removed or moved since it was bound.
      binding.vTop.setOnClickListener(v -> {
        int pos = getAbsoluteAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        IntentHelper.gotoProfileActivity(v.getContext(), itemList.get(pos).getWitness().getMemberID());
      });
      binding.tvName.setText(itemList.get(getAbsoluteAdapterPosition()).getWitness().getNickName());
      // The alias is shown with an "@" prefix.
      binding.tvAliasID.setText("@" + itemList.get(getAbsoluteAdapterPosition()).getWitness().getAliasID());
      binding.tvMessage.setText(itemList.get(getAbsoluteAdapterPosition()).getWitness().getCopywriting().trim());

      // Cancels any image load still pending from an earlier binding of this recycled view, so an
      // old avatar cannot land on the new row, then shows the default icon.
      Glide.with(binding.ivPhoto).clear(binding.ivPhoto);
      binding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
      // With an empty avatar URL the default icon set above stays in place and no load is started.
      if (itemList.get(getAbsoluteAdapterPosition()).getWitness().getAvatarUrl().isEmpty()) return;
      // Loads the avatar as a bitmap with a cross-fade, showing the default icon while loading.
      Glide.with(binding.ivPhoto).asBitmap()
        .placeholder(R.drawable.icon_user_default_v7)
        .load(itemList.get(getAbsoluteAdapterPosition()).getWitness().getAvatarUrl())
        .transition(BitmapTransitionOptions.withCrossFade())
        .into(binding.ivPhoto);
    }

  }

  //-------------Class-----------------------
  RangeRemoveSupport<ThisItem> itemList;
  DisplayMetrics metrics;
  PixelTransfer pixelTransfer;
  AdapterListener listener;

  /**
   * Member IDs already present as witness rows; used by addVipWitness to skip duplicates.
   */
  HashSet<String> idRecord;

  /**
   * pixelTransfer is built from the context here and used by every holder's bindView.
   */
  public WitnessListAdapter(Context ctx) {
    this.metrics = ctx.getResources().getDisplayMetrics();
    this.pixelTransfer = new PixelTransfer(ctx);
    this.itemList = new RangeRemoveSupport<>();
    this.idRecord = new HashSet<>();
    this.listener = null;
  }

  public void setListener(AdapterListener l) {
    listener = l;
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    try {
      // Stops any animation still running on a view that leaves the window; exceptions are
      // ignored.
      holder.itemView.clearAnimation();
    } catch (Exception ex) {
    }
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
  }

  /**
   * Resets the list to a spacer of the given height and a progress-dot row; binding that row calls
   * onRefresh, so the first layout starts loading.
   */
  public void onInit(int zoomTopHWdp) {
    itemList.clear();
    idRecord.clear();
    //add zoom
    ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
    flagItem.setvHeight(zoomTopHWdp);
    itemList.add(flagItem);
    //add progress dot
    itemList.add(new ThisItem(ITEM_PROCESS));
    notifyDataSetChanged();
  }

  /**
   * Replaces the whole list with the spacer followed by one row per witness, in list order, with
   * left and right padding of 20 before conversion and none at top or bottom.
   */
  public void addVipWitness(int zoomTopHWdp, ArrayList<Witness.Body> list) {
    try {
      // idRecord is cleared together with itemList, so duplicates are only detected within this
      // one call.
      itemList.clear();
      idRecord.clear();
      //add zoom
      ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
      flagItem.setvHeight(zoomTopHWdp);
      itemList.add(flagItem);
      //add
      if (list != null) {
        for (Witness.Body data : list) {
          ThisItem item = new ThisItem();
          item.setpLeft(20);
          item.setpRight(20);
          item.setItemType(ITEM_WITNESS_MESSAGE);
          item.setWitness(data);
          // Only the first body for a given member ID is kept; for two bodies with ID "a", the
          // second is dropped.
          if (!idRecord.contains(data.getMemberID())) {
            itemList.add(item);
            idRecord.add(data.getMemberID());
          }
        }
      }
      notifyDataSetChanged();
    } catch (Exception ex) {
      LogHandler.LogE("addData", ex);
    }
  }


  /**
   * Replaces every row, the spacer included, with a single no-connection row.
   */
  public void setNoConnectView() {
    itemList.clear();
    itemList.add(new ThisItem(ITEM_NO_CONNECT));
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The stored type drives holder creation, so each row's view type always matches its item.
    return itemList.get(position).getItemType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ITEM_ZOOM_TOP_FLAG:
        return new ZoomTopFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
      case ITEM_PROCESS:
        return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
      case ITEM_PROCESS_NEXT:
        return new ProgressDotNextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
      case ITEM_WITNESS_MESSAGE:
        return new WitnessViewHolder(ItemUserRowWitnessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      case ITEM_NO_CONNECT:
        return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
    }
    // Reached only for a code none of the cases handle.
    return null;
  }


  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    try {
      // Each branch casts the holder to the class created for its type and returns; a failed cast
      // or any bind error is caught below and passed to LogHandler.LogE.
      ThisItem item = itemList.get(position);
      int iType = item.getItemType();

      if (iType == ITEM_PROCESS_NEXT) {
        ProgressDotNextViewHolder vh = (ProgressDotNextViewHolder) holder;
        vh.bindView(position);
        return;
      }

      if (iType == ITEM_ZOOM_TOP_FLAG) {
        ZoomTopFlagViewHolder vh = (ZoomTopFlagViewHolder) holder;
        vh.bindView(position);
        return;
      }


      //--------------
      if (iType == ITEM_NO_CONNECT) {
        NoConnectionViewHolder vh = (NoConnectionViewHolder) holder;
        vh.bindView(position);
        return;
      }


      if (iType == ITEM_PROCESS) {
        ProgressDotViewHolder vh = (ProgressDotViewHolder) holder;
        vh.bindView(position);
        return;
      }

      if (iType == ITEM_WITNESS_MESSAGE) {
        WitnessViewHolder vh = (WitnessViewHolder) holder;
        vh.bindView(position);
        return;
      }


    } catch (Exception ex) {
      LogHandler.LogE("onBindViewHolder", ex);
    }
  }
}
