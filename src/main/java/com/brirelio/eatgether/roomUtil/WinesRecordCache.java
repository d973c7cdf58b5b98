/*
 * Stores and looks up purchase cache rows in PrivateDatabase, keyed for lookup by purchase token.
 * The object carries a Google Play Billing Purchase, a cache entity, an optional Handler and a
 * show-dialog flag, all set through setters before execute starts run on a new thread. onAdd
 * returns -1 and onQuery returns null when the database call throws, and both log the error first.
 */
package com.brirelio.eatgether.roomUtil;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.Purchase;
import com.brirelio.eatgether.roomUtil.dataBase.PrivateDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityPurchaseWineCache;
import com.brirelio.eatgether.util.LogHandler;

public class WinesRecordCache implements Runnable{

    Handler handler;
    /**
     * A Google Play Billing Purchase that is only stored and returned here.
     */
    Purchase purchase;
    EntityPurchaseWineCache entity;
    /**
     * False until setShowDialog is called.
     */
    boolean isShowDialog;

    /**
     * The no-argument form leaves the Handler null, and setHandler can supply one later.
     */
    public WinesRecordCache() {

        this.handler = null;
        this.entity = null;
    }

    public WinesRecordCache(Handler handler) {

        this.entity = null;
        this.handler = handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setEntity(EntityPurchaseWineCache entity) {
        this.entity = entity;
    }

    public EntityPurchaseWineCache getEntity() {
        return entity;
    }

    @Override
    public void run() {



    }

    public void execute() {
        Thread thread = new Thread(this);
        thread.start();
    }


    /**
     * Returns the DAO insert result, or -1 after logging if the insert throws.
     */
    protected long onAdd(Context context, EntityPurchaseWineCache entity){

        try {

            return PrivateDatabase.getInstance(context)
                    .getEntityPurchaseWineCache()
                    .insert(entity);


        } catch (Exception e) {

            LogHandler.LogE("onAddStory", e);

            return -1;
        }
    }

    /**
     * Returns the row the DAO finds for the token, or null if the query throws.
     */
    protected EntityPurchaseWineCache onQuery(Context context, String purchaseToken){

        try {

            return PrivateDatabase.getInstance(context)
                    .getEntityPurchaseWineCache()
                    .queryByPurchaseToken(purchaseToken);


        } catch (Exception e) {

            LogHandler.LogE("onAddStory", e);

            return null;
        }
    }


}
