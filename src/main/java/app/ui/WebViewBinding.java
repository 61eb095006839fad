package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsImageView;

import binding.RootViewBinding;

public final class WebViewBinding implements RootViewBinding {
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
        return (View)this.rootView;
    }
}
