/*
 * Declares the quiz layout's views (a pager, a next container, a congratulation text and a warning
 * text) and three bindable inputs: a completed flag, an activated flag and the quiz adapter.
 * Subclasses implement the setters, and the getters return the stored values, which may be null.
 * The static inflate and bind methods create or attach the binding for
 * fragment_adventure_point_quiz, and use the default component when none is given.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.QuizAdapter;

public abstract class FragmentAdventurePointQuizBinding extends ViewDataBinding {
  @NonNull
  public final TextView gratulation;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView warning;

  /**
   * Boxed so that null is possible; the implementing binding unboxes null as false.
   */
  @Bindable
  protected Boolean mCompleted;

  @Bindable
  protected Boolean mActivated;

  @Bindable
  protected QuizAdapter mAdapter;

  protected FragmentAdventurePointQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gratulation, FrameLayout next, ViewPager2 viewPager,
      TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gratulation = gratulation;
    this.next = next;
    this.viewPager = viewPager;
    this.warning = warning;
  }

  /**
   * The implementation records the flag and schedules a rebind; which quiz views show depends on
   * this flag together with activated.
   */
  public abstract void setCompleted(@Nullable Boolean completed);

  @Nullable
  public Boolean getCompleted() {
    return mCompleted;
  }

  public abstract void setActivated(@Nullable Boolean activated);

  @Nullable
  public Boolean getActivated() {
    return mActivated;
  }

  public abstract void setAdapter(@Nullable QuizAdapter adapter);

  @Nullable
  public QuizAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAdventurePointQuizBinding>inflateInternal(inflater, R.layout.fragment_adventure_point_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdventurePointQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentAdventurePointQuizBinding>inflateInternal(inflater, R.layout.fragment_adventure_point_quiz, null, false, component);
  }

  public static FragmentAdventurePointQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdventurePointQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_adventure_point_quiz layout.
    return (FragmentAdventurePointQuizBinding)bind(component, view, R.layout.fragment_adventure_point_quiz);
  }
}
