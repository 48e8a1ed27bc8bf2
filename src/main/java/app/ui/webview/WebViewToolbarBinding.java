/*
 * Binds a layout whose FrameLayoutWithToolbar root holds a required WebView, using ids from
 * WebIds. inflate builds the view detached, attaches it when asked, and calls bind. bind casts the
 * root, finds the WebView, and throws naming the id if it is missing.
 */
package app.ui.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ids.WebIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import uz.uzum.tezkor.uikit.view.FrameLayoutWithToolbar;

public final class WebViewToolbarBinding implements ViewBinding {

  @NonNull
  public final FrameLayoutWithToolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  private final FrameLayoutWithToolbar rootToolbar;

  private WebViewToolbarBinding(@NonNull FrameLayoutWithToolbar rootToolbar,
      @NonNull FrameLayoutWithToolbar toolbar, @NonNull WebView webView) {
    this.rootToolbar = rootToolbar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewToolbarBinding bind(@NonNull View view) {
    // The root cast runs before the WebView lookup, so a root of the wrong type throws
    // ClassCastException even when the WebView is present.
    FrameLayoutWithToolbar toolbar = (FrameLayoutWithToolbar) view;
    int id = WebIds.ViewIds.webView;
    WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
    // A missing WebView throws NullPointerException carrying the full resource name from
    // getResourceName.
    if (webView == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // toolbar and the private root field both refer to the view passed in.
    return new WebViewToolbarBinding((FrameLayoutWithToolbar) view, toolbar, webView);
  }

  @NonNull
  public static WebViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View view = inflater.inflate(WebIds.LayoutIds.webViewToolbar, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayoutWithToolbar getRoot() {
    return rootToolbar;
  }
}
