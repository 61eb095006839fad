/*
 * Dialog button listener that serves three callers through one type code, and casts the owner
 * object according to that code. Code 0 submits the game result with exit, code 1 submits without
 * exit through the bridge's game activity, and any other code starts a location-permission request
 * for the main activity. The permission path shares the registry's current request and pending
 * queue with other callers. It either joins a matching request, starts a new one, or waits in the
 * queue.
 */
package app.ui.screens;

import android.content.DialogInterface;

import com.taldeno.venues.activities.GameActivity;
import com.taldeno.venues.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import permissionregistry.RequestRegistry;
import permissionrequests.PermissionRequest;
import permissionrequests.PermissionRequester;
import permissions.Permission;
import permissions.PermissionChecker;
import permissions.PermissionContext;
import requestqueue.RequestQueue;
import requesters.RequesterFactory;

public final class GameDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object owner;

   public GameDialogClickListener(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.type) {
         case 0:
            // The owner must be a GameActivity for code 0 and an EndGameJsBridge for code 1; any
            // other owner type makes the cast fail.
            GameActivity gameActivity = (GameActivity) this.owner;
            gameActivity.submitResult(true);
            return;
         case 1:
            EndGameJsBridge bridge = (EndGameJsBridge) this.owner;
            bridge.gameActivity.submitResult(false);
            return;
         default:
            MainActivity activity = (MainActivity) this.owner;
            // Fine and coarse location are requested together as one set.
            Permission[] permissions = {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
            PermissionResultHandler handler = new PermissionResultHandler(activity, 1);
            PermissionContext permissionContext = new PermissionContext(activity);
            PermissionChecker checker = new PermissionChecker(activity, permissionContext);
            RequesterFactory requesterFactory = RequesterFactory.DEFAULT;
            // The loop bound of 2 matches the two-element permission array.
            for (int i = 0; i < 2; i++) {
               checker.check(permissions[i]);
            }
            // Joins a running request for the same permissions, otherwise starts or queues a new one.
            PermissionRequest current = RequestRegistry.getInstance().current;
            // The permissions are compared as sets, so array order does not matter when matching
            // the running request.
            if (current != null && Intrinsics.areEqual(current.permissions, ArraysKt.toSet(permissions))) {
               current.callbacks.add(handler);
            } else {
               Set permissionSet = ArraysKt.toSet(permissions);
               Function1[] callbacks = {handler};
               List callbackCollection = Arrays.asList(callbacks);
               ArrayList callbackList = new ArrayList<>(callbackCollection);
               // A new request starts with code 20 and a mutable list holding only this click's
               // handler, so later callers can append their own handlers.
               PermissionRequest request = new PermissionRequest(permissionSet, 20, callbackList);
               if (current == null) {
                  RequestRegistry.getInstance().current = request;
                  ((PermissionRequester) requesterFactory.invoke(activity)).request(request);
               } else {
                  // If the running request already uses 20, the queued request takes 21 so that
                  // the two codes differ.
                  if (current.requestCode == 20) {
                     request.requestCode = 21;
                  }
                  RequestQueue pending = RequestRegistry.getInstance().pending;
                  // The pending list is only changed while its lock object is held.
                  synchronized (pending.lock) {
                     pending.items.add(request);
                  }
               }
            }
      }
   }
}
