/*
 * Coroutine body that tears down the game web view after the game screen closes. It pauses the
 * page's background music through JavaScript, unregisters the native interface and destroys the
 * view.
 */
package app.ui.screens;

import android.webkit.WebView;

import app.ui.RelativeViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebViewCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RelativeViewBinding binding;

   public WebViewCleanupCoroutine(RelativeViewBinding binding, Continuation completion) {
      super(2, completion);
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The binding is passed to each new instance, so every start targets the same web view.
      return new WebViewCleanupCoroutine(this.binding, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WebViewCleanupCoroutine coroutine = (WebViewCleanupCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   /**
    * The script call and the interface removal need a live view, so destroy() must come last; a
    * destroyed WebView cannot be used again.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      ((WebView)binding.webView).evaluateJavascript("backgroundMusic.pause()", null);
      ((WebView)binding.webView).removeJavascriptInterface("PEAndroid");
      ((WebView)binding.webView).destroy();
      return Unit.INSTANCE;
   }
}
