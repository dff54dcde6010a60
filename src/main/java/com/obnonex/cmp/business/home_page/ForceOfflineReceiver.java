/*
 * Handles a broadcast by setting the "key_force" preference flag and, when a stored login record
 * exists that is not marked as first login and the app is not in the background, opening
 * ForceLoginDialog with the broadcast's "page_id" extra passed along.
 */
package com.obnonex.cmp.business.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

import org.litepal.crud.DataSupport;

public class ForceOfflineReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // The flag is written before any check, so it is set even when no dialog is shown or no
        // login record exists.
        SPUtils.getInstance().put("key_force", true);
        if (userLoginDb != null && !userLoginDb.getFirstLogin()) {
            if (!AppUtils.isBackground(context)) {
                String toPage = intent.getStringExtra("page_id");
                Intent mIntent = new Intent(context, ForceLoginDialog.class);
                // Required because a receiver's Context is not an Activity and cannot start one in
                // an existing task.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("page_id", toPage);
                context.startActivity(mIntent);
            }
        }

    }
}
