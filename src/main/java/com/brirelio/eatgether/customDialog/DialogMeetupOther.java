/*
 * Shows a full-screen dialog for editing a meetup's extra options: whether it is business, its
 * category, its payment type, a budget and a guest count. A caller builds it with the constructor,
 * calls setCategorys, then initDialog to create the Dialog and fill the three pagers, then show
 * with the current values to preselect them. Swiping or tapping arrows on the pagers updates the
 * shared fields isBiz, eventTypeId, eventTypeName and paymentType, while budget and guests are
 * read back from the two text fields. When the dialog is dismissed, its dismiss listener pushes
 * every value to the ThisListener in a fixed order, ending with onUpdateEditOther.
 */
package com.brirelio.eatgether.customDialog;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PageViewAdapter;
import com.brirelio.eatgether.adapter.PageViewInfiniteAdapter;
import com.brirelio.eatgether.apiUtil.model.CategoryMeetup;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.databinding.DialogMeetupOtherBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Serves as the click, editor-action and focus listener for the bound views, and onClick tells
 * them apart by view id.
 */
public class DialogMeetupOther implements View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener{
    /**
     * Stays null until initDialog runs, and getDialog, isShowing and show all depend on it.
     */
    public Dialog dialog;
    DialogMeetupOtherBinding binding;
    PixelTransfer pixelTransfer;
    /**
     * The selected category is first taken from element 0 in settingType, then replaced whenever
     * the type pager selects a page.
     */
    String eventTypeName, eventTypeId;
    /**
     * Stays null until the payment pager reports its first selected page.
     */
    MeetupPaymentType paymentType;
    DisplayMetrics metrics;
    InputMethodManager imm;
    /**
     * Starts empty, but settingType reads element 0, so setCategorys must supply a non-empty list
     * before initDialog or that call throws.
     */
    List<CategoryMeetup.Category> categorys = new ArrayList<>();

    /**
     * Cached copies of the two text fields: show clamps them before filling the fields, and the
     * dismiss listener re-parses the fields into them.
     */
    int budget = 0;
    int guest = 2;
    boolean isBiz = false;

    private LayoutTransition fadeTransition, inoutTransition;

