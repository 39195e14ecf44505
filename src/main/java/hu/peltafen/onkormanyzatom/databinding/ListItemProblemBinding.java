/*
 * Holds typed references to the views of the list_item_problem layout and the Problem bound to
 * them, plus static factories that inflate that layout or wrap a view already inflated from it.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * component-taking twins. Those twins give the layout id to ViewDataBinding, which produces the
 * concrete binding. setProblem is left to the concrete class, and getProblem returns whatever
 * mProblem holds.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Problem;
import hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView;

public abstract class ListItemProblemBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView category;

  @NonNull
  public final Guideline halfGuide;

  /**
   * Typed as PlaceholderImageView rather than ImageView, so callers get that class's members
   * without a cast.
   */
  @NonNull
  public final PlaceholderImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Null until a Problem is set.
   */
  @Bindable
  protected Problem mProblem;

  /**
   * All view references are final and assigned once here from the subclass.
   */
  protected ListItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView category, Guideline halfGuide, PlaceholderImageView image,
      TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.category = category;
    this.halfGuide = halfGuide;
    this.image = image;
    this.status = status;
    this.title = title;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void setProblem(@Nullable Problem problem);

  @Nullable
  public Problem getProblem() {
    return mProblem;
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the root is not added to
    // it.
    return ViewDataBinding.<ListItemProblemBinding>inflateInternal(inflater, R.layout.list_item_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return ViewDataBinding.<ListItemProblemBinding>inflateInternal(inflater, R.layout.list_item_problem, null, false, component);
  }

  public static ListItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a list_item_problem layout.
    return (ListItemProblemBinding)bind(component, view, R.layout.list_item_problem);
  }
}
