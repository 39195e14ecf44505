/*
 * Declares the views and data variables of the problem detail layout, and provides the ways to
 * obtain a binding for it. A binding exposes fifteen view references, fixed at construction. It
 * also holds three bindable variables: the problem being shown, the adapter for its image list and
 * the adapter for its status log. Each getter returns the field as last written by its setter. The
 * setters are abstract so the implementing class can mark the change and schedule a rebind. The
 * static inflate and bind overloads create or wrap the view tree of
 * R.layout.activity_problem_detail, using DataBindingUtil's default component unless one is
 * passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Problem;
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;
import hu.peltafen.onkormanyzatom.view.problem_detail.StatusLogAdapter;

public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressButton connect;

  @NonNull
  public final FrameLayout connectContainer;

  @NonNull
  public final LinearLayout connectCountContainer;

  @NonNull
  public final TextView connectedCount;

  @NonNull
  public final PlaceholderImageView imageView;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ConstraintLayout imagesContainer;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView statusLog;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setProblem is called; the implementation then binds null texts and a date of
   * 0.
   */
  @Bindable
  protected Problem mProblem;

  /**
   * Adapter given to the images RecyclerView on rebind.
   */
  @Bindable
  protected ArticleImagesAdapter mImagesAdapter;

  /**
   * Adapter given to the statusLog RecyclerView on rebind; it is separate from the images adapter.
   */
  @Bindable
  protected StatusLogAdapter mAdapter;

  /**
   * Every view is passed by position, so this parameter order must match the argument order in the
   * implementing constructor.
   */
  protected ActivityProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, ProgressButton connect, FrameLayout connectContainer,
      LinearLayout connectCountContainer, TextView connectedCount, PlaceholderImageView imageView,
      RecyclerView images, ConstraintLayout imagesContainer, MapView map,
      ConstraintLayout mapContainer, LinearLayout scrollContent, NestedScrollView scrollView,
      RecyclerView statusLog, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.connect = connect;
    this.connectContainer = connectContainer;
    this.connectCountContainer = connectCountContainer;
    this.connectedCount = connectedCount;
    this.imageView = imageView;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.map = map;
    this.mapContainer = mapContainer;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.statusLog = statusLog;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind; getProblem reads back
   * the same field.
   */
  public abstract void setProblem(@Nullable Problem Problem);

  @Nullable
  public Problem getProblem() {
    return mProblem;
  }

  /**
   * Setting only this adapter rebinds only the image list, not the problem texts.
   */
  public abstract void setImagesAdapter(@Nullable ArticleImagesAdapter ImagesAdapter);

  @Nullable
  public ArticleImagesAdapter getImagesAdapter() {
    return mImagesAdapter;
  }

  /**
   * The plain name Adapter refers to the status log adapter.
   */
  public abstract void setAdapter(@Nullable StatusLogAdapter Adapter);

  @Nullable
  public StatusLogAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProblemDetailBinding>inflateInternal(inflater, R.layout.activity_problem_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<ActivityProblemDetailBinding>inflateInternal(inflater, R.layout.activity_problem_detail, null, false, component);
  }

  @NonNull
  public static ActivityProblemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of creating one; the layout id tells the
    // library which binding to build.
    return (ActivityProblemDetailBinding)bind(component, view, R.layout.activity_problem_detail);
  }
}
