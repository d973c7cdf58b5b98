/*
 * Static text and display helpers for the app's Android screens. One group normalises text and
 * checks it: it maps null or "null" text to empty or zero, validates account codes and email
 * addresses, and builds random codes. onContentMarkDown first rewrites known web links in post
 * text to app deeplinks, then marks #tags and @mentions as spans on the rewritten text. The other
 * methods build styled SpannableStringBuilder values for keywords and prices, pick member badge
 * images, and assemble CDN image paths through ApiRetrofit.baseUrl. The only state is one constant
 * alphabet, so calls can come in any order.
 */
package com.brirelio.eatgether.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract with only static members, so callers use it without an instance.
 */
public abstract class StringFormatHandler {
    /**
     * Alphabet for getRandomString: 26 lowercase letters, 26 uppercase letters and 10 digits, 62
     * characters in all, which is why the random index is bounded by 62.
     */
    private static final String mCODEKeyword = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" ;
    /**
     * Returns true when the account breaks any rule: fewer than 6 or more than 30 characters,
     * digits only, or characters outside the [A-Za-z0-9_] class. A null account throws.
     */
    public static boolean onusercodFormateError( String memberAccount ){
        // All four checks run, with no early return. For example "12345678" passes both length
        // checks but fails the digits-only check, so the result is true; "ab_cd" is only 5 long
        // and is also true.
        boolean hasError = false;
        if(6 > memberAccount.length())hasError = true;
        if(memberAccount.length() > 30)hasError = true;
        if( checkAllnumber( memberAccount ))hasError = true;
        if( !checkOnlyEnglishAndNumber( memberAccount ))hasError = true;

        return hasError;
    }

    /**
     * Only the exact spellings listed below count as null text. "nUll" or a blank " " comes back
     * unchanged.
     */
    public static String NotNull(String str)
    {
        if(str == null)
        {
            return "";
        }


        //Blank or "null" text is returned as an empty string
        switch(str)
        {
            case "":
            case "Null":
            case "null":
            case "NULL":
                return "";
            default:
                return str;
        }
    }

