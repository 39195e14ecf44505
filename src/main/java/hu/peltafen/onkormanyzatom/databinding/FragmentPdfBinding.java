/*
 * Holds the PDF viewer screen's views (a back button inside a header, a spacer view, the PDFView
 * and a ProgressBar) with static factories that inflate fragment_pdf or wrap a view already
 * inflated from it. There are no bindable variables, so it only gives typed access to views; any
 * loading or visibility logic lives in the code that uses these fields.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * Declared as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View insetView;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Argument order must match the subclass's call, which casts each view from its slot.
   */
  protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout header, View insetView, PDFView pdfViewer,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.header = header;
    this.insetView = insetView;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
  }

  /**
   * root gives layout parameters; attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, component);
  }

  /**
   * No parent, not attached.
   */
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, null, false, component);
  }

  /**
   * The view must come from fragment_pdf for the cast to hold.
   */
  public static FragmentPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfBinding)bind(component, view, R.layout.fragment_pdf);
  }
}
