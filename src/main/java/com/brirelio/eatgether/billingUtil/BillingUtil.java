/*
 * Turns Play Billing product details into display price strings and sorts product IDs into
 * purchase groups. A caller passes the queried ProductDetails list to createPriceListFromProducts.
 * For each product, that method reads the amount in micros through getPriceAmountMicros, and
 * putPrice turns it into a whole-unit figure, divided into a monthly value for multi-month plans,
 * then formats it with the caller's DecimalFormat pattern. createProductMap indexes the same list
 * by ID, and isWines and isIapDonate test an ID against fixed subsets of the constants. The class
 * keeps no state, and every method works only on its arguments and the constant IDs.
 */
package com.brirelio.eatgether.billingUtil;

import com.android.billingclient.api.ProductDetails;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class BillingUtil {
    /**
     * Each ID is a static final String set from a literal, so it is a compile-time constant; that
     * is what lets the switch statements below use it as a case label. A new ID added here gets no
     * price and no group until it is also added to those switches.
     */
    public static final String iappSku1000 = "eatgether_1000_wines";
    public static final String iappSku2000 = "eatgether_2000_wines";
    public static final String iappSku5000 = "eatgether_5000_wines";

    public static final String iappSku50000 = "eatgether_50000_wines";

    public static final String iappSku300 = "eatgether_300_wines";
    public static final String iappSku360 = "eatgether_360_wines";
    public static final String iappSku_highlight_post_24_hour = "eatgether_post_top_highlight_24_hour";
    public static final String iappSku_highlight_post_2_hour = "eatgether_post_top_highlight_2_hour";
    public static final String iappSku_highlight_post_4_hour = "eatgether_post_top_highlight_4_hour";
    public static final String iappSku_highlight_post_8_hour = "eatgether_post_top_highlight_8_hour";
    public static final String iappSku_highlight_post_48_hour = "eatgether_post_top_highlight_48_hour";
    public static final String iappSku_highlight_post_168_hour = "eatgether_post_top_highlight_168_hour";

    public static final String subsSkuOneMonthV3 = "v3_eatgether_vip_one_month";
    public static final String subsSkuThreeMonthV3 = "v3_eatgether_vip_three_month";
    public static final String subsSkuSixMonthV3 = "v3_eatgether_vip_six_month";
    public static final String subsSkuTwelveMonthV3 = "v3_eatgether_vip_twelve_month";

    public static final String subsSkuOneMonthV4 = "v4_eatgether_vip_one_month";
    public static final String subsSkuThreeMonthV4 = "v4_eatgether_vip_three_month";

    /**
     * The two flash-sale IDs appear in no switch in this class, so they get no price entry and
     * both isWines and isIapDonate return false for them.
     */
    public static final String subsSkuoneMonthV4FlashSale = "v4_eatgether_vip_one_month_flash_sale";
  public static final String subsSkuSixMonthV4FlashSale = "v4_eatgether_vip_six_month_flash_sale";

  public static final String subsSkuSixMonthV4 = "v4_eatgether_vip_six_month";
    public static final String subsSkuSixMonthPlusV4 = "v4_eatgether_vip_six_month_plus";

    public static final String subsSkuTwelveMonthV4 = "v4_eatgether_vip_twelve_month";
    public static final String subsSkuTwelveMonthPlusV4 = "v4_eatgether_vip_twelve_month_plus";

    public static final String subsSkuWeeklyV4 = "v4_eatgether_weekly";

    /**
     * These private IDs are visible only inside this class. Of this group, putPrice prices only
     * the _discount and _extra_point variants, so products carrying the plain IDs get no price
     * entry.
     */
    private static final String subsSkuOneMonth = "eatgether_vip_one_month_2";
    private static final String subsSkuOneMonth_discount = "eatgether_discount_vip_one_month";
    private static final String subsSkuOneMonth_extra_point = "eatgether_extra_point_vip_one_month";

    private static final String subsSkuThreeMonth = "eatgether_vip_three_month_2";
    private static final String subsSkuThreeMonth_discount = "eatgether_discount_vip_three_month";
    private static final String subsSkuThreeMonth_extra_point = "eatgether_extra_point_vip_three_month";

    private static final String subsSkuSixMonth = "eatgether_vip_six_month_2";
    private static final String subsSkuSixMonth_discount = "eatgether_discount_vip_six_month";
    private static final String subsSkuSixMonth_extra_point = "eatgether_extra_point_vip_six_month";


    /**
     * putPrice prices this ID as the amount divided by six and gives it no _total entry.
     */
    private static final String eatgetherGoldVip = "eatgether_gold_vip";

    public static final String eatgether_match_boost_1_hour = "eatgether_match_boost_1_hour";
    public static final String eatgether_match_boost_3_hours = "eatgether_match_boost_3_hours";
    public static final String eatgether_match_boost_6_hours = "eatgether_match_boost_6_hours";

    public static final String iappSku_highlight_1_hour = "eatgether_top_highlight_1_hour";
    public static final String iappSku_highlight_2_hour = "eatgether_top_highlight_2_hour";
    public static final String iappSku_highlight_3_hour = "eatgether_top_highlight_3_hour";
    public static final String iappSku_highlight_4_hour = "eatgether_top_highlight_4_hour";
    public static final String iappSku_highlight_6_hour = "eatgether_top_highlight_6_hour";
    public static final String iappSku_highlight_8_hour = "eatgether_top_highlight_8_hour";
    public static final String iappSku_highlight_12_hour = "eatgether_top_highlight_12_hour";
    public static final String iappSku_highlight_24_hour = "eatgether_top_highlight_24_hour";

    public static final String eatgether_member_situation_30_minute = "eatgether_member_situation_30_minute";
    public static final String eatgether_member_situation_60_minute = "eatgether_member_situation_60_minute";
    public static final String eatgether_member_situation_120_minute = "eatgether_member_situation_120_minute";
    public static final String eatgether_member_situation_360_minute = "eatgether_member_situation_360_minute";

    public static final String iappSku5000_period_sale = "eatgether_5000_wines_period_sale";
    public static final String iappSku10000_period_sale = "eatgether_10000_wines_period_sale";


    public static final String iappSku_present_5000 = "v4_eatgether_present_5000";
    public static final String iappSku_present_50000 = "v4_eatgether_present_50000";
    public static final String iappSku_present_1000 = "v4_eatgether_present_1000";
    public static final String iappSku_present_vip_twelve_month = "v4_eatgether_present_vip_twelve_month";
    public static final String iappSku_present_vip_six_month = "v4_eatgether_present_vip_six_month";
    public static final String iappSku_present_vip_three_month = "v4_eatgether_present_vip_three_month";
    public static final String iappSku_present_vip_one_month = "v4_eatgether_present_vip_one_month";

    public  static final String iappSku_present_gold_100d_2000="present_eatgether_100d_gold_2000_wines";
    public  static final String iappSku_present_vip_100d_2000 = "present_eatgether_100d_vip_2000_wines";
    public static final String iappSku_present_3000 = "present_eatgether_3000_wines";
    public static final String iappSku_present_1500 = "present_eatgether_1500_wines";

    public static final String iappSku_present_50d_vip = "present_eatgether_50d_vip";
    public static final String iappSku_present_50d_gold = "present_eatgether_50d_gold";
    public static final String iappSku_present_150d_vip = "present_eatgether_150d_vip";
    public static final String iappSku_present_150d_gold = "present_eatgether_150d_gold";

    public static final String v7_eatgether_120_wines = "v7_eatgether_120_wines";
    public static final String v7_eatgether_400_wines = "v7_eatgether_400_wines";
    public static final String v7_eatgether_2000_wines = "v7_eatgether_2000_wines";
    public static final String v7_eatgether_5000_wines = "v7_eatgether_5000_wines";
    public static final String v7_eatgether_20000_wines = "v7_eatgether_20000_wines";

    public static final String v7_eatgether_story_highlight_3hr = "v7_eatgether_story_highlight_3hr";
    public static final String v7_eatgether_story_highlight_6hr = "v7_eatgether_story_highlight_6hr";
    public static final String v7_eatgether_story_highlight_24hr = "v7_eatgether_story_highlight_24hr";
    public static final String v7_eatgether_story_highlight_72hr = "v7_eatgether_story_highlight_72hr";

    public static final String v7_eatgether_meetup_highlight_3hr = "v7_eatgether_meetup_highlight_3hr";
    public static final String v7_eatgether_meetup_highlight_6hr = "v7_eatgether_meetup_highlight_6hr";
    public static final String v7_eatgether_meetup_highlight_24hr = "v7_eatgether_meetup_highlight_24hr";
    public static final String v7_eatgether_meetup_highlight_72hr = "v7_eatgether_meetup_highlight_72hr";

    public static final String v7_eatgether_boost_6hr = "v7_eatgether_boost_6hr";
    public static final String v7_eatgether_boost_12hr = "v7_eatgether_boost_12hr";
    public static final String v7_eatgether_boost_24hr = "v7_eatgether_boost_24hr";

    public static final String v7_eatgether_approve_quota_retail_1 = "v7_eatgether_approve_quota_retail_1";
    public static final String v7_eatgether_biz_three_month = "v7_eatgether_biz_three_month";
    public static final String v7_eatgether_biz_six_month = "v7_eatgether_biz_six_month";
    public static final String v7_eatgether_meetup_quota_retail_1 = "v7_eatgether_meetup_quota_retail_1";




    // mapping price to product id
    public static HashMap<String,String> createPriceListFromProducts(List<ProductDetails> cacheList, String pattern){

        // A new map is built on each call. Its keys are product IDs, plus <id>_total for the
        // subscriptions listed in putPrice's second switch, and its values are already formatted
        // strings.
        HashMap<String,String> priceList = new HashMap<>();

        // One formatter is built and shared by every product in the loop, and the pattern sets the
        // decimals and grouping: with "#,##0.00", a price of 149 formats as 149.00. An invalid
        // pattern makes the constructor throw before any product is read.
        DecimalFormat formatter = new DecimalFormat(pattern);
        // A null list throws here, outside the try. A product that appears twice in the list
        // overwrites its earlier entry under the same key.
        for(ProductDetails p: cacheList){
            // A failure for one product, such as a null ID reaching the string switch or an offer
            // with no pricing phases, is caught here so the rest of the list is still priced.
            try {
                putPrice(priceList,formatter,p.getProductId(),getPriceAmountMicros(p));

            }catch (Exception e){
                // products whose price cannot be read are skipped
            }
        }

        // Products with an unrecognised ID, or with a price under one whole unit, are missing from
        // the map rather than mapped to zero, so callers must handle an absent key.
        return priceList;
    }


    /**
     * Returns the amount in micros, millionths of the currency unit; for example, 149,990,000
     * stands for 149.99.
     */
    public static long getPriceAmountMicros(ProductDetails productDetails){
        // one-time purchase details or subscription details are mutually exclusive, choose either one

        if(productDetails.getOneTimePurchaseOfferDetails() != null){
            return productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
        } else if(productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()){
            // Only the first subscription offer is read, and any further offers in the list are
            // ignored.
            List<ProductDetails.PricingPhase> phases = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
            // The last pricing phase is used, so phases of [trial at 0, then 100,000,000
            // recurring] give 100,000,000 rather than the trial price. An empty phase list makes
            // the index -1 and get throws, which the caller's catch absorbs.
            return phases.get(phases.size()-1).getPriceAmountMicros();
        }

        // Zero is returned when neither offer detail is present, and putPrice then leaves the
        // product out because its price is not above zero.
        return  0;
    }

    /**
     * Writes at most two entries: the display price under productId and, for the subscriptions in
     * the second switch, the full period price under productId_total.
     */
    private static void putPrice(HashMap<String,String> priceList, DecimalFormat formatter, String productId, long priceAmountMicros){

        // Stays 0 for IDs that match no case, and the check after the switch uses that to skip
        // them.
        float price=0;

        // A null productId makes this string switch throw NullPointerException, which reaches the
        // catch in createPriceListFromProducts.
        switch (productId){

            case iappSku1000:
            case iappSku2000:
            case iappSku5000:
            case iappSku50000:
            case iappSku300:
            case iappSku360:
            case iappSku_highlight_post_24_hour:
            case iappSku_highlight_post_2_hour:
            case iappSku_highlight_post_4_hour:
            case iappSku_highlight_post_8_hour:
            case iappSku_highlight_post_48_hour:
            case iappSku_highlight_post_168_hour:
            case eatgether_match_boost_1_hour:
            case eatgether_match_boost_3_hours:
            case eatgether_match_boost_6_hours:
            case iappSku_highlight_1_hour:
            case iappSku_highlight_2_hour:
            case iappSku_highlight_3_hour:
            case iappSku_highlight_4_hour:
            case iappSku_highlight_6_hour:
            case iappSku_highlight_8_hour:
            case iappSku_highlight_12_hour:
            case iappSku_highlight_24_hour:
            case eatgether_member_situation_30_minute:
            case eatgether_member_situation_60_minute:
            case eatgether_member_situation_120_minute:
            case eatgether_member_situation_360_minute:
            case iappSku5000_period_sale:
            case iappSku10000_period_sale:

            case iappSku_present_5000:
            case iappSku_present_50000:
            case iappSku_present_1000:

            case iappSku_present_vip_twelve_month:
            case iappSku_present_vip_six_month:
            case iappSku_present_vip_three_month:
            case iappSku_present_vip_one_month:

            case iappSku_present_gold_100d_2000:
            case iappSku_present_vip_100d_2000:

            case iappSku_present_3000:
            case iappSku_present_1500:
            case iappSku_present_50d_vip:
            case iappSku_present_50d_gold:
            case iappSku_present_150d_vip:
            case iappSku_present_150d_gold:

            case v7_eatgether_120_wines:
            case v7_eatgether_400_wines:
            case v7_eatgether_2000_wines:
            case v7_eatgether_5000_wines:
            case v7_eatgether_20000_wines:

            case v7_eatgether_story_highlight_3hr:
            case v7_eatgether_story_highlight_6hr:
            case v7_eatgether_story_highlight_24hr:
            case v7_eatgether_story_highlight_72hr:

            case v7_eatgether_meetup_highlight_3hr:
            case v7_eatgether_meetup_highlight_6hr:
            case v7_eatgether_meetup_highlight_24hr:
            case v7_eatgether_meetup_highlight_72hr:

            case v7_eatgether_approve_quota_retail_1:
            case v7_eatgether_meetup_quota_retail_1:

            case v7_eatgether_boost_6hr:
            case v7_eatgether_boost_12hr:
            case v7_eatgether_boost_24hr:
            {

                // Consumables and one-off items show the full amount. The division is on longs, so
                // the value is already in whole units before BigDecimal sees it: 149,990,000 /
                // 1,000,000 gives 149, which is scaled to 149.00.
                price = new BigDecimal(priceAmountMicros/1000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
                break;
            }

            // Weekly and one-month plans show a single billing period unchanged, so their main
            // entry and their _total entry hold the same figure.
            case subsSkuWeeklyV4:
            case subsSkuOneMonthV3:
            case subsSkuOneMonthV4:

            case subsSkuOneMonth_discount:
            case subsSkuOneMonth_extra_point:

            {

                // full price of one billing period
                price = new BigDecimal(priceAmountMicros/1000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

                break;
            }

            // Three-month plans show a monthly figure: 300,000,000 micros / 3,000,000 gives 100.
            // v7_eatgether_biz_three_month is missing from the _total switch, so it gets only this
            // monthly entry.
            case subsSkuThreeMonthV3:
            case subsSkuThreeMonthV4:

            case subsSkuThreeMonth_discount:
            case subsSkuThreeMonth_extra_point:
            case v7_eatgether_biz_three_month:

            {

                // price per month
                price = new BigDecimal(priceAmountMicros/3000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

                break;
            }

            // Six-month plans divide by 6,000,000, so 600,000,000 micros shows as 100.
            // v7_eatgether_biz_six_month gets no _total entry.
            case subsSkuSixMonthV3:

            case subsSkuSixMonthV4:
            case subsSkuSixMonthPlusV4:

            case subsSkuSixMonth_discount:
            case subsSkuSixMonth_extra_point:
            case v7_eatgether_biz_six_month:
            {

                // price per month
                price = new BigDecimal(priceAmountMicros/6000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

                break;
            }

            // Twelve-month plans divide by 12,000,000, so 1,200,000,000 micros shows as 100 per
            // month.
            case subsSkuTwelveMonthV3:
            case subsSkuTwelveMonthPlusV4:
            case subsSkuTwelveMonthV4:
            {

                // price per month
                price = new BigDecimal(priceAmountMicros/12000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
                break;
            }

            // Gold VIP also divides by 6,000,000, the same monthly divisor as the six-month plans.
            case eatgetherGoldVip:
            {
                // price per month
                price = new BigDecimal(priceAmountMicros/6000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

                break;
            }
        }

        // IDs that match no case are not written, and neither are amounts that fall below one
        // whole unit after division: 2,500,000 micros on a six-month plan gives 2,500,000 /
        // 6,000,000 = 0.
        if(price>0){
            priceList.put(productId,formatter.format(price));
            // subscriptions also get their full price under "<id>_total"
            switch (productId){
                // The _total value is the amount divided only by one million, with no split into
                // months. For example, 600,000,000 micros on a six-month plan gives 100 under the
                // main key and 600 under _total, and _total is written only after the main key has
                // passed the price check.
                case subsSkuOneMonthV3:
                case subsSkuThreeMonthV3:
                case subsSkuSixMonthV3:
                case subsSkuTwelveMonthV3:
                case subsSkuOneMonthV4:
                case subsSkuThreeMonthV4:
                case subsSkuSixMonthV4:
                case subsSkuSixMonthPlusV4:
                case subsSkuTwelveMonthV4:
                case subsSkuTwelveMonthPlusV4:
                case subsSkuWeeklyV4:
                case subsSkuOneMonth_discount:
                case subsSkuOneMonth_extra_point:
                case subsSkuThreeMonth_discount:
                case subsSkuThreeMonth_extra_point:
                case subsSkuSixMonth_discount:
                case subsSkuSixMonth_extra_point:
                {
                    priceList.put(productId+"_total",formatter.format(new BigDecimal(priceAmountMicros/1000000).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue()));
                    break;
                }
            }
        }
    }

    /**
     * Indexes every product by ID with no filtering, so products that putPrice skips are still
     * present here.
     */
    public static HashMap<String, ProductDetails> createProductMap(List<ProductDetails> cacheList) {
        HashMap<String, ProductDetails> productMap = new HashMap<>();
        for (ProductDetails productDetails : cacheList) {
            // A later product with the same ID replaces the earlier one, and a null list throws
            // when the loop starts.
            productMap.put(productDetails.getProductId(), productDetails);
        }

        return productMap;
    }


    /**
     * Returns true only for the IDs listed. Any other ID returns false, including the meetup
     * highlights, boosts and subscription plans that putPrice does price. A null ID throws
     * NullPointerException from the string switch.
     */
    public static boolean isWines(String product_id) {

        switch (product_id) {
            case iappSku360:
            case iappSku_present_5000 :
            case iappSku_present_50000 :
            case iappSku_present_1000 :

            case iappSku_present_vip_twelve_month:
            case iappSku_present_vip_six_month:
            case iappSku_present_vip_three_month:
            case iappSku_present_vip_one_month:

            case iappSku300:
            case iappSku1000:
            case iappSku2000:
            case iappSku5000:
            case iappSku50000:
            case iappSku_highlight_post_24_hour:
            case iappSku_highlight_post_2_hour:
            case iappSku_highlight_post_4_hour:
            case iappSku_highlight_post_8_hour:
            case iappSku_highlight_post_48_hour:
            case iappSku_highlight_post_168_hour:
            case iappSku5000_period_sale:
            case iappSku10000_period_sale:

            case v7_eatgether_120_wines:
            case v7_eatgether_400_wines:
            case v7_eatgether_2000_wines:
            case v7_eatgether_5000_wines:
            case v7_eatgether_20000_wines:

            case v7_eatgether_story_highlight_3hr:
            case v7_eatgether_story_highlight_6hr:
            case v7_eatgether_story_highlight_24hr:
            case v7_eatgether_story_highlight_72hr:

            case v7_eatgether_approve_quota_retail_1:
            case v7_eatgether_meetup_quota_retail_1:

                return true;
        }
        return false;
    }


    /**
     * Returns true for exactly six IDs: the 1000, 5000 and 50000 packs and the one-, three- and
     * twelve-month present VIP items. Every other ID falls to default and returns false, and a
     * null ID throws from the string switch.
     */
    public static boolean isIapDonate(String productId){
        switch (productId){

            case iappSku5000 :
            case iappSku50000 :
            case iappSku1000 :

            case iappSku_present_vip_twelve_month:
            case iappSku_present_vip_three_month:
            case iappSku_present_vip_one_month:
            {
                return true;
            }
            default:{
                return false;
            }
        }

    }

}
