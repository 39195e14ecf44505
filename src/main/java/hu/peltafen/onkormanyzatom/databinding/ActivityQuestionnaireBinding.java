/*
 * Declares the questionnaire screen's binding: final fields for the layout's views, four bindable
 * variables with abstract setters, and static factories that inflate or attach the layout. Each
 * inflate overload ends in inflateInternal with R.layout.activity_questionnaire, and the overloads
 * without a component pass DataBindingUtil's default one. The implementation class supplies the
 * setters. The getters only return the stored field, which stays null until the matching setter
 * runs, so callers set the variables after inflating.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.Questionnaire;
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireAdapter;
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView groupIndicator;

  @NonNull
  public final Guideline halfGuide;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final RelativeLayout innerToolbar;

  @NonNull
  public final ConstraintLayout navigationContainer;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected QuestionnaireViewModel mViewModel;

  @Bindable
  protected Questionnaire mQuestionnaire;

  @Bindable
  protected QuestionnaireAdapter mAdapter;

  /**
   * Boxed, so it can be null; the implementation unboxes null as false, which leaves the
   * navigation controls enabled.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observable slots the base class tracks for it.
   */
  protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView groupIndicator, Guideline halfGuide,
      ConstraintLayout imageContainer, RelativeLayout innerToolbar,
      ConstraintLayout navigationContainer, FrameLayout next, TextView pageIndicator,
      TextView previous, RelativeLayout toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.groupIndicator = groupIndicator;
    this.halfGuide = halfGuide;
    this.imageContainer = imageContainer;
    this.innerToolbar = innerToolbar;
    this.navigationContainer = navigationContainer;
    this.next = next;
    this.pageIndicator = pageIndicator;
    this.previous = previous;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which also records a dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionnaireViewModel viewModel);

  @Nullable
  public QuestionnaireViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQuestionnaire(@Nullable Questionnaire questionnaire);

  @Nullable
  public Questionnaire getQuestionnaire() {
    return mQuestionnaire;
  }

  public abstract void setAdapter(@Nullable QuestionnaireAdapter adapter);

  @Nullable
  public QuestionnaireAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has the usual LayoutInflater meaning for
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_questionnaire.
    return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
  }
}