    public DialogMeetupOther(Context context){
        binding = DialogMeetupOtherBinding.inflate(LayoutInflater.from(context));
        pixelTransfer = new PixelTransfer(context);
        metrics = context.getResources().getDisplayMetrics();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        fadeTransition = new LayoutTransition();
        fadeTransition.setDuration(300);
        inoutTransition = new LayoutTransition();
        inoutTransition.setDuration(300);
        SDK_N_MRI_Handler.onEditTextCantInput(context, binding.getRoot(), binding.etBudget,2);
        SDK_N_MRI_Handler.onEditTextCantInput(context, binding.getRoot(), binding.etGuest,2);

        // The null target is filled in per child by the LayoutTransition, so vDialog's children
        // slide up from one screen height below and slide back down, each over the transition's
        // 300 ms duration.
        ObjectAnimator anim = ObjectAnimator.ofFloat(null, "translationY", metrics.heightPixels, 0)
                .setDuration(inoutTransition.getDuration(LayoutTransition.APPEARING));
        inoutTransition.setAnimator(LayoutTransition.APPEARING,anim);
        anim = ObjectAnimator.ofFloat(null, "translationY", 0, metrics.heightPixels)
                .setDuration(inoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        inoutTransition.setAnimator(LayoutTransition.DISAPPEARING, anim);

        // Because both containers carry a LayoutTransition, changing a child's visibility animates
        // it instead of switching it instantly, which the staged show and dismiss steps depend on.
        binding.vBg.setLayoutTransition(fadeTransition);
        binding.vDialog.setLayoutTransition(inoutTransition);

        binding.ivBg.setOnClickListener(this);
        // vDialog has no branch in onClick, but registering a listener makes it clickable, so taps
        // on the panel are consumed and don't reach the background.
        binding.vDialog.setOnClickListener(this);

        binding.btnBizLeft.setOnClickListener(this);
        binding.btnBizRight.setOnClickListener(this);

        binding.btnGuestLeft.setOnClickListener(this);
        binding.btnGuestRight.setOnClickListener(this);

        binding.btnTypeLeft.setOnClickListener(this);
        binding.btnTypeRight.setOnClickListener(this);

        binding.btnPaymentLeft.setOnClickListener(this);
        binding.btnPaymentRight.setOnClickListener(this);

        binding.etBudget.setOnEditorActionListener(this);
        binding.etBudget.setOnFocusChangeListener(this);

        binding.etGuest.setOnEditorActionListener(this);
        binding.etGuest.setOnFocusChangeListener(this);

        binding.tvHint.setOnClickListener(this);
    }

    /**
     * Created only through initDialog; the constructor creates the Dialog, attaches the show and
     * dismiss listeners and fills the three pagers.
     */
    public class InitDialog{
        private InitDialog(Context context){
            // Stretches the dialog window to match the parent in both directions so the dimmed
            // background and the sliding panel can cover the whole screen.
            dialog = new Dialog(context, R.style.TranslucentThemeSelector) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    //this:全螢幕
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
                }
            };

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The background appears at 50 ms and the panel at 360 ms, which is after the
                    // background's 300 ms transition, so the panel slides in over an already
                    // faded-in background.
                    binding.getRoot().postDelayed(() -> binding.ivBg.setVisibility(View.VISIBLE), 50);
                    binding.getRoot().postDelayed(() -> binding.vPanel.setVisibility(View.VISIBLE), 360);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Runs on every dismissal, including a back-press cancel, and reports the
                    // values to the listener only when one was set.
                    try {
                        if (thisListener != null) {
                            thisListener.onSetisBiz(isBiz);
                            thisListener.onSetEventType(eventTypeId, eventTypeName);
                            thisListener.onSetPaymentType(paymentType);

                            // An empty field counts as 0; Integer.valueOf throws on text that is
                            // not a number or overflows int, and the catch below then skips every
                            // remaining callback.
                            if(binding.etBudget.getText().toString().equals(""))
                                budget = 0;
                            else
                                budget = Integer.valueOf(binding.etBudget.getText().toString());

                            // The absolute value keeps negative input out, so "-30" is reported as
                            // 30.
                            thisListener.onSetBudget(Math.abs(budget));

                            // An empty guest field is reported as 0, even though show and the
                            // minus button keep it at 2 or more.
                            if(binding.etGuest.getText().toString().equals(""))
                                guest = 0;
                            else
                                guest = Integer.valueOf(binding.etGuest.getText().toString());

                            thisListener.onSetPeople(Math.abs(guest));
                            thisListener.onUpdateEditOther();
                        }
                    } catch (Exception e) {
                        LogHandler.LogE("DialogMeetupOther", e);
                    }
                }
            });

            // The dialog can be cancelled, so back or an outside touch closes it without the
            // staged exit animation of dismiss(), though the dismiss listener still reports.
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(true);

            // settingType needs a non-empty category list, and each setting method attaches its
            // page listener before any page selection so the shared fields follow the pager.
            settingType(context);
            settingPayment(context);
            settingBiz(context);
        }

    }

    private ThisListener thisListener = null;

    public interface ThisListener {
        void onSetisBiz(boolean isBiz);
        void onSetEventType(String id, String name);
        void onSetPaymentType(MeetupPaymentType paymentType);
        void onSetPeople(int guest);
        void onSetBudget(int budget);
        void onUpdateEditOther();
    }

    public void setListener(ThisListener listener) {
        thisListener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }
    public View findView(int id) {	//對dialog內的畫面元件輔助
        return getDialog().getWindow().findViewById(id);
    }
    public boolean isShowing() {
        return dialog.isShowing();
    }
    /**
     * Preselects every control from the given values and then shows the dialog; the selection
     * steps each sit in their own try so one failure does not block showing.
     */
    public void show(boolean isBiz, String eventId, String eventName, MeetupPaymentType paymentType, int budget, int people) {
        this.isBiz = isBiz;
        // Negative budgets become 0, and a people count of 1 or less becomes 2, so show(false, …,
        // -5, 1) leaves an empty budget field and "2" in the guest field.
        this.budget = budget < 0 ? 0 : budget;
        this.guest = people <= 1 ? 2 : people;
        // Page 0 of the business pager means yes, page 1 means no.
        binding.vPagerBiz.setCurrentItem(isBiz ? 0 : 1);
        binding.btnBizLeft.setVisibility(isBiz ? View.INVISIBLE : View.VISIBLE);
        binding.btnBizRight.setVisibility(isBiz ? View.VISIBLE : View.INVISIBLE);


        // A zero budget leaves the field empty rather than showing "0".
        if(this.budget > 0)
            binding.etBudget.setText(this.budget + "");
        else
            binding.etBudget.setText("");

        if(this.guest > 0)
            binding.etGuest.setText(this.guest + "");
        else
            binding.etGuest.setText("");
        try {
            // Advances the infinite type pager one page at a time, at most realCount steps, until
            // the category at currentItem % realCount has eventId; with 3 categories starting at
            // page 1001 (index 2) and a target at index 1, it moves to 1002 (index 0) and then to
            // 1003 (index 1). A null eventId throws here and the preselection is skipped.
            if(!eventId.equals("")){
                //想辦法自動把type轉到正確項目
                int tries = ((PageViewInfiniteAdapter)binding.vPagerType.getAdapter()).getRealCount();
                while(tries-- > 0 && !categorys.get(binding.vPagerType.getCurrentItem() % ((PageViewInfiniteAdapter)binding.vPagerType.getAdapter()).getRealCount()).getId().equals(eventId)) {
                    binding.vPagerType.setCurrentItem(binding.vPagerType.getCurrentItem() + 1);
                }
            }
        }catch(Exception e)
        {
        }

        try {
            // Pages 1000 to 1003 line up with view indices 0 to 3 when the adapter's real count is
            // four, which onPageSelected maps back to the same payment type. A null paymentType
            // throws in the switch, and the pager keeps its page.
            switch (paymentType) {
                case GoDutch:
                default:
                    binding.vPagerPayment.setCurrentItem(1000);
                    break;
                case Split:
                    binding.vPagerPayment.setCurrentItem(1001);
                    break;
                case TreatOnMe:
                    binding.vPagerPayment.setCurrentItem(1002);
                    break;
                case TreatOnYou:
                    binding.vPagerPayment.setCurrentItem(1003);
                    break;
            }
        }catch(Exception e){

        }

        try {
            // Any failure to show is logged, not thrown.
            dialog.show();
        } catch (Exception e) {
            LogHandler.LogE("彈出視窗", e.toString());
        }
    }

    /**
     * Hides the panel first, hides the background at 310 ms after the panel's 300 ms slide-out,
     * and closes the dialog at 610 ms after the background's fade, so both exit animations finish
     * before the dismiss listener reports.
     */
    public void dismiss(){
        try{

            binding.getRoot().post(()->binding.vPanel.setVisibility(View.GONE));
            binding.getRoot().postDelayed(() -> binding.ivBg.setVisibility(View.GONE), 310);
            binding.getRoot().postDelayed(() -> { try{ dialog.dismiss(); }catch(Exception e){} }, 610);

        }catch(Exception e){

        }
    }
    /**
     * Only the list used for lookups is replaced, so it takes effect in the pager only when
     * settingType runs afterwards in initDialog.
     */
    public void setCategorys(CategoryMeetup categorys){
        this.categorys = categorys.getCategorys();
    }

    @Override
    public void onClick(View v) {
        // Empty or non-numeric guest text counts as 0 for the plus and minus buttons.
        int people;
        try{
            people = Integer.valueOf(binding.etGuest.getText().toString());
        }catch(Exception e){
            people = 0;
        }
        try {
            int id = v.getId();
            if (id == R.id.ivBg) {
                dismiss();
            } else if (id == R.id.btnBizLeft) {
                binding.vPagerBiz.setCurrentItem(0);
            } else if (id == R.id.btnBizRight) {
                binding.vPagerBiz.setCurrentItem(1);
            } else if (id == R.id.btnGuestLeft) {
                // The minus button never goes below 2, so at "2" it does nothing.
                if (people > 2){
                    people -= 1;
                    binding.etGuest.setText(people + "");
                }
            } else if (id == R.id.btnGuestRight) {
                // Adds one to the parsed count, so an empty field becomes "1".
                binding.etGuest.setText((people+1) + "");
            } else if (id == R.id.btnTypeLeft) {
                // The bounds checks keep the page index within 0 to Integer.MAX_VALUE on the
                // infinite pagers.
                if (binding.vPagerType.getCurrentItem() > 0)
                    binding.vPagerType.setCurrentItem(binding.vPagerType.getCurrentItem() - 1);
            } else if (id == R.id.btnTypeRight) {
                if (binding.vPagerType.getCurrentItem() < Integer.MAX_VALUE)
                    binding.vPagerType.setCurrentItem(binding.vPagerType.getCurrentItem() + 1);
            } else if (id == R.id.btnPaymentLeft) {
                if (binding.vPagerPayment.getCurrentItem() > 0)
                    binding.vPagerPayment.setCurrentItem(binding.vPagerPayment.getCurrentItem() - 1);
            } else if (id == R.id.btnPaymentRight) {
                if (binding.vPagerPayment.getCurrentItem() < Integer.MAX_VALUE)
                    binding.vPagerPayment.setCurrentItem(binding.vPagerPayment.getCurrentItem() + 1);
            }
        }catch(Exception e){

        }
    }

    public InitDialog initDialog(Context context) {
        return new InitDialog(context);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            dismissIMM(v);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true on Done or Enter consumes the action once the keyboard is hidden, so the
        // editor does no default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //執行完成後的程式碼
            dismissIMM(v);
            return true;
        }
        return false;
    }

    /**
     * Any failure to hide the keyboard is ignored.
     */
    private void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the two-page yes/no pager, in which page 0 ("是") marks a business meetup.
     */
    private void settingBiz(Context context){
        Vector<View> views = new Vector<>();
        View view;

        view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
        ((TextView)view.findViewById(R.id.tvText)).setText("是");
        views.add(view);

        view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
        ((TextView)view.findViewById(R.id.tvText)).setText("否");
        views.add(view);

        binding.vPagerBiz.setAdapter(new PageViewAdapter(views));

        binding.vPagerBiz.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The arrow toward the other page stays visible, so on page 0 only the right arrow
                // shows.
                isBiz = position == 0 ? true : false;
                binding.btnBizLeft.setVisibility(isBiz ? View.INVISIBLE : View.VISIBLE);
                binding.btnBizRight.setVisibility(isBiz ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Builds one page per category, each text tagged with its id, on an infinite pager, then
     * starts at page 1001 so there is room to scroll left.
     */
    private void settingType(Context context){
        Vector<View> views = new Vector<>();
        View view;

        for(CategoryMeetup.Category category : categorys){
            view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
            ((TextView)view.findViewById(R.id.tvText)).setText(category.getName());
            ((TextView)view.findViewById(R.id.tvText)).setTag(category.getId());
            views.add(view);
        }
        eventTypeName = categorys.get(0).getName();
        eventTypeId = categorys.get(0).getId();
        binding.vPagerType.setAdapter(new PageViewInfiniteAdapter(views));

        binding.vPagerType.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the virtual page back to a category index, e.g. page 1001 with 3 categories
                // gives 1001 % 3 = 2.
                int realPosition = position % ((PageViewInfiniteAdapter)binding.vPagerType.getAdapter()).getRealCount();
                eventTypeName = categorys.get(realPosition).getName();
                eventTypeId = categorys.get(realPosition).getId();
                LogHandler.LogE("tag", "eventTypeName : " + eventTypeName);
                LogHandler.LogE("tag", "eventTypeId : " + eventTypeId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is already attached, so this jump overwrites the element-0 defaults
        // with the category at 1001 % realCount.
        binding.vPagerType.setCurrentItem(1001);
    }
    /**
     * Builds the four payment pages in the same order that onPageSelected maps indices 0 to 3 to
     * payment types; show selects the starting page.
     */
    private void settingPayment(Context context){
        Vector<View> views = new Vector<>();
        View view;

        view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
        ((TextView)view.findViewById(R.id.tvText)).setText(R.string.txt_meetup_aa);
        views.add(view);

        view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
        ((TextView)view.findViewById(R.id.tvText)).setText(R.string.txt_meetup_split);
        views.add(view);

        view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
        ((TextView)view.findViewById(R.id.tvText)).setText(R.string.txt_meetup_on_me);
        views.add(view);

        view = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
        ((TextView)view.findViewById(R.id.tvText)).setText(R.string.txt_meetup_on_you);
        views.add(view);

        binding.vPagerPayment.setAdapter(new PageViewInfiniteAdapter(views));
        binding.vPagerPayment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any index outside 0 to 3 falls to the default case and is treated as GoDutch.
                int index = position % ((PageViewInfiniteAdapter)binding.vPagerPayment.getAdapter()).getRealCount();
                switch(index){
                    case 0:
                    default:
                        paymentType = MeetupPaymentType.GoDutch;
                        break;
                    case 1:
                        paymentType = MeetupPaymentType.Split;
                        break;
                    case 2:
                        paymentType = MeetupPaymentType.TreatOnMe;
                        break;
                    case 3:
                        paymentType = MeetupPaymentType.TreatOnYou;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
