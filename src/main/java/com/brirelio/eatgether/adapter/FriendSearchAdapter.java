/*
 * Builds and binds a fixed list of rows for a friend-search sheet: a close bar, a keyword input,
 * the current user's photo and code, an underlined readme line and a confirm button. onInit fills
 * itemList, and onBindViewHolder sends each row to its holder's bindView by type, which pads the
 * view from the row's ThisItem through pixelTransfer. The search holder writes typed text into the
 * shared searchKeyword and turns the confirm button on or off through confirmEnableInterface,
 * which the confirm holder points at itself when it is bound. Confirm passes the trimmed keyword
 * to the listener, and the close row asks the listener to dismiss. baseAdapterInterface should be
 * set before binding, because the animation check and the readme height read from it.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;

public class FriendSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context mContext;
   AdapterListener listener;
   PixelTransfer pixelTransfer;
   Animation animation;
   BaseAdapterInterface baseAdapterInterface;
   DisplayMetrics metrics;
   /**
    * Rows in display order; an adapter position indexes this list directly, and every holder reads
    * its ThisItem from it.
    */
   ArrayList<ThisItem> itemList;

   /**
    * View type ids returned by getItemViewType; both readme types share one layout and holder.
    */
   static final int ITEM_TOP = 0;
   static final int ITEM_SEARCH = 1;
   static final int ITEM_README_1 = 2;
   static final int ITEM_README_2 = 3;
   static final int ITEM_CONFIRM = 4;
   static final int ITEM_MY_SELF = 5;

   public FriendSearchAdapter(Context context) {
      mContext = context;
      metrics = mContext.getResources().getDisplayMetrics();
      pixelTransfer = new PixelTransfer(mContext);
      itemList = new ArrayList<>();
      // One fade-in, stretched to 1000 ms, is shared by every row that setAnimation starts.
      animation = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);
      animation.setDuration(1000);
      imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
   }

   public void setBaseAdapterInterface(BaseAdapterInterface baseAdapterInterface) {
      this.baseAdapterInterface = baseAdapterInterface;
   }

   public void setListener(AdapterListener listener) {
      this.listener = listener;
   }

   /**
    * Fades a row in only when its position is past the last position reported by
    * baseAdapterInterface and its ThisItem has not faded before, so scrolling back or rebinding
    * does not replay it. The flag lives on the row data, not the view, so it survives recycling.
    * Any exception, such as an unset interface or a position outside itemList, is swallowed and
    * the row shows without animation.
    */
   protected void setAnimation(View viewToAnimate, int position) {
      try {
         if(position > baseAdapterInterface.getLastPosition() && !itemList.get(position).isAnimete()) {
            itemList.get(position).setAnimete(true);
            viewToAnimate.startAnimation(animation);
         }
      } catch (Exception e) {}
   }

   @Override
   public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
      try {
         // Stops a fade still running on a view that leaves the window, so the recycled view does
         // not carry it into its next row.
         holder.itemView.clearAnimation();
      } catch (Exception e) {}
   }

   @Override
   public int getItemCount() {
      return itemList.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The type comes from the row data, so onCreateViewHolder and onBindViewHolder pick from the
      // same constant.
      return itemList.get(position).getItemType();
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Each type constant maps to one layout and holder; a value outside the six constants gets
      // no holder.
      switch (viewType) {
         case ITEM_TOP:
            return new CloseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_close, parent, false));

         case ITEM_SEARCH:
            return new SearchInputViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_keyword_input, parent, false));

         case ITEM_README_1:
         case ITEM_README_2:
            return new SubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));

         case ITEM_CONFIRM:
            return new ConfirmViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_next_btn, parent, false));

         case ITEM_MY_SELF:
            return new MySelfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_self_big, parent, false));

         default:
            return null;
      }
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      try {
         int type = itemList.get(position).getItemType();
         // Uses the same type as onCreateViewHolder, so each cast matches the holder built for it;
         // anything thrown while binding is logged instead of reaching RecyclerView.
         if(type == ITEM_TOP) {
            ((CloseViewHolder) holder).bindView(position);
         } else if(type == ITEM_SEARCH) {
            ((SearchInputViewHolder) holder).bindView(position);
         } else if(type == ITEM_README_1 || type == ITEM_README_2) {
            ((SubTitleViewHolder) holder).bindView(position);
         } else if(type == ITEM_CONFIRM) {
            ((ConfirmViewHolder) holder).bindView(position);
         } else if(type == ITEM_MY_SELF) {
            ((MySelfViewHolder) holder).bindView(position);
         }
      } catch (Throwable throwable) {
         LogHandler.LogE("Throwable", throwable);
      }
   }

   public class CloseViewHolder extends RecyclerView.ViewHolder {
      int mPosition;
      View view;
      ImageView ivBtn;

      CloseViewHolder(View v) {
         super(v);
         view = v;
         ivBtn = v.findViewById(R.id.ivBtn);
      }

      void bindView(int position) {
         mPosition = position;
         ThisItem thisItem = itemList.get(position);
         // Padding values stored on ThisItem are run through pixelTransfer.getPixel before use;
         // the top row gets none in onInit, so all four stay 0.
         view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
               (int) pixelTransfer.getPixel(thisItem.getpTop()),
               (int) pixelTransfer.getPixel(thisItem.getpRight()),
               (int) pixelTransfer.getPixel(thisItem.getpBottom()));
         ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // With no listener set, the close button does nothing.
                  if (listener != null) listener.dismiss();
               } catch (Exception e) {
                  LogHandler.LogE("CloseViewHolder", e);
               }
            }
         });
         view.setBackgroundColor(mContext.getResources().getColor(R.color.ci_color_thin_gray));
      }
   }

   public class MySelfViewHolder extends RecyclerView.ViewHolder  {
      int vHeight = 0;
      View view;
      ImageView ivPhoto;
      TextView tvUserCode;

      MySelfViewHolder(View v) {
         super(v);
         view = v;
         ivPhoto = v.findViewById(R.id.ivPhoto);
         tvUserCode = v.findViewById(R.id.tvUserCode);
      }

      void bindView(final int position) {
         final ThisItem thisItem = itemList.get(position);
         view.setPadding(
               (int) pixelTransfer.getPixel(thisItem.getpLeft()),
               (int) pixelTransfer.getPixel(thisItem.getpTop()),
               (int) pixelTransfer.getPixel(thisItem.getpRight()),
               (int) pixelTransfer.getPixel(thisItem.getpBottom())
         );
         try {
            // Loads the cached photo URL from preferences, shows a gray user icon until it
            // arrives, cross-fades it in and sizes the bitmap to 800 by 800; a failed load is
            // ignored and the placeholder stays.
            Glide.with(view).asBitmap()
                  .placeholder(R.drawable.icon_user_gray)
                  .load(PrefConstant.getUserPhotoCacheUrl(mContext))
                  .transition(BitmapTransitionOptions.withCrossFade())
                  .override(800, 800)
                  .into(ivPhoto);
         } catch (Exception e) {
         }
         // The code shown under the photo is read from preferences on every bind.
         tvUserCode.setText(PrefConstant.currentUserCode(mContext));
      }
   }

   public class SearchInputViewHolder extends RecyclerView.ViewHolder implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {
      int mPosition;
      View view;
      EditText etSearch;
      ImageView ivClean;

      SearchInputViewHolder(View v) {
         super(v);
         view = v;
         etSearch = v.findViewById(R.id.etSearch);
         ivClean = v.findViewById(R.id.ivClean);
      }

      void bindView(int position) {
         // Stored first because onGetThisItem reads mPosition for all the padding and text below.
         mPosition = position;
         view.setPadding(
               (int) pixelTransfer.getPixel(onGetThisItem().getpLeft()),
               (int) pixelTransfer.getPixel(onGetThisItem().getpTop()),
               (int) pixelTransfer.getPixel(onGetThisItem().getpRight()),
               (int) pixelTransfer.getPixel(onGetThisItem().getpBottom())
         );
         ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // Clearing the text goes through afterTextChanged, which hides this icon and
                  // disables confirm; it runs only when a listener is set.
                  if (listener != null) etSearch.setText("");
               } catch (Exception e) {
               }
            }
         });
         etSearch.setHint(R.string.txt_search_alias_1);
         // The watcher from an earlier bind is removed first, so only one stays attached.
         etSearch.removeTextChangedListener(this);
         etSearch.addTextChangedListener(this);
         // The holder itself handles editor actions and focus loss, so both paths share the
         // keyboard-hiding logic in onEditorAction.
         etSearch.setOnEditorActionListener(this);
         etSearch.setOnFocusChangeListener(this);
         // Runs after the watcher is attached, so restoring the cached text also refreshes
         // searchKeyword, the clear icon and the confirm button in afterTextChanged.
         etSearch.setText(onGetThisItem().getTextCache());
         SDK_N_MRI_Handler.onEditTextCantInput(mContext, view, etSearch, 1);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable mEditable) {
         try {
            // searchKeyword belongs to the adapter, so ConfirmViewHolder.onClick sends whatever
            // was typed last. Any non-empty text, spaces included, shows the clear icon and
            // enables confirm, e.g. "ab" shows and enables while "" hides and disables.
            searchKeyword = etSearch.getText().toString();
            if (etSearch.getText().toString().length() > 0) {
               ivClean.setVisibility(View.VISIBLE);
               // confirmEnableInterface stays null until the confirm row is bound, and updates
               // made before then are dropped.
               if(confirmEnableInterface != null) confirmEnableInterface.onUpdate(true);
            } else {
               ivClean.setVisibility(View.GONE);
               if(confirmEnableInterface != null) confirmEnableInterface.onUpdate(false);
            }
         } catch (Exception e) { }
      }

      protected ThisItem onGetThisItem() {
         return itemList.get(mPosition);
      }

      @Override
      public void onFocusChange(View v, boolean hasFocus) {
         // Losing focus is handled like pressing Done, so the keyboard closes when the user leaves
         // the field.
         if (!hasFocus) {
            try {
               onEditorAction(etSearch, EditorInfo.IME_ACTION_DONE, null);
            } catch (Exception e) {

            }
         }
      }

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
         LogHandler.LogE("onEditorAction", "actionId : " + actionId);
         try {

            // Done or an Enter key closes the soft keyboard and returns true to consume the event;
            // other actions return false so the default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
               ((InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
               return true;
            }
            return false;
         } catch (Exception e) {
            return false;
         }
      }
   }

   public class ConfirmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, UpdateValueInterface<Boolean> {
      int mPosition;
      View view;
      TextView btnNext;

      ConfirmViewHolder(View v) {
         super(v);
         view = v;
         btnNext = v.findViewById(R.id.btnNext);
      }

      void bindView(int position) {
         mPosition = position;
         ThisItem thisItem = itemList.get(position);
         view.setPadding(
               (int) pixelTransfer.getPixel(thisItem.getpLeft()),
               (int) pixelTransfer.getPixel(thisItem.getpTop()),
               (int) pixelTransfer.getPixel(thisItem.getpRight()),
               (int) pixelTransfer.getPixel(thisItem.getpBottom())
         );
         btnNext.setOnClickListener(this);
         btnNext.setText(mContext.getResources().getString(R.string.txt_confirm));
         view.setBackgroundColor(mContext.getResources().getColor(R.color.ci_color_white));
         // Registers this holder as the target of the search field's enable updates; a later bind
         // of another confirm holder replaces it.
         confirmEnableInterface = this;
      }

      @Override
      public void onClick(View v) {
         // A keyword of only spaces is treated as empty and is not sent.
         if(!searchKeyword.trim().equals("")) {
            try {
               // The button must also be enabled, so a click on a disabled button sends nothing.
               if (listener != null && btnNext.isEnabled()) listener.onRequestMemberAliasIdIsExist(searchKeyword.trim());
            } catch (Exception e) {}
         }
      }

      @Override
      public void onUpdate(Boolean... values) {
         // A missing or empty values array leaves isEnable false, so the button turns off.
         boolean isEnable = false;
         try {
            isEnable = values[0];
         } catch (Exception e) {}
         btnNext.setEnabled(isEnable);
      }
   }

   public class SubTitleViewHolder extends RecyclerView.ViewHolder {
      int vHeight = 0;
      View view;
      SkeletonTextView tvTitle;

      SubTitleViewHolder(View v) {
         super(v);
         view = v;
         tvTitle = v.findViewById(R.id.tvTitle);
      }

      void bindView(final int position) {
         final ThisItem thisItem = itemList.get(position);
         view.setPadding(
               (int) pixelTransfer.getPixel(thisItem.getpLeft()),
               (int) pixelTransfer.getPixel(thisItem.getpTop()),
               (int) pixelTransfer.getPixel(thisItem.getpRight()),
               (int) pixelTransfer.getPixel(thisItem.getpBottom())
         );
         try {
            // Styled text takes precedence, and textCache is shown only when no spannable is set.
            if (thisItem.getSpannableStringBuilder() != null) tvTitle.setText(thisItem.getSpannableStringBuilder());
            else tvTitle.setText(thisItem.getTextCache());
         } catch (Exception e) {
         }
         try {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.ci_color_thin_gray));
         } catch (Exception e) {}

         // The second readme row stretches to fill the box height left over by the other rows
         if (thisItem.getItemType() == ITEM_README_2 && vHeight == 0) {
            // Fill height is box height minus used height minus getPixel(90); e.g. 1600 - (1000 +
            // 180) = 420. A result of 0 or less leaves the layout alone.
            vHeight = (int) (baseAdapterInterface.getBoxHeight() - (baseAdapterInterface.getUsingHeight() + pixelTransfer.getPixel(90)));
         } else vHeight = 0;
         // On a rebind where vHeight was already above 0, the else branch resets it to 0 and this
         // block is skipped, so the height set by the earlier bind stays on the view; the bind
         // after that computes it again.
         if (vHeight > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
         }
      }

      /**
       * Changes gravity only on the view this holder currently owns, so it does not carry over to
       * other holders.
       */
      public void setTextGravity(int gravityType) {
         tvTitle.setGravity(gravityType);
      }
   }

   /**
    * Holds one row's type, padding, text and animation flag; padding defaults to 0, textCache to
    * "" and the spannable to null.
    */
   public class ThisItem {
      int itemType;
      float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0;
      float vHeight = 0;
      boolean isAnimete = false;
      SpannableStringBuilder spannableStringBuilder = null;
      String textCache = "";

      public ThisItem(int itemType) {
         setItemType(itemType);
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

      public float getvHeight() {
         return vHeight;
      }

      public void setvHeight(float vHeight) {
         this.vHeight = vHeight;
      }

      public boolean isAnimete() {
         return isAnimete;
      }

      public void setAnimete(boolean animete) {
         isAnimete = animete;
      }

      public String getTextCache() {
         return textCache;
      }

      public void setTextCache(String textCache) {
         this.textCache = textCache;
      }

      public SpannableStringBuilder getSpannableStringBuilder() {
         return spannableStringBuilder;
      }

      public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
         this.spannableStringBuilder = spannableStringBuilder;
      }
   }

   /**
    * The keyword shared between the search row, which writes it, and the confirm row, which sends
    * it; onInit resets it to "".
    */
   String searchKeyword = "";
   InputMethodManager imm;
   /**
    * Lets the search row enable the confirm button without holding a reference to its holder.
    */
   UpdateValueInterface<Boolean> confirmEnableInterface = null;
   /**
    * Callbacks to the screen that hosts the list: close the sheet, or check whether the typed
    * alias exists.
    */
   public interface AdapterListener {
      void dismiss();
      void onRequestMemberAliasIdIsExist(String keyword);
   }

   /**
    * Rebuilds every row in order: top, search, own profile, readme and confirm, then redraws the
    * whole list. Calling it again drops all rows and their animation flags and clears the shared
    * keyword, but confirmEnableInterface keeps the last bound confirm holder until a new one
    * binds.
    */
   public void onInit() {
      searchKeyword = "";
      LogHandler.LogE("onMeetupOptionFilter", "call");
      itemList.clear();
      ThisItem thisItem = new ThisItem(ITEM_TOP);
      thisItem.setTextCache(mContext.getResources().getString(R.string.txt_filter));
      itemList.add(thisItem);
      thisItem = new ThisItem(ITEM_SEARCH);
      thisItem.setpLeft(10);
      thisItem.setpRight(10);
      thisItem.setpTop(10);
      thisItem.setpBottom(10);
      thisItem.setTextCache("");
      itemList.add(thisItem);
      thisItem = new ThisItem(ITEM_MY_SELF);
      thisItem.setpLeft(10);
      thisItem.setpRight(10);
      thisItem.setpTop(10);
      thisItem.setpBottom(10);
      itemList.add(thisItem);
      thisItem = new ThisItem(ITEM_README_2);
      // The readme text is built from two strings in black, with the underline applied by
      // StringFormatHandler; SubTitleViewHolder shows it in place of textCache.
      thisItem.setSpannableStringBuilder(
            StringFormatHandler.setUnderLineStyle(mContext.getResources().getColor(R.color.ci_color_black),
                  mContext.getResources().getString(R.string.txt_search_alias_3),
                  mContext.getResources().getString(R.string.txt_search_alias_3_1))
      );
      thisItem.setpLeft(20);
      thisItem.setpRight(20);
      itemList.add(thisItem);
      thisItem = new ThisItem(ITEM_CONFIRM);
      thisItem.setpLeft(20);
      thisItem.setpRight(20);
      thisItem.setpTop(20);
      thisItem.setpBottom(20);
      itemList.add(thisItem);
      notifyDataSetChanged();
      // Scrolling is turned off through baseAdapterInterface, but only when a listener has been
      // set.
      if (listener != null) baseAdapterInterface.setCanScroll(false);
   }
}
