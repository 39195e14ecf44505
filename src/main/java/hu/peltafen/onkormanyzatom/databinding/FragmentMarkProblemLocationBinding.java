/*
 * Holds typed references to the problem location screen's views: a map, a mark hint, latitude and
 * longitude labels, a signal strength icon and the container around them. The layout declares no
 * bindable variables, so the constructor only assigns these fields. The inflate and bind helpers
 * all point to the same layout resource, and the shorter overloads supply the default binding
 * component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import hu.peltafen.onkormanyzatom.R;

public abstract class FragmentMarkProblemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView latitude;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView markText;

  @NonNull
  public final ImageView signalStrength;

  protected FragmentMarkProblemLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView latitude, ConstraintLayout locationContainer,
      TextView longitude, MapView map, TextView markText, ImageView signalStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latitude = latitude;
    this.locationContainer = locationContainer;
    this.longitude = longitude;
    this.map = map;
    this.markText = markText;
    this.signalStrength = signalStrength;
  }

  @NonNull
  public static FragmentMarkProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_mark_problem_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkProblemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkProblemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentMarkProblemLocationBinding>inflateInternal(inflater, R.layout.fragment_mark_problem_location, null, false, component);
  }

  public static FragmentMarkProblemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkProblemLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mark_problem_location; a view from
    // another layout does not bind as this type.
    return (FragmentMarkProblemLocationBinding)bind(component, view, R.layout.fragment_mark_problem_location);
  }
}
