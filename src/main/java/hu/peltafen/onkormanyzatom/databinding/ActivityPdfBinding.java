/*
 * Holds the back button, PDF viewer and progress bar of the activity_pdf layout, and provides the
 * ways to obtain such a holder. The inflate overloads create the views from R.layout.activity_pdf,
 * and bind wraps a view tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import hu.peltafen.onkormanyzatom.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progress;

  /**
   * The three views arrive already resolved from the subclass and stay fixed, in final fields, for
   * the life of the binding.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PDFView pdfViewer, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.pdfViewer = pdfViewer;
    this.progress = progress;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here and pass the activity_pdf layout id, so the existing tree is
    // matched against that layout.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
