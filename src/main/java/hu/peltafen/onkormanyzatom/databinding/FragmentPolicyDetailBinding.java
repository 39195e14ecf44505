/*
 * Gives typed access to the policy detail screen's back button, ProgressBar and WebView, together
 * with a bindable url string, and provides static factories that inflate fragment_policy_detail or
 * wrap a view already inflated from it. The url is set through the abstract setUrl, which a
 * concrete subclass implements; getUrl only returns the last stored value.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Null until setUrl is called.
   */
  @Bindable
  protected String mUrl;

  protected FragmentPolicyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * How the url reaches the views is up to the implementation; this class only declares the
   * setter.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Default-component inflate; attachToRoot controls whether root becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDetailBinding>inflateInternal(inflater, R.layout.fragment_policy_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDetailBinding>inflateInternal(inflater, R.layout.fragment_policy_detail, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_policy_detail, using the default component.
   */
  public static FragmentPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-default component decides which binding component the returned instance receives.
   */
  @Deprecated
  public static FragmentPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPolicyDetailBinding)bind(component, view, R.layout.fragment_policy_detail);
  }
}
