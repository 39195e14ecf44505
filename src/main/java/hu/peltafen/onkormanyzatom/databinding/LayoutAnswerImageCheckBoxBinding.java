/*
 * Declares the binding for layout_answer_image_check_box. It exposes a title TextView and two
 * LinearLayouts, leftContainer and rightContainer, plus three bindable variables: an item
 * decoration, a GalleriesAdapter and a Question. Each variable has a getter here and an abstract
 * setter, which the concrete subclass implements to store the value and schedule the view update.
 * The static inflate and bind overloads create a binding for the layout or attach one to an
 * existing view, and the short ones pass DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Question;
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter;

public abstract class LayoutAnswerImageCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView title;

  /**
   * Typed as the general RecyclerView.ItemDecoration, so any decoration subclass can be bound.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mItemSpace;

  @Bindable
  protected GalleriesAdapter mAdapter;

  @Bindable
  protected Question mQuestion;

  /**
   * The subclass passes the three views in this order after finding them in the inflated
   * hierarchy; swapping leftContainer and rightContainer would still compile but bind the wrong
   * views.
   */
  protected LayoutAnswerImageCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftContainer, LinearLayout rightContainer, TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.title = title;
  }

  public abstract void setItemSpace(@Nullable RecyclerView.ItemDecoration itemSpace);

  @Nullable
  public RecyclerView.ItemDecoration getItemSpace() {
    return mItemSpace;
  }

  public abstract void setAdapter(@Nullable GalleriesAdapter adapter);

  @Nullable
  public GalleriesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQuestion(@Nullable Question question);

  /**
   * Like the other getters, returns only what the last setter stored and never reads anything back
   * from the views.
   */
  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnswerImageCheckBoxBinding>inflateInternal(inflater, R.layout.layout_answer_image_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnswerImageCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnswerImageCheckBoxBinding>inflateInternal(inflater, R.layout.layout_answer_image_check_box, null, false, component);
  }

  public static LayoutAnswerImageCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswerImageCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAnswerImageCheckBoxBinding)bind(component, view, R.layout.layout_answer_image_check_box);
  }
}
