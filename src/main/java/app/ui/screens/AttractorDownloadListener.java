/*
 * Handles a download started in the web view screen by passing the URL to another app and then
 * leaving the screen. On Android N and newer it tries a quick-view handler first, falls back to a
 * plain view intent, and then triggers back navigation. On older versions the callback does
 * nothing.
 */
package app.ui.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;

import com.taldeno.venues.activities.AttractorWebViewActivity;

public final class AttractorDownloadListener implements DownloadListener {
   public final AttractorWebViewActivity activity;

   public AttractorDownloadListener(AttractorWebViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         Intent quickViewIntent = new Intent(Intent.ACTION_QUICK_VIEW);
         quickViewIntent.setData(Uri.parse(url));
         // resolveActivity returns null when no installed app handles quick view for this URL, so
         // the generic view action is tried instead.
         if(quickViewIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(quickViewIntent);
         } else {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse(url));
            // no app may open it: the screen still closes
            try {
               activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
            }
         }

         activity.onBackPressed();
      }

   }
}