    /**
     * Same rule as NotNull, but answers yes or no instead of returning a substitute string.
     */
    public static boolean isEmpty(String str)
    {
        if(str == null)
        {
            return true;
        }


        //Blank or "null" text counts as empty
        switch(str)
        {
            case "":
            case "Null":
            case "null":
            case "NULL":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns 0 for null, blank or the listed "null" spellings, and otherwise parses the text as a
     * decimal int.
     */
    public static int IntNotNull(String str)
    {
        int Result = 0;
        if(str == null)
        {
            return Result;
        }


        //Blank or "null" text is returned as 0
        switch(str)
        {
            case "":
            case "Null":
            case "null":
            case "NULL":
                return Result;
            default:
                // Nothing catches here, so text such as "12a", " 5" or a value beyond the int
                // range throws NumberFormatException to the caller.
                return Integer.valueOf(str);
        }
    }

    /**
     * True only for non-empty text matching the platform email pattern. A null address throws on
     * the isEmpty call before the pattern is tried.
     */
    public static boolean checkEmailFrom(String m_EamilAddress)
    {
        boolean m_EnableTruring = false;
        if( !m_EamilAddress.isEmpty() )
            if (Patterns.EMAIL_ADDRESS.matcher(m_EamilAddress).matches())
                m_EnableTruring = true;

        return m_EnableTruring;
    }

    /**
     * Matches zero or more digits, so an empty string counts as all numbers. onusercodFormateError
     * relies on this together with its length check.
     */
    public static boolean checkAllnumber( String account ){
        String regex = "^[0-9]*$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(account);
        return matcher.matches();
    }

    /**
     * Allows ASCII letters, digits and underscore. An empty string matches here too, because the
     * class is quantified with *.
     */
    public static boolean checkOnlyEnglishAndNumber( String account ){
        String regex = "^[A-Za-z0-9_]*$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(account);
        return matcher.matches();
    }

    /**
     * Builds a string of the given length from the 62-character alphabet, drawing each character
     * independently. Zero or a negative length skips the loop and returns "".
     */
    public static String getRandomString(int length){

        Random random =new Random();
        StringBuffer buf =new StringBuffer();

        for(int i=0;i<length;i++){
            // nextInt(62) yields 0 to 61, exactly the valid indexes into mCODEKeyword.
            int num = random.nextInt(62);  // 0~61
            buf.append(mCODEKeyword.charAt(num));
        }

        return buf.toString();
    }

    /**
     * Returns the index where the first match of the regex rule starts at or after startPos, or
     * str.length() when there is none. For example, "#food tasty" with startPos 0 and a whitespace
     * rule gives 5.
     */
    public static int onFindEndNextSpace(String str, int startPos, String rule){
        int EndNextSpace = str.length();
        try{
            Pattern pattern = Pattern.compile(rule);
            Matcher spaceMatcher = pattern.matcher(str);
            // region limits matching to startPos onward. A startPos that is negative or past the
            // end throws here, and so does a bad rule at compile. The catch below turns either
            // case into str.length().
            spaceMatcher.region(startPos, str.length());
            if (spaceMatcher.find()){
                EndNextSpace = spaceMatcher.start();
            }
        } catch (Exception e){
            EndNextSpace = str.length();
        }
        return EndNextSpace;
    }

    /**
     * Null input returns an empty builder. Otherwise web links are rewritten first and the builder
     * is made from the rewritten string, so every span index below refers to that final text.
     */
    public static SpannableStringBuilder onContentMarkDown(String str) {
        if(str == null) return new SpannableStringBuilder("");
        int startPos;
        WeakReference<String> weakAtText = null;


        //Deeplink Tag
        try{
            //Meetup
            str = isMeetupUrl(str);

            //Profile
            str = isProfileUrl(str);

            //Post
            str = isPostUrl(str);
        }catch (Throwable e){
            LogHandler.LogE("MarkDownDeeplink", e);
        }


        // The builder must be created only after the link rewriting. Spans set on the earlier text
        // would point at shifted positions.
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(str);

        //Tag
        try {
            // Each # starts a token that runs to the next space, tab, CR or LF, or to the end of
            // the text.
            startPos = str.indexOf("#");
            while (startPos >= 0){
                int endSpace = onFindEndNextSpace(str, startPos, "[\\t\\n\\r ]+");
                // Skips a bare # followed straight by whitespace or the end, so a token needs at
                // least one character after the mark.
                if(endSpace > startPos + 1){
                    contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), startPos, endSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The search resumes at the token end, so a # inside a token is not a new token.
                // For example "#a#b" is bolded as one span from 0 to 4.
                startPos = str.indexOf("#", endSpace);
            }
        } catch (Throwable e){
            LogHandler.LogE("MarkDownHash", e);
        }

        //@tag
        try {
            // Same scan for @. Any @, including one inside an email address, starts a token that
            // runs to the next whitespace.
            startPos = str.indexOf("@");
            while (startPos >= 0){
                int endSpace = onFindEndNextSpace(str, startPos, "[\\t\\n\\r ]+");
                if(endSpace > startPos + 1){
                    weakAtText = new WeakReference<>(str.substring(startPos, endSpace));
                    contentBuilder.setSpan(
                            new ClickableSpan()
                            {

                                @Override
                                public void onClick(View v)
                                {
                                }
                            }, startPos, endSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), startPos, endSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Each @ token gets three overlapping spans: clickable, bold and a fixed
                    // orange foreground colour.
                    contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#f5a623")), startPos, endSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                startPos = str.indexOf("@", endSpace);
            }
        } catch (Throwable e){
            LogHandler.LogE("MarkDownAt", e);
        }
        return contentBuilder;
    }

    /**
     * Only the first web meetup prefix found in the chain is rewritten, with every occurrence of
     * that one prefix replaced. A text holding two different prefix forms keeps the later ones
     * unchanged. replaceAll reads the prefix as a regex, so each dot in it matches any character.
     */
    private static String isMeetupUrl(String url){
        if(url.contains("https://www.social.example/en/meetup/")){
            return url.replaceAll("https://www.social.example/en/meetup/", "eatgether://meetup/");
        } else if(url.contains("https://www.social.example/zh-tw/meetup/")){
            return url.replaceAll("https://www.social.example/zh-tw/meetup/", "eatgether://meetup/");
        } else if(url.contains("https://www.social.example/jp/meetup/")){
            return url.replaceAll("https://www.social.example/jp/meetup/", "eatgether://meetup/");
        }
        else if(url.contains("https://www.social.example/meetups/")){
            return url.replaceAll("https://www.social.example/meetups/", "eatgether://meetup/");
        }
        return url;
    }

    /**
     * Same pattern as isMeetupUrl, mapping locale-specific, members and bare profile web prefixes
     * to the profile deeplink. Only the first prefix present is rewritten.
     */
    private static String isProfileUrl(String url){
        if(url.contains("https://www.social.example/en/profile/")){
            return url.replaceAll("https://www.social.example/en/profile/", "eatgether://profile/");
        }else if(url.contains("https://www.social.example/zh-tw/profile/")){
            return url.replaceAll("https://www.social.example/zh-tw/profile/", "eatgether://profile/");
        }else if(url.contains("https://www.social.example/jp/profile/")){
            return url.replaceAll("https://www.social.example/jp/profile/", "eatgether://profile/");
        }
        else if(url.contains("https://www.social.example/members/")){
            return url.replaceAll("https://www.social.example/members/", "eatgether://profile/");
        }
        else if(url.contains("https://www.social.example/profile/")){
            return url.replaceAll("https://www.social.example/profile/", "eatgether://profile/");
        }
        return url;
    }

    /**
     * Maps the long and short post forms for each locale, plus stories, to the post deeplink. Only
     * the first prefix present is rewritten, in the order checked.
     */
    private static String isPostUrl(String url){
        if (url.contains("https://www.social.example/en/post/")){
            return url.replaceAll("https://www.social.example/en/post/", "eatgether://post/");
        } else if(url.contains("https://www.social.example/zh-tw/post/")){
            return url.replaceAll("https://www.social.example/zh-tw/post/", "eatgether://post/");
        } else if(url.contains("https://www.social.example/jp/post/")){
            return url.replaceAll("https://www.social.example/jp/post/", "eatgether://post/");
        }
        else if(url.contains("https://www.social.example/en/p/")){
            return url.replaceAll("https://www.social.example/en/p/", "eatgether://post/");
        }
        else if(url.contains("https://www.social.example/zh-tw/p/")){
            return url.replaceAll("https://www.social.example/zh-tw/p/", "eatgether://post/");
        }
        else if(url.contains("https://www.social.example/jp/p/")){
            return url.replaceAll("https://www.social.example/jp/p/", "eatgether://post/");
        }
        else if(url.contains("https://www.social.example/stories/")){
            return url.replaceAll("https://www.social.example/stories/", "eatgether://post/");
        }
        return url;
    }

    /**
     * Strikes through each occurrence of every menus string in text and colours it with the
     * resolved colour int. Inner try blocks drop any span whose end falls outside the text.
     */
    public static SpannableStringBuilder setDeleteLineStyle(int color, String text, String... menus){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            for (String target : menus) {
                // split treats target as a regex and drops trailing empty strings. For "a-b-c" and
                // "-" the parts are "a", "b", "c".
                String[] parts = text.split(target);
                int position = 0;
                int count = target.length();
                for (String part : parts) {
                    // Each part's length moves position to the start of the next occurrence. With
                    // "a-b-c" the spans land at 1-2 and 3-4; the third try at 5-6 runs past the
                    // end and is discarded by the catch.
                    position += part.length();

                    try {
                        builder.setSpan(new StrikethroughSpan(), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(color), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    // Steps over the matched occurrence so the next part's length is added from
                    // just after it.
                    position += count;
                }

                // A leading match gives split an empty first part, which the loop already spans at
                // 0. This block applies the same spans again at the start, and checks the end of
                // the text only when it also starts with the target.
                if (text.startsWith(target)) {
                    try {
                        builder.setSpan(new StrikethroughSpan(), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(color), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    if (text.endsWith(target)) {
                        try {
                            builder.setSpan(new StrikethroughSpan(), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(color), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }catch (Exception e){

        }

        return builder;
    }

    /**
     * Underlines the whole text. An empty text gives a zero-length span.
     */
    public static SpannableStringBuilder setUnderLineStyle(String text){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            builder.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){

        }
        return builder;
    }

    /**
     * Same occurrence walk as setDeleteLineStyle, but with underline instead of strikethrough.
     * color is an already resolved colour int.
     */
    public static SpannableStringBuilder setUnderLineStyle(int color, String text, String... menus){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            for (String target : menus) {
                String[] parts = text.split(target);
                int position = 0;
                int count = target.length();
                for (String part : parts) {
                    position += part.length();

                    try {
                        builder.setSpan(new UnderlineSpan(), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(color), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    position += count;
                }

                if (text.startsWith(target)) {
                    try {
                        builder.setSpan(new UnderlineSpan(), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(color), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    if (text.endsWith(target)) {
                        try {
                            builder.setSpan(new UnderlineSpan(), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(color), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }catch (Exception e){

        }

        return builder;
    }

    /**
     * Same occurrence walk as setDeleteLineStyle, but the marked occurrences are bolded.
     */
    public static SpannableStringBuilder setBoldStyle(int color, String text, String... menus){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            for (String target : menus) {
                String[] parts = text.split(target);
                int position = 0;
                int count = target.length();
                for (String part : parts) {
                    position += part.length();

                    try {
                        builder.setSpan(new StyleSpan(Typeface.BOLD), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(color), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    position += count;
                }

                if (text.startsWith(target)) {
                    try {
                        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(color), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    if (text.endsWith(target)) {
                        try {
                            builder.setSpan(new StyleSpan(Typeface.BOLD), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new ForegroundColorSpan(color), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }catch (Exception e){

        }

        return builder;
    }

    /**
     * Shorthand for the non-hot form.
     */
    public static SpannableStringBuilder setPlanPrice(Context context, String titile, String price, boolean isSelect){
        return setPlanPrice(context, titile, price, isSelect, false);
    }

    /**
     * The title line is bold and centred, and the price goes on the line after a newline. When
     * isHot is true, the title is wrapped as hot + space + title + space + hot, with each part
     * given its own colour and size.
     */
    public static SpannableStringBuilder setPlanPrice(Context context, String titile, String price, boolean isSelect, boolean isHot){
        String hotTitle = context.getResources().getString(R.string.txt_hot_item);
        String fullTitle = titile;
        if (isHot) {
            fullTitle = hotTitle + " " + titile + " " + hotTitle;
        }
        String wholeTxt = fullTitle + "\n" + price;
        SpannableStringBuilder builder = new SpannableStringBuilder(wholeTxt);
        try{
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, fullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without isHot the price spans start right after the title, at the newline.
            int priceStart = fullTitle.length();
            if(isHot){
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ci_color_inv)), 0, hotTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()), false), 0, hotTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The +1 skips the space after the leading hot label. For example, with a
                // 3-character label and a 4-character title, the title spans 4 to 8.
                int titleStart = hotTitle.length() + 1;
                builder.setSpan(new ForegroundColorSpan(isSelect ? context.getResources().getColor(R.color.ci_color_orange) : context.getResources().getColor(R.color.ci_color_deep_gray)), titleStart, titleStart + titile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()), false), titleStart, titleStart + titile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                titleStart += titile.length() + 1;
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ci_color_red)), titleStart, titleStart + hotTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()), false), titleStart, titleStart + hotTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Continuing that example, the second label spans 9 to 12, so priceStart is 12:
                // the full title length, which is the index of the newline.
                priceStart = titleStart + hotTitle.length();
            } else {
                builder.setSpan(new ForegroundColorSpan(isSelect ? context.getResources().getColor(R.color.ci_color_orange) : context.getResources().getColor(R.color.ci_color_deep_gray)), 0, titile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()), false), 0, titile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The alignment covers only the title text. The price line gets size and colour but no
            // alignment span of its own.
            builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, fullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Price styling runs from priceStart to the end, so it also covers the newline before
            // the price.
            builder.setSpan(new StyleSpan(Typeface.NORMAL), priceStart, wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(isSelect ? context.getResources().getColor(R.color.ci_color_maize) : context.getResources().getColor(R.color.ci_color_medium_gray)), priceStart, wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()), false), priceStart, wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e){

        }

        return builder;
    }

    /**
     * Joins the count and the bonus with one space. The count is bold at 16sp; the rest is normal
     * weight at 12sp.
     */
    public static SpannableStringBuilder setIapWinesFirstPurchase(Context context, String winesCount, String bouns, boolean isSelect){
        String wholeTxt = winesCount + " " + bouns;
        SpannableStringBuilder builder = new SpannableStringBuilder(wholeTxt);
        try{
            builder.setSpan(new ForegroundColorSpan(isSelect ? context.getResources().getColor(R.color.ci_color_orange) : context.getResources().getColor(R.color.ci_color_black)), 0, winesCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second range starts at winesCount.length(), so it includes the joining space.
            builder.setSpan(new ForegroundColorSpan(isSelect ? context.getResources().getColor(R.color.ci_color_orange) : context.getResources().getColor(R.color.ci_color_medium_gray)), winesCount.length(), wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, winesCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.NORMAL), winesCount.length(), wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()), false), 0, winesCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()), false), winesCount.length(), wholeTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e){

        }

        return builder;
    }

    /**
     * Unlike the other keyword stylers, color here is a colour resource id resolved through the
     * context. The occurrence walk matches setDeleteLineStyle.
     */
    public static SpannableStringBuilder setKeywordColor(Context context, int color, String text, String... menus){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            for (String target : menus) {
                String[] parts = text.split(target);
                int position = 0;
                int count = target.length();
                for (String part : parts) {
                    position += part.length();

                    try {
                        // The colour is resolved again for each span, so an unknown resource id
                        // only drops that span inside the inner catch.
                        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), position, position + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }

                    position += count;
                }

                if (text.startsWith(target)) {
                    try {
                        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }
                }

                // The end check stands on its own here, not inside the startsWith branch.
                if (text.endsWith(target)) {
                    try {
                        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), text.length() - count, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {

                    }
                }
            }
        }catch (Exception e){

        }

        return builder;
    }

    /**
     * Strikes through the whole text.
     */
    public static SpannableStringBuilder setStrikethrough(String text){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        try{
            builder.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e){

        }

        return builder;
    }

    /**
     * With a positive finalCost, shows "origin final" as a struck gray old price and a red new
     * price. Otherwise it shows only originCost in black. All figures are bold at 24sp.
     */
    public static SpannableStringBuilder setRedeemCost(Context context, int originCost, int finalCost){
        // A zero or negative finalCost leaves originCostStr empty, which picks the single-price
        // branch below.
        String originCostStr = finalCost > 0 ? originCost + "" : "";
        String finalCostStr = (finalCost > 0 ? finalCost : originCost) + "";
        // For example, 100 and 80 give "100 80": the origin spans 0 to 3, and the final price
        // spans 4 to 6, after the space.
        if(!originCostStr.equals("")) finalCostStr = originCostStr + " " + finalCostStr;
        SpannableStringBuilder builder = new SpannableStringBuilder(finalCostStr);
        try{
            if(!originCostStr.equals("")){
                //origin price
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ci_color_light_gray)), 0, originCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, originCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()), false), 0, originCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StrikethroughSpan(), 0, originCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //final price
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ci_color_red)), originCostStr.length() + 1, finalCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), originCostStr.length() + 1, finalCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()), false), originCostStr.length() + 1, finalCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ci_color_black)), 0, finalCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, finalCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()), false), 0, finalCostStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e){

        }

        return builder;
    }

    /**
     * Matching ignores case. Null status throws inside the try and leaves the view as it was.
     */
    public static void setMemberDisplay(String memberStatus, ImageView targetView){
        try{
            switch (memberStatus.toLowerCase()){
                case "vip":
                    targetView.setImageResource(R.drawable.img_user_vip_outer_v7);
                    break;
                case "pro":
                    targetView.setImageResource(R.drawable.img_user_pro_outer_v7);
                    break;
                case "staff":
                    targetView.setImageResource(R.drawable.img_user_staff_outer_v7);
                    break;
                case "biz":
                    targetView.setImageResource(R.drawable.img_user_biz_outer_v7);
                    break;
                case "partner":
                // These two statuses fall through to a break and leave whatever image the view
                // already has.
                case "official":
                    // keeps the current image
                    break;
                default:
                    // Any other status clears the image with resource id 0.
                    targetView.setImageResource(0);
                    break;
            }
        }catch (Exception e){

        }
    }

    /**
     * Enum form with no Biz case, so Biz falls to the default and clears the image. A null status
     * throws at the switch, is caught, and leaves the view unchanged.
     */
    public static void setMemberDisplay(MemberDisplayStatus status, ImageView targetView){
        try{
            switch (status){
                case Vip:
                    targetView.setImageResource(R.drawable.img_user_vip_outer_v7);
                    break;
                case Pro:
                    targetView.setImageResource(R.drawable.img_user_pro_outer_v7);
                    break;
                case Staff:
                    targetView.setImageResource(R.drawable.img_user_staff_outer_v7);
                    break;
                // Covers Regular, Biz and any other constant.
                default:
                    targetView.setImageResource(0);
                    break;
            }
        }catch (Exception e){

        }
    }

    /**
     * Matching ignores case, and anything unrecognised maps to Regular. Null input throws at
     * toLowerCase, is caught, and returns the initial Regular.
     */
    public static MemberDisplayStatus StringToMemberDisplayStatus(String display){
        MemberDisplayStatus _display = MemberDisplayStatus.Regular;
        // Logs every input, null included, before it is parsed.
        LogHandler.LogE("MemberDisplayStatus", "input : " + display);
        try{
            switch (display.toLowerCase()){
                case "vip":
                    _display = MemberDisplayStatus.Vip;
                    break;
                case "pro":
                    _display = MemberDisplayStatus.Pro;
                    break;
                case "staff":
                    _display = MemberDisplayStatus.Staff;
                    break;
                case "biz":
                    _display = MemberDisplayStatus.Biz;
                    break;
                default:
                    _display = MemberDisplayStatus.Regular;
                    break;
            }
        }catch (Exception e){

        }

        return _display;
    }

    /**
     * Joins the member id and file name under the CDN avatar path and returns whatever
     * ApiRetrofit.baseUrl gives. If that call throws, the result is "".
     */
    public static String combinationAvatarUrl(String targetMemberID, String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/member/" + targetMemberID + "/avatar/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * Same as combinationAvatarUrl, using the meetup id under the cover path.
     */
    public static String combinationMeetupCoverUrl(String targetMeetupID, String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/meetup/" + targetMeetupID + "/cover/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * Builds the image path under the messenger folder of the given chat id.
     */
    public static String combinationMeetupChatroomImageUrl(String targetMessengeID, String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/messenger/" + targetMessengeID + "/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * Sorting the two ids makes both members of a chat derive the same folder, whichever one
     * calls. If either id is null the comparison throws and the method returns "".
     */
    public static String combinationOneOnOneChatroomImageUrl(String myID, String targetID, String fileName){
        String _url = "";
        try{
            ArrayList<String> _IDs = new ArrayList<>();
            _IDs.add(myID);
            _IDs.add(targetID);


            // String.compareTo orders by character code, not by number. "10" sorts before "9", and
            // uppercase letters sort before lowercase.
            _IDs.sort(new Comparator<String>() {
                @Override
                public int compare(String pre, String next) {

                    return pre.compareTo(next);
                }
            });

            // For example, myID "u9" and targetID "u1" both give "u1_u9".
            String _targetMessengeID = _IDs.get(0) + "_" + _IDs.get(1);
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/messenger/" + _targetMessengeID + "/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * Inserts each argument as one path segment in order: type, ID, imageType, fileName. Nothing
     * is escaped.
     */
    public static String combinationNotifyImage(String type, String ID, String imageType, String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/" + type + "/" + ID + "/" + imageType + "/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * System image path built from the file name alone.
     */
    public static String combinationNotifySystemImage(String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/images/system/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * Announcement image path built from the file name alone.
     */
    public static String combinationAnnouncementImage(String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/images/bulletin/" + fileName);
        }catch (Exception e){

        }

        return _url;
    }

    /**
     * Same as the other fixed-folder builders, and it also logs the resulting path.
     */
    public static String combinationChatroomPointImage(String fileName){
        String _url = "";
        try{
            _url = ApiRetrofit.baseUrl("https://cdn.social.example/images/messenger/" + fileName);
            LogHandler.LogE("ChatroomPointImage", _url);
        }catch (Exception e){

        }

        return _url;
    }



}
