/*
 * Holds typed references to the web view screen's views. inflate finds each one by id in a freshly
 * inflated, unattached layout whose root must be a ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.exservosclub.R;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IconicsImageView iconView;
    public final ImageView imageView;
    public final TextView titleView;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout rootView, IconicsImageView iconView, ImageView imageView, TextView titleView, WebView webView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The attractor web view screen (activity_web_view).
    public static WebViewBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the inflater does not apply the root's XML layout_
        // attributes.
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        // Maps webBack to iconView, webLogo to imageView and webTitle to titleView. Each result is
        // cast implicitly to its parameter type, and a missing id is not checked, leaving that
        // field null.
        return new WebViewBinding((ConstraintLayout) root, ViewBindings.findChildViewById(root, R.id.webBack), ViewBindings.findChildViewById(root, R.id.webLogo),
                ViewBindings.findChildViewById(root, R.id.webTitle), ViewBindings.findChildViewById(root, R.id.webView));
    }
}
